/*
 * Wraps an inflated signup_confirmation_failed_match_item layout whose root is itself a single
 * ImageView. inflate builds the view from that layout and hands it to bind, which exposes that
 * same ImageView both through getRoot() and through the image field.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import au.com.belsato.crma.R;

import java.util.Objects;

public final class SignupConfirmationFailedMatchItemBinding implements ViewBinding {
    public final ImageView image;
    private final ImageView rootView;

    private SignupConfirmationFailedMatchItemBinding(ImageView imageView, ImageView imageView2) {
        this.rootView = imageView;
        this.image = imageView2;
    }

    public static SignupConfirmationFailedMatchItemBinding bind(View view) {
        // A null view fails here with the message rootView. A non-null view of another class
        // passes this check and then fails at the cast below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        ImageView imageView = (ImageView) view;
        // Both arguments are the same object, so image and getRoot() refer to one view.
        return new SignupConfirmationFailedMatchItemBinding(imageView, imageView);
    }

    public static SignupConfirmationFailedMatchItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    public static SignupConfirmationFailedMatchItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.signup_confirmation_failed_match_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
