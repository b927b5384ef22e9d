/*
 * Binds the onboarding_entry_points_page_item_new_first layout with the same three child ids and
 * field types as the other onboarding page item binding; only the layout resource that is inflated
 * differs. inflate builds the tree, and bind resolves image, subtitle and title in that order.
 * bind returns the binding or throws for the first absent id.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class OnboardingEntryPointsPageItemNewFirstBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView slideImage;

    @NonNull
    public final TextView slideSubTitle;

    @NonNull
    public final TextView slideTitle;

    private OnboardingEntryPointsPageItemNewFirstBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView slideImage, @NonNull TextView slideSubTitle,
            @NonNull TextView slideTitle) {
        this.rootView = rootView;
        this.slideImage = slideImage;
        this.slideSubTitle = slideSubTitle;
        this.slideTitle = slideTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingEntryPointsPageItemNewFirstBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingEntryPointsPageItemNewFirstBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only lends layout params. Attaching is left to the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.onboarding_entry_points_page_item_new_first, parent,
            false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingEntryPointsPageItemNewFirstBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, after a break, it identifies the failed one.
        missingId: {
            id = R.id.onboardSlidePageImageView;
            ImageView slideImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (slideImage == null) {
                break missingId;
            }

            id = R.id.onboardSlidePageSubTitle;
            TextView slideSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (slideSubTitle == null) {
                break missingId;
            }

            id = R.id.onboardSlidePageTitle;
            TextView slideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (slideTitle == null) {
                break missingId;
            }

            // bind does not check which layout the root came from; any ConstraintLayout root
            // holding the three ids is accepted.
            return new OnboardingEntryPointsPageItemNewFirstBinding((ConstraintLayout) rootView,
                slideImage, slideSubTitle, slideTitle);
        }
        // Example: with the image present and the subtitle absent, the second check breaks and the
        // message names onboardSlidePageSubTitle; the title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
