/*
 * Binds the view_unauth_header layout: a ConstraintLayout root with four required TextViews and a
 * signup Button. bind walks the five IDs in a fixed order through nested null checks and builds
 * the binding only when all are found. The first absent child ends the walk, and its ID, resolved
 * to a resource name, becomes the NullPointerException message. Both inflate overloads inflate the
 * layout unattached, optionally add it to a parent, then call bind, so they fail the same way.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewUnauthHeaderBinding implements ViewBinding {
    /**
     * Looked up last, so it is reported missing only when all four text views exist.
     */
    public final Button rewardsJoinButtonSignup;
    public final TextView redesignRewardsJoinDescription;
    public final TextView redesignRewardsJoinMemberDescription;
    public final TextView redesignRewardsJoinMemberTitle;
    public final TextView redesignRewardsJoinTitle;
    private final ConstraintLayout rootView;

    /**
     * Parameter order differs from field declaration order: the button comes last here but first
     * among the fields.
     */
    private ViewUnauthHeaderBinding(ConstraintLayout constraintLayout, TextView descriptionTextView, TextView memberDescriptionTextView, TextView memberTitleTextView, TextView titleTextView, Button button) {
        this.rootView = constraintLayout;
        this.redesignRewardsJoinDescription = descriptionTextView;
        this.redesignRewardsJoinMemberDescription = memberDescriptionTextView;
        this.redesignRewardsJoinMemberTitle = memberTitleTextView;
        this.redesignRewardsJoinTitle = titleTextView;
        this.rewardsJoinButtonSignup = button;
    }

    public static ViewUnauthHeaderBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it names the first missing ID in this
        // order; reordering changes which ID is reported.
        int id = R.id.redesignRewardsJoinDescription;
        TextView descriptionTextView = (TextView) ViewFinder.findChildViewById(view, id);
        if (descriptionTextView != null) {
            id = R.id.redesignRewardsJoinMemberDescription;
            TextView memberDescriptionTextView = (TextView) ViewFinder.findChildViewById(view, id);
            if (memberDescriptionTextView != null) {
                id = R.id.redesignRewardsJoinMemberTitle;
                TextView memberTitleTextView = (TextView) ViewFinder.findChildViewById(view, id);
                if (memberTitleTextView != null) {
                    id = R.id.redesignRewardsJoinTitle;
                    TextView titleTextView = (TextView) ViewFinder.findChildViewById(view, id);
                    if (titleTextView != null) {
                        id = R.id.rewardsJoinButtonSignup;
                        Button button = (Button) ViewFinder.findChildViewById(view, id);
                        if (button != null) {
                            // Reached only with all five children non-null. The cast to
                            // ConstraintLayout comes after the lookups, so a wrong root type
                            // surfaces as ClassCastException.
                            return new ViewUnauthHeaderBinding((ConstraintLayout) view, descriptionTextView, memberDescriptionTextView, memberTitleTextView, titleTextView, button);
                        }
                    }
                }
            }
        }
        // Example: with the member title and the button both missing, the walk stops at the third
        // lookup, so the message names redesignRewardsJoinMemberTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewUnauthHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewUnauthHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached returns the header root; a true attachToParent needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_unauth_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
