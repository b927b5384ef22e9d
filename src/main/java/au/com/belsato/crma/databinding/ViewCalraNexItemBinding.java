/*
 * Binds the inflated view_tier_card_item layout, a FrameLayout root holding one required
 * ImageView, to typed fields. Both inflate overloads end in bind. bind finds the image child under
 * R.id.tier_card_image and throws a NullPointerException naming that ID when it is absent. Callers
 * that already hold the inflated view can call bind directly.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import au.com.belsato.crma.R;

public final class ViewCalraNexItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView calraNexImageView;

    private ViewCalraNexItemBinding(FrameLayout frameLayout, ImageView imageView) {
        this.rootView = frameLayout;
        this.calraNexImageView = imageView;
    }

    public static ViewCalraNexItemBinding bind(View view) {
        // Kept in id so the exception can name the missing ID through getResourceName.
        int id = R.id.tier_card_image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
        if (imageView != null) {
            // The root is cast only after the image is found, so a root that is not a FrameLayout
            // raises ClassCastException instead of the missing-ID error.
            return new ViewCalraNexItemBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewCalraNexItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the result stays detached, and the root's layout attributes have no
        // parent to build layout params from.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewCalraNexItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false makes inflate return the FrameLayout root; a true attachToParent needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_tier_card_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
