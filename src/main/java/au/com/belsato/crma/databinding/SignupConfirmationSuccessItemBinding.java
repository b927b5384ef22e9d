/*
 * Exposes the signup_confirmation_success_item layout, whose root is one ImageView. inflate
 * creates it and bind wraps it, so getRoot() and image return that same view.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import au.com.belsato.crma.R;

import java.util.Objects;

public final class SignupConfirmationSuccessItemBinding implements ViewBinding {
    public final ImageView image;
    private final ImageView rootView;

    private SignupConfirmationSuccessItemBinding(ImageView imageView, ImageView imageView2) {
        this.rootView = imageView;
        this.image = imageView2;
    }

    public static SignupConfirmationSuccessItemBinding bind(View view) {
        // Null fails here with NullPointerException naming rootView. A root that is not an
        // ImageView gets past this check and fails on the cast instead.
        Objects.requireNonNull(view, "rootView");
        ImageView imageView = (ImageView) view;
        // image is not a separate child: the root is passed for both parameters.
        return new SignupConfirmationSuccessItemBinding(imageView, imageView);
    }

    public static SignupConfirmationSuccessItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    /**
     * If this layout's root were changed to a container, bind would throw on its cast, so the item
     * must keep an ImageView root.
     */
    public static SignupConfirmationSuccessItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.signup_confirmation_success_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
