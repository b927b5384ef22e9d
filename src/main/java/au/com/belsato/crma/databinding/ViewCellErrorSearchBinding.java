/*
 * Binds the view_cell_error_search layout, a ConstraintLayout holding an error title and an icon.
 * The inflate overloads create the view unattached, optionally add it to a parent, and hand it to
 * bind, which requires both children before constructing the binding.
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

public final class ViewCellErrorSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView errorTitle;
    /**
     * Looked up under the ID imageView2 in bind.
     */
    public final ImageView iconImage;

    private ViewCellErrorSearchBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.errorTitle = textView;
        this.iconImage = imageView;
    }

    /**
     * id is reassigned before each lookup, so the thrown message names the first missing ID:
     * errorTitle if both are absent.
     */
    public static ViewCellErrorSearchBinding bind(View view) {
        int id = R.id.errorTitle;
        TextView errorTitle = (TextView) ViewBindings.findChildViewById(view, id);

        if (errorTitle != null) {
            id = R.id.imageView2;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                return new ViewCellErrorSearchBinding((ConstraintLayout) view, errorTitle, iconImage);
            }
        }

        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delegates with a null parent and no attachment, leaving the root without parent layout
     * params.
     */
    public static ViewCellErrorSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached, adds to parent only when attachToParent is true (which needs a non-null
     * parent), then binds the inflated root.
     */
    public static ViewCellErrorSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.view_cell_error_search, parent, false);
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
