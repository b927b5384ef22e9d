/*
 * Binds the onboarding_entry_points_page_item_new layout, a ConstraintLayout root with a slide
 * ImageView and two TextViews for title and subtitle. Both inflate overloads inflate the layout
 * and hand it to bind. bind resolves the three children in order and returns the binding, or
 * throws for the first id not found.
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

public final class OnboardingEntryPointsPageItemNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.onboardSlidePageImageView.
     */
    @NonNull
    public final ImageView slideImage;

    @NonNull
    public final TextView slideSubTitle;

    @NonNull
    public final TextView slideTitle;

    private OnboardingEntryPointsPageItemNewBinding(@NonNull ConstraintLayout rootView,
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
    public static OnboardingEntryPointsPageItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingEntryPointsPageItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The addView below attaches when attachToParent
        // is true and needs a non-null parent then.
        View root = inflater.inflate(R.layout.onboarding_entry_points_page_item_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingEntryPointsPageItemNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run image, then subtitle, then title; this order decides which id is
            // reported when several are absent.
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

            // Reached only when all three lookups found their view.
            return new OnboardingEntryPointsPageItemNewBinding((ConstraintLayout) rootView,
                slideImage, slideSubTitle, slideTitle);
        }
        // Example: a root lacking both subtitle and title breaks at the subtitle check, so only
        // onboardSlidePageSubTitle is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
