/*
 * Holds the inflated signup_base_item_image layout: a FrameLayout root and the one ImageView found
 * inside it. Callers get an instance either from inflate, which builds the layout and then hands
 * the new view to bind, or from bind on a view they already have. bind is where the child is
 * resolved, and it throws as soon as the child is missing.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import au.com.belsato.crma.R;

public final class SignupBaseItemImageBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final FrameLayout rootView;


    @androidx.annotation.NonNull
    public final ImageView image;

    private SignupBaseItemImageBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupBaseItemImageBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupBaseItemImageBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout parameters without
        // adding the view; adding happens below only on request, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.signup_base_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupBaseItemImageBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
    // id is set before each lookup, so a break names the view that was missing, for example a
    // resource name ending in id/imageItem.
    missingId:
        {
            id = R.id.imageItem;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.imageItem);
            if (image == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a root that is not a FrameLayout
            // fails here with a ClassCastException.
            return new SignupBaseItemImageBinding((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
