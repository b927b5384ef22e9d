/*
 * Binds the view_details_action_chip layout, a ConstraintLayout with a chip icon and chip text.
 * The inflate overloads create the view unattached and optionally add it to a parent, then hand it
 * to bind, which requires both children.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewDetailsActionChipBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView chipIcon;
    public final TextView chipText;

    private ViewDetailsActionChipBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.chipIcon = imageView;
        this.chipText = textView;
    }

    /**
     * Looks up action_chip_icon before action_chip_text; id is updated only after the first
     * succeeds, so a layout missing both reports the icon.
     */
    public static ViewDetailsActionChipBinding bind(View view) {
        int id = R.id.action_chip_icon;
        ImageView chipIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (chipIcon != null) {
            id = R.id.action_chip_text;
            TextView chipText = (TextView) ViewBindings.findChildViewById(view, id);
            if (chipText != null) {
                return new ViewDetailsActionChipBinding((ConstraintLayout) view, chipIcon, chipText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    public static ViewDetailsActionChipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     */
    public static ViewDetailsActionChipBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.view_details_action_chip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
