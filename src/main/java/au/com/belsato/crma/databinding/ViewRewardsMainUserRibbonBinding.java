/*
 * Gives typed access to a member ribbon layout whose ConstraintLayout root holds greeting, number
 * and tier text views and a vertical Guideline. inflate builds
 * R.layout.view_rewards_main_user_ribbon and passes the root to bind. bind finds each child by ID
 * and returns a binding holding all of them, or throws naming the first one missing. The root is
 * exposed both through getRoot and as container.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import au.com.belsato.crma.R;

public final class ViewRewardsMainUserRibbonBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final TextView memberGreetings;
    public final TextView memberNumber;
    public final TextView memberTier;
    private final ConstraintLayout rootView;
    /**
     * Required by bind like the text views, so a layout that has no vertical_guideline fails to
     * bind even though a Guideline draws nothing.
     */
    public final Guideline verticalGuideline;

    private ViewRewardsMainUserRibbonBinding(ConstraintLayout rootView, ConstraintLayout container, TextView memberGreetings, TextView memberNumber, TextView memberTier, Guideline verticalGuideline) {
        this.rootView = rootView;
        this.container = container;
        this.memberGreetings = memberGreetings;
        this.memberNumber = memberNumber;
        this.memberTier = memberTier;
        this.verticalGuideline = verticalGuideline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewRewardsMainUserRibbonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to inflate with attach set to false resolves the root's layout params. The
     * explicit addView then attaches it, which needs a non-null parent when attachToParent is
     * true.
     */
    public static ViewRewardsMainUserRibbonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_rewards_main_user_ribbon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRewardsMainUserRibbonBinding bind(View rootView) {
        View view = rootView;
        // Throws ClassCastException when the given view is not a ConstraintLayout, before any
        // child lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Lookups run in a fixed order: greetings, number, tier, guideline. id tracks the ID being
        // looked up so the first missing one is reported.
        int id = R.id.member_greetings;
        TextView memberGreetings = (TextView) ViewBindings.findChildViewById(view, id);
        if (memberGreetings != null) {
            id = R.id.member_number;
            TextView memberNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (memberNumber != null) {
                id = R.id.member_tier;
                TextView memberTier = (TextView) ViewBindings.findChildViewById(view, id);
                if (memberTier != null) {
                    id = R.id.vertical_guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline != null) {
                        return new ViewRewardsMainUserRibbonBinding(constraintLayout, constraintLayout, memberGreetings, memberNumber, memberTier, guideline);
                    }
                }
            }
        }
        // For example, if member_greetings and member_number are present but member_tier is
        // absent, id is R.id.member_tier here and the message carries that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
