/*
 * Binds the view_unauth_header_sydney layout, a ConstraintLayout with four required TextViews and
 * a Button. bind looks them up under the same five IDs as the plain unauth header and stores them
 * in join-prefixed fields, so this layout must declare those IDs for bind to succeed. The lookups
 * are nested, stop at the first missing child and throw a NullPointerException naming its ID. The
 * inflate overloads inflate unattached, optionally attach, then call bind.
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

public final class ViewUnauthHeaderSydneyBinding implements ViewBinding {
    /**
     * Holds the view with ID rewardsJoinButtonSignup.
     */
    public final Button joinButton;
    public final TextView joinDescriptionTextView;
    public final TextView joinMemberDescriptionTextView;
    public final TextView joinMemberTitleTextView;
    /**
     * Holds the view with ID redesignRewardsJoinTitle, not an ID named after the field.
     */
    public final TextView joinTitleTextView;
    private final ConstraintLayout rootView;

    private ViewUnauthHeaderSydneyBinding(ConstraintLayout constraintLayout, TextView descriptionTextView, TextView memberDescriptionTextView, TextView memberTitleTextView, TextView titleTextView, Button button) {
        this.rootView = constraintLayout;
        this.joinDescriptionTextView = descriptionTextView;
        this.joinMemberDescriptionTextView = memberDescriptionTextView;
        this.joinMemberTitleTextView = memberTitleTextView;
        this.joinTitleTextView = titleTextView;
        this.joinButton = button;
    }

    public static ViewUnauthHeaderSydneyBinding bind(View view) {
        // id tracks the ID being looked up, so the exception names the first one missing in this
        // order.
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
                            // Only here, after all five lookups, is the root cast; a root that is
                            // not a ConstraintLayout throws ClassCastException instead of the
                            // missing-ID error.
                            return new ViewUnauthHeaderSydneyBinding((ConstraintLayout) view, descriptionTextView, memberDescriptionTextView, memberTitleTextView, titleTextView, button);
                        }
                    }
                }
            }
        }
        // If only the button is absent, id has advanced to rewardsJoinButtonSignup, which the
        // message then names.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewUnauthHeaderSydneyBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the returned header is detached and its root layout attributes
        // have no parent to build layout params from.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewUnauthHeaderSydneyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false returns the layout's own root for bind; a true attachToParent needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_unauth_header_sydney, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
