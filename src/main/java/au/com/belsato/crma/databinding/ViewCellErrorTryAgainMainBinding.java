/*
 * Binds the view_cell_error_try_again_main layout, a ConstraintLayout with body text, an action
 * button, a head icon and a title. inflate produces an unattached view, adds it to the parent on
 * request, and delegates to bind, which requires all four children or throws naming the first
 * absent one.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewCellErrorTryAgainMainBinding implements ViewBinding {
    public final TextView bodyText;
    public final Button errorViewButton;
    public final ImageView headIcon;
    private final ConstraintLayout rootView;
    public final TextView titleText;

    /**
     * Parameter order is body, button, icon, title, following bind's lookups rather than the field
     * declarations.
     */
    private ViewCellErrorTryAgainMainBinding(ConstraintLayout constraintLayout, TextView textView, Button button, ImageView imageView, TextView textView2) {
        this.rootView = constraintLayout;
        this.bodyText = textView;
        this.errorViewButton = button;
        this.headIcon = imageView;
        this.titleText = textView2;
    }

    /**
     * Lookups run body text, button, head icon, title. id always holds the ID last tried, so the
     * exception names the first missing one and no later lookup runs. For example, if both button
     * and title are missing, only errorViewButton is reported.
     */
    public static ViewCellErrorTryAgainMainBinding bind(View view) {
        int id = R.id.errorViewBodyText;
        TextView bodyText = (TextView) ViewBindings.findChildViewById(view, id);
        if (bodyText != null) {
            id = R.id.errorViewButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                id = R.id.errorViewHeadIcon;
                ImageView headIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (headIcon != null) {
                    id = R.id.errorViewTitle;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        return new ViewCellErrorTryAgainMainBinding((ConstraintLayout) view, bodyText, actionButton, headIcon, titleText);
                    }
                }
            }
        }
        // Reached whenever any lookup returns null; id still holds that lookup's ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    public static ViewCellErrorTryAgainMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true calls addView on parent, so parent must then be non-null.
     */
    public static ViewCellErrorTryAgainMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_cell_error_try_again_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
