package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the onboarding screen. contentLayout is not looked up separately: bind passes the
 * root for it, so contentLayout and rootView are the same view.
 */
public final class SignupOnboardFragmentBinding implements a_2 {
    private final ConstraintLayout rootView;
    public final Button getStartButton;
    public final ConstraintLayout bottomLayout;
    public final View bottomTransparentView;
    public final ConstraintLayout contentLayout;
    public final Button loginButton;
    public final ViewPager2 pagerView;
    public final TabLayout tabLayout;
    public final CrownToolbarView toolbar;

    /**
     * constraintLayout2 becomes contentLayout and constraintLayout3 becomes bottomLayout. bind
     * passes the root and the signUpOnboardBottomLayout view, in that order.
     */
    private SignupOnboardFragmentBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, View view, Button button, Button button2, ViewPager2 viewPager2, TabLayout tabLayout, CrownToolbarView crownToolbarView) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.bottomLayout = constraintLayout3;
        this.bottomTransparentView = view;
        this.getStartButton = button;
        this.loginButton = button2;
        this.pagerView = viewPager2;
        this.tabLayout = tabLayout;
        this.toolbar = crownToolbarView;
    }

    public static SignupOnboardFragmentBinding bind(View view) {
        // Unlike the other bindings, the root is cast before any lookup. A non-ConstraintLayout
        // root throws ClassCastException even if children are missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i follows each lookup, so the exception names the first missing ID.
        int i = R.ViewIds.signUpOnboardBottomLayout;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) b_2.a(view, R.ViewIds.signUpOnboardBottomLayout);
        if (constraintLayout2 != null) {
            i = R.ViewIds.signUpOnboardBottomTransparentView;
            // This is kept as a plain View, so any view type under this ID is accepted.
            View bottomTransparentView = b_2.a(view, R.ViewIds.signUpOnboardBottomTransparentView);
            if (bottomTransparentView != null) {
                i = R.ViewIds.signUpOnboardButtonGetStart;
                Button button = (Button) b_2.a(view, R.ViewIds.signUpOnboardButtonGetStart);
                if (button != null) {
                    i = R.ViewIds.signUpOnboardButtonLogin;
                    Button button2 = (Button) b_2.a(view, R.ViewIds.signUpOnboardButtonLogin);
                    if (button2 != null) {
                        i = R.ViewIds.signUpOnboardPagerView;
                        ViewPager2 viewPager2 = (ViewPager2) b_2.a(view, R.ViewIds.signUpOnboardPagerView);
                        if (viewPager2 != null) {
                            i = R.ViewIds.signUpOnboardTabLayout;
                            TabLayout tabLayout = (TabLayout) b_2.a(view, R.ViewIds.signUpOnboardTabLayout);
                            if (tabLayout != null) {
                                i = R.ViewIds.signupToolbar;
                                CrownToolbarView crownToolbarView = (CrownToolbarView) b_2.a(view, R.ViewIds.signupToolbar);
                                if (crownToolbarView != null) {
                                    return new SignupOnboardFragmentBinding(constraintLayout, constraintLayout, constraintLayout2, bottomTransparentView, button, button2, viewPager2, tabLayout, crownToolbarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SignupOnboardFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout a() {
        return this.rootView;
    }

    public static SignupOnboardFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z7) {
        // When z7 is true, viewGroup must not be null, because addView is called on it. The
        // one-argument inflate never attaches.
        View inflate = layoutInflater.inflate(R.layout.signup_onboard_fragment, viewGroup, false);
        if (z7) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
