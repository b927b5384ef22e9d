/*
 * Binds the signup_onboard_fragment layout, whose root is a ConstraintLayout, to fields for its
 * bottom panel, a transparent view, two buttons, a ViewPager2 with a TabLayout, and the toolbar.
 * bind casts the root first, then finds seven children by ID in a fixed order and throws
 * NullPointerException naming the first missing one. inflate builds the tree from the layout, can
 * add it to a parent, and finishes through bind.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import com.google.android.material.tabs.TabLayout;

public final class SignupOnboardFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button getStartButton;
    /**
     * Filled from the child with ID signUpOnboardBottomLayout.
     */
    public final ConstraintLayout bottomLayout;
    /**
     * Typed as plain View, so bind stores it without a cast and accepts any view class under this
     * ID.
     */
    public final View bottomTransparentView;
    /**
     * Not looked up: bind passes the root ConstraintLayout here, so contentLayout and getRoot()
     * are the same object.
     */
    public final ConstraintLayout contentLayout;
    public final Button loginButton;
    public final ViewPager2 pagerView;
    public final TabLayout tabLayout;
    public final CrownToolbarView toolbar;

    /**
     * Parameters run rootView, contentLayout, bottomLayout, then the rest; bind supplies the root
     * for the first two.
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
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException at once, before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id follows each lookup, so the exception names the first missing ID.
        int id = R.id.signUpOnboardBottomLayout;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.signUpOnboardBottomLayout);
        if (constraintLayout2 != null) {
            id = R.id.signUpOnboardBottomTransparentView;
            View bottomTransparentView = ViewBindings.findChildViewById(view, R.id.signUpOnboardBottomTransparentView);
            if (bottomTransparentView != null) {
                id = R.id.signUpOnboardButtonGetStart;
                // signUpOnboardButtonGetStart fills getStartButton and signUpOnboardButtonLogin
                // fills loginButton.
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.signUpOnboardButtonGetStart);
                if (button != null) {
                    id = R.id.signUpOnboardButtonLogin;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.signUpOnboardButtonLogin);
                    if (button2 != null) {
                        id = R.id.signUpOnboardPagerView;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.signUpOnboardPagerView);
                        if (viewPager2 != null) {
                            id = R.id.signUpOnboardTabLayout;
                            // TabLayout is the Material Components class, and the view under this
                            // ID must be that class or a subclass.
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.signUpOnboardTabLayout);
                            if (tabLayout != null) {
                                id = R.id.signupToolbar;
                                CrownToolbarView crownToolbarView = (CrownToolbarView) ViewBindings.findChildViewById(view, R.id.signupToolbar);
                                if (crownToolbarView != null) {
                                    // constraintLayout appears twice, once as rootView and once as
                                    // contentLayout, and constraintLayout2 becomes bottomLayout.
                                    return new SignupOnboardFragmentBinding(constraintLayout, constraintLayout, constraintLayout2, bottomTransparentView, button, button2, viewPager2, tabLayout, crownToolbarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SignupOnboardFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SignupOnboardFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must not be null, because addView is called on it. The
        // one-argument inflate never attaches.
        View inflate = layoutInflater.inflate(R.layout.signup_onboard_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
