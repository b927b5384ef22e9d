/*
 * Binds the signup_confirmation_fragment layout. inflate creates the view tree, optionally adds it
 * to a parent, and passes it to bind, which finds four required children by ID and stores them in
 * public fields next to the ConstraintLayout root. Callers either use inflate or call bind on an
 * existing view. Both paths end in the same checks, and a missing child raises
 * NullPointerException naming it.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.signup.core.CrownAnimatedLogo;
import au.com.belsato.crma.view.CrownToolbarView;

public final class SignupConfirmationFragmentBinding implements ViewBinding {
    /**
     * Fields take layout IDs under other names: crown_loader_logo fills loadingLogo, confirmTitle
     * and confirmSubTitle fill title and subTitle, and signupToolbar fills toolbar.
     */
    public final CrownAnimatedLogo loadingLogo;
    private final ConstraintLayout rootView;
    public final TextView subTitle;
    public final CrownToolbarView toolbar;
    public final TextView title;

    /**
     * The two TextView parameters come subtitle first, then title. Swapping them at the call in
     * bind would still compile and would put each text in the other field.
     */
    private SignupConfirmationFragmentBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, CrownAnimatedLogo crownAnimatedLogo, CrownToolbarView crownToolbarView) {
        this.rootView = constraintLayout;
        this.subTitle = textView;
        this.title = textView2;
        this.loadingLogo = crownAnimatedLogo;
        this.toolbar = crownToolbarView;
    }

    public static SignupConfirmationFragmentBinding bind(View view) {
        // Lookups run in this order and stop at the first null. id then holds that view's ID for
        // the exception message.
        int id = R.id.confirmSubTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.confirmSubTitle);
        if (textView != null) {
            id = R.id.confirmTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.confirmTitle);
            if (textView2 != null) {
                id = R.id.crown_loader_logo;
                // Each cast needs the found view to be of the expected class. A view of another
                // class under this ID throws ClassCastException instead of the message below.
                CrownAnimatedLogo crownAnimatedLogo = (CrownAnimatedLogo) ViewBindings.findChildViewById(view, R.id.crown_loader_logo);
                if (crownAnimatedLogo != null) {
                    id = R.id.signupToolbar;
                    CrownToolbarView crownToolbarView = (CrownToolbarView) ViewBindings.findChildViewById(view, R.id.signupToolbar);
                    if (crownToolbarView != null) {
                        // The root cast assumes the layout's outermost view is a ConstraintLayout,
                        // and it runs only after all four lookups succeed.
                        return new SignupConfirmationFragmentBinding((ConstraintLayout) view, textView, textView2, crownAnimatedLogo, crownToolbarView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SignupConfirmationFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SignupConfirmationFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets its layout params apply. Attaching is
        // left to addView, which needs a non-null parent when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.signup_confirmation_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
