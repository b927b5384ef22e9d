/*
 * Binds the signup_confirmation_result_fragment layout. bind looks up five children (two buttons,
 * their LinearLayout, a RecyclerView and the toolbar) in a fixed order and builds the binding only
 * when all are present. Otherwise it throws NullPointerException with the resource name of the
 * first one not found. Both inflate overloads end in bind, so a view from either path goes through
 * the same checks.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

/**
 * Binding for the confirmation result screen. getRoot() returns the ConstraintLayout root.
 */
public final class SignupConfirmationResultFragmentBinding implements ViewBinding {
    /**
     * confirmButtonBottom and confirmButtonTop are both Buttons set from separate constructor
     * parameters, with bottom passed first.
     */
    public final Button confirmButtonBottom;
    /**
     * Filled from the view with ID confirmButtonsLayout.
     */
    public final LinearLayout buttonsLayout;
    private final ConstraintLayout rootView;
    public final RecyclerView recycler;
    public final CrownToolbarView toolbar;
    public final Button confirmButtonTop;

    /**
     * Parameter order must match the argument order in bind. The two Button parameters could be
     * swapped without a compile error, which would cross-wire the top and bottom buttons.
     */
    private SignupConfirmationResultFragmentBinding(ConstraintLayout constraintLayout, Button button, Button button2, LinearLayout linearLayout, RecyclerView recyclerView, CrownToolbarView crownToolbarView) {
        this.rootView = constraintLayout;
        this.confirmButtonBottom = button;
        this.confirmButtonTop = button2;
        this.buttonsLayout = linearLayout;
        this.recycler = recyclerView;
        this.toolbar = crownToolbarView;
    }

    public static SignupConfirmationResultFragmentBinding bind(View view) {
        // id tracks the ID currently being looked up. The first null lookup ends the chain, and the
        // exception names that ID.
        int id = R.id.confirmButtonBottom;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.confirmButtonBottom);
        if (button != null) {
            id = R.id.confirmButtonTop;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.confirmButtonTop);
            if (button2 != null) {
                id = R.id.confirmButtonsLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.confirmButtonsLayout);
                if (linearLayout != null) {
                    id = R.id.recycler;
                    // The view with ID recycler must be a RecyclerView or a subclass, or this cast
                    // throws ClassCastException rather than the missing-view message.
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recyclerView != null) {
                        id = R.id.signupToolbar;
                        CrownToolbarView crownToolbarView = (CrownToolbarView) ViewBindings.findChildViewById(view, R.id.signupToolbar);
                        if (crownToolbarView != null) {
                            // view is cast here, after every lookup has succeeded, so a root that
                            // is not a ConstraintLayout shows up only at this point, as
                            // ClassCastException.
                            return new SignupConfirmationResultFragmentBinding((ConstraintLayout) view, button, button2, linearLayout, recyclerView, crownToolbarView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SignupConfirmationResultFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SignupConfirmationResultFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must not be null. The one-argument inflate passes null and
        // false, so it never attaches.
        View inflate = layoutInflater.inflate(R.layout.signup_confirmation_result_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
