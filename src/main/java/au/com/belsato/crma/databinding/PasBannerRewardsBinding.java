/*
 * Binds the pas_banner_rewards layout, a FrameLayout root with two TextViews. inflate creates the
 * tree, and bind looks both up by id, returning a binding with non-null fields or throwing for the
 * first id not found.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

/**
 * A view binding class for the view created by R.layout.pas_banner_rewards.xml.
 */
public final class PasBannerRewardsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found under R.id.rewards_pas_banner_fold; these ids use underscores, unlike the field names.
     */
    @NonNull
    public final TextView fold;

    @NonNull
    public final TextView title;

    private PasBannerRewardsBinding(@NonNull FrameLayout rootView, @NonNull TextView fold,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.fold = fold;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasBannerRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasBannerRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only. The addView below attaches when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.pas_banner_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasBannerRewardsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rewards_pas_banner_fold;
            TextView fold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fold == null) {
                break missingId;
            }

            id = R.id.rewards_pas_banner_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Built only after both lookups succeed. The root cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new PasBannerRewardsBinding((FrameLayout) rootView, fold, title);
        }
        // Example: if the fold view is absent, the first check breaks with id still
        // R.id.rewards_pas_banner_fold. The title is never looked up, and the message names the
        // fold resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
