package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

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
 * Binding for the confirmation result screen. a() returns the ConstraintLayout root.
 */
public final class SignupConfirmationResultFragmentBinding implements a_2 {
    public final Button bottomButton;
    public final LinearLayout buttonsLayout;
    private final ConstraintLayout rootView;
    public final RecyclerView recycler;
    public final CrownToolbarView toolbar;
    public final Button topButton;

    /**
     * Both Button parameters share a type, so their order is not checked: bottom comes first, then
     * top.
     */
    private SignupConfirmationResultFragmentBinding(ConstraintLayout constraintLayout, Button button, Button button2, LinearLayout linearLayout, RecyclerView recyclerView, CrownToolbarView crownToolbarView) {
        this.rootView = constraintLayout;
        this.bottomButton = button;
        this.topButton = button2;
        this.buttonsLayout = linearLayout;
        this.recycler = recyclerView;
        this.toolbar = crownToolbarView;
    }

    public static SignupConfirmationResultFragmentBinding bind(View view) {
        // i tracks the ID currently being looked up. The first null lookup ends the chain, and the
        // exception names that ID.
        int i = R.ViewIds.confirmButtonBottom;
        Button button = (Button) b_2.a(view, R.ViewIds.confirmButtonBottom);
        if (button != null) {
            i = R.ViewIds.confirmButtonTop;
            Button button2 = (Button) b_2.a(view, R.ViewIds.confirmButtonTop);
            if (button2 != null) {
                i = R.ViewIds.confirmButtonsLayout;
                LinearLayout linearLayout = (LinearLayout) b_2.a(view, R.ViewIds.confirmButtonsLayout);
                if (linearLayout != null) {
                    i = R.ViewIds.recycler;
                    RecyclerView recyclerView = (RecyclerView) b_2.a(view, R.ViewIds.recycler);
                    if (recyclerView != null) {
                        i = R.ViewIds.signupToolbar;
                        CrownToolbarView crownToolbarView = (CrownToolbarView) b_2.a(view, R.ViewIds.signupToolbar);
                        if (crownToolbarView != null) {
                            // All five children are required, so none of these fields can be null
                            // once bind returns.
                            return new SignupConfirmationResultFragmentBinding((ConstraintLayout) view, button, button2, linearLayout, recyclerView, crownToolbarView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SignupConfirmationResultFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout a() {
        return this.rootView;
    }

    public static SignupConfirmationResultFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z7) {
        // When z7 is true, viewGroup must not be null. The one-argument inflate passes null and
        // false, so it never attaches.
        View inflate = layoutInflater.inflate(R.layout.signup_confirmation_result_fragment, viewGroup, false);
        if (z7) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
