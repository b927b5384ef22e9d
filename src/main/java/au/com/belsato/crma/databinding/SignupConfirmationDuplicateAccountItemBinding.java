package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

/**
 * Binding for the duplicate-account item layout. Both image views are required, or bind throws.
 */
public final class SignupConfirmationDuplicateAccountItemBinding implements a_2 {
    private final ConstraintLayout rootView;
    public final ImageView imagePreview;
    public final ImageView imagePreviewBg;

    private SignupConfirmationDuplicateAccountItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.imagePreview = imageView;
        this.imagePreviewBg = imageView2;
    }

    public static SignupConfirmationDuplicateAccountItemBinding bind(View view) {
        // i always holds the ID being looked up. A null result stops the chain, and the exception
        // below names that first missing view.
        int i = R.ViewIds.imagePreview;
        ImageView imageView = (ImageView) b_2.a(view, R.ViewIds.imagePreview);
        if (imageView != null) {
            i = R.ViewIds.imagePreviewBg;
            ImageView imageView2 = (ImageView) b_2.a(view, R.ViewIds.imagePreviewBg);
            if (imageView2 != null) {
                // The root is cast only after both lookups succeed. A root that is not a
                // ConstraintLayout throws ClassCastException here.
                return new SignupConfirmationDuplicateAccountItemBinding((ConstraintLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SignupConfirmationDuplicateAccountItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout a() {
        return this.rootView;
    }

    public static SignupConfirmationDuplicateAccountItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z7) {
        // The parent is passed with attachToRoot false, so its layout params apply without
        // attaching. When z7 is true, viewGroup must not be null, because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.signup_confirmation_duplicate_account_item, viewGroup, false);
        if (z7) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
