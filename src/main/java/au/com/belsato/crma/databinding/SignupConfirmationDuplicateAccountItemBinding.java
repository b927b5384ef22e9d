package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

/**
 * Binding for the duplicate-account item layout. Both image views are required, or bind throws.
 */
public final class SignupConfirmationDuplicateAccountItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imagePreview;
    public final ImageView imagePreviewBg;

    private SignupConfirmationDuplicateAccountItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.imagePreview = imageView;
        this.imagePreviewBg = imageView2;
    }

    public static SignupConfirmationDuplicateAccountItemBinding bind(View view) {
        // id always holds the ID being looked up. A null result stops the chain, and the exception
        // below names that first missing view.
        int id = R.id.imagePreview;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imagePreview);
        if (imageView != null) {
            id = R.id.imagePreviewBg;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imagePreviewBg);
            if (imageView2 != null) {
                // The root is cast only after both lookups succeed. A root that is not a
                // ConstraintLayout throws ClassCastException here.
                return new SignupConfirmationDuplicateAccountItemBinding((ConstraintLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SignupConfirmationDuplicateAccountItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SignupConfirmationDuplicateAccountItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so its layout params apply without
        // attaching. When attachToParent is true, viewGroup must not be null, because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.signup_confirmation_duplicate_account_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
