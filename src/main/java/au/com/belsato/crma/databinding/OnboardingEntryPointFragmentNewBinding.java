/*
 * Binds the onboarding_entry_point_fragment_new layout. Its ConstraintLayout root holds a
 * ViewPager2, a material TabLayout, a FrameLayout loader, two Buttons, a nested ConstraintLayout
 * and a plain View. inflate builds the tree and passes the root to bind. bind checks seven ids in
 * a fixed order and either returns a binding with every field set or throws for the first id it
 * cannot find. The constructor is private, so the static inflate and bind methods are the only
 * ways to obtain an instance.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import au.com.belsato.crma.R;

import com.google.android.material.tabs.TabLayout;

public final class OnboardingEntryPointFragmentNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * From R.id.entryPointBottomLayout, a nested ConstraintLayout distinct from the root.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * A plain View, so its lookup does no cast.
     */
    @NonNull
    public final View entryPointBottomTransparentView;

    @NonNull
    public final ViewPager2 pagerView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A FrameLayout found under R.id.loader.
     */
    @NonNull
    public final FrameLayout loader;

    /**
     * startOnboardGuestButton and startOnboardLogInButton are filled from the constructor's
     * guestButton and logInButton parameters.
     */
    @NonNull
    public final Button startOnboardGuestButton;

    @NonNull
    public final Button startOnboardLogInButton;

    private OnboardingEntryPointFragmentNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomLayout, @NonNull View bottomTransparentView,
            @NonNull ViewPager2 pagerView, @NonNull TabLayout tabLayout,
            @NonNull FrameLayout loader, @NonNull Button guestButton, @NonNull Button logInButton) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.entryPointBottomTransparentView = bottomTransparentView;
        this.pagerView = pagerView;
        this.tabLayout = tabLayout;
        this.loader = loader;
        this.startOnboardGuestButton = guestButton;
        this.startOnboardLogInButton = logInButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingEntryPointFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingEntryPointFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params. The addView below
        // attaches when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.onboarding_entry_point_fragment_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingEntryPointFragmentNewBinding bind(@NonNull View rootView) {
        int id;
        // Each of the seven steps sets id, looks the view up and breaks on null. The block ends in
        // a return, so code after it runs only after a break.
        missingId: {
            id = R.id.entryPointBottomLayout;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.entryPointBottomTransparentView;
            View bottomTransparentView = ViewBindings.findChildViewById(rootView, id);
            if (bottomTransparentView == null) {
                break missingId;
            }

            id = R.id.entryPointPagerView;
            // Cast to ViewPager2; a view of another class under this id raises ClassCastException
            // rather than the missing-view error.
            ViewPager2 pagerView = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pagerView == null) {
                break missingId;
            }

            id = R.id.entryPointTabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.loader;
            FrameLayout loader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.startOnboardGuestButton;
            Button guestButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (guestButton == null) {
                break missingId;
            }

            id = R.id.startOnboardLogInButton;
            Button logInButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (logInButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven children are found, so a
            // root of another type fails only once every lookup has succeeded.
            return new OnboardingEntryPointFragmentNewBinding((ConstraintLayout) rootView,
                bottomLayout, bottomTransparentView, pagerView, tabLayout, loader, guestButton,
                logInButton);
        }
        // Example: if every view up to the tab layout exists but R.id.loader does not, the fifth
        // check breaks with id equal to R.id.loader. The two button lookups are skipped, and the
        // message names the loader resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
