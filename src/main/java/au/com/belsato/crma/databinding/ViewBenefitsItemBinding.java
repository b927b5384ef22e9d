/*
 * Binds the view_benefits_item layout, a ConstraintLayout with an image, a name text view and a
 * bottom divider. The inflate overloads produce an unattached view and optionally add it, then
 * bind checks all three children before building the object; nothing is returned partially bound.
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

public final class ViewBenefitsItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Plain View, so no cast is applied to it in bind.
     */
    public final View bottomDivider;
    public final ImageView itemImage;
    public final TextView nameText;

    /**
     * Parameter order is image, name, divider, matching bind's lookup order rather than the field
     * declarations.
     */
    private ViewBenefitsItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, View view) {

        this.rootView = constraintLayout;
        this.itemImage = imageView;
        this.nameText = textView;
        this.bottomDivider = view;
    }

    /**
     * Checks image, then name, then divider, setting id before each lookup. If the image exists
     * but the name and divider do not, the message names benefitsItemName and the divider is never
     * looked up.
     */
    public static ViewBenefitsItemBinding bind(View view) {
        int id = R.id.benefitsItemImage;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.benefitsItemName;
            TextView name = (TextView) ViewBindings.findChildViewById(view, id);
            if (name != null) {
                id = R.id.bottomDivider;
                View bottomDivider = ViewBindings.findChildViewById(view, id);
                if (bottomDivider != null) {
                    return new ViewBenefitsItemBinding((ConstraintLayout) view, image, name, bottomDivider);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    public static ViewBenefitsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root view of this binding, which is a ConstraintLayout object.
        return this.rootView;
    }

    /**
     * The view is inflated unattached, then added to viewGroup only when attachToParent is true,
     * which needs a non-null viewGroup.
     */
    public static ViewBenefitsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_benefits_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
