/*
 * Binds a progress layout under a ConstraintLayout root: a custom progress bar, a divider, and
 * left and right name and number labels. inflate builds the tree from
 * R.layout._points_to_next_credit_view_new and passes it to bind. bind resolves six children by id
 * in a fixed order and throws on the first one that is absent. The root doubles as contentLayout,
 * so rootView and contentLayout point at one object.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.view.CrownProgressBar;

public final class PointsToNextCreditViewNewBinding implements ViewBinding {
    /**
     * This is the same object as contentLayout; getRoot exposes it under the ViewBinding contract.
     */
    private final ConstraintLayout rootView;

    /**
     * bind does not look this up among the children; it assigns the root itself, so edits to its
     * constraints or children affect the whole bound view.
     */
    public final ConstraintLayout contentLayout;

    public final CrownProgressBar pointsProgressBar;

    /**
     * Typed as a plain View, so any view class carrying the id pointsProgressDivider2 is accepted.
     */
    public final View pointsProgressDivider;

    public final TextView pointsProgressNameLeft;

    public final TextView pointsProgressNameRight;

    public final TextView pointsProgressNumberLeft;

    public final TextView pointsProgressNumberRight;

    /**
     * The arguments follow this parameter order, not the field order; contentLayout comes last,
     * matching the call at the end of bind.
     */
    private PointsToNextCreditViewNewBinding(final ConstraintLayout rootView,
                                             final CrownProgressBar pointsProgressBar, final View pointsProgressDivider,
                                             final TextView pointsProgressNameLeft, final TextView pointsProgressNameRight,
                                             final TextView pointsProgressNumberLeft, final TextView pointsProgressNumberRight,
                                             final ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.pointsProgressBar = pointsProgressBar;
        this.pointsProgressDivider = pointsProgressDivider;
        this.pointsProgressNameLeft = pointsProgressNameLeft;
        this.pointsProgressNameRight = pointsProgressNameRight;
        this.pointsProgressNumberLeft = pointsProgressNumberLeft;
        this.pointsProgressNumberRight = pointsProgressNumberRight;
        this.contentLayout = contentLayout;
    }

    public static PointsToNextCreditViewNewBinding inflate(final LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params until
        // the view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static PointsToNextCreditViewNewBinding inflate(final LayoutInflater inflater,
                                                           final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached, so the parent only supplies layout params and the attach step below
        // stays explicit.
        final View root = inflater.inflate(R.layout._points_to_next_credit_view_new, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointsToNextCreditViewNewBinding bind(@NonNull final View rootView) {
        // After a break, id still names the last id tried. E.g. a missing divider leaves id at
        // R.id.pointsProgressDivider2, and the four label lookups are skipped.
        int id;
        missingId: {
            id = R.id.pointsProgressBar;
            final CrownProgressBar pointsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pointsProgressBar == null) {
                break missingId;
            }

            // The lookup uses the id pointsProgressDivider2 while the field has no suffix, so the
            // layout must keep this exact id for bind to succeed.
            id = R.id.pointsProgressDivider2;
            final View pointsProgressDivider = ViewBindings.findChildViewById(rootView, id);
            if (pointsProgressDivider == null) {
                break missingId;
            }

            id = R.id.pointsProgressNameLeft;
            final TextView pointsProgressNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (pointsProgressNameLeft == null) {
                break missingId;
            }

            id = R.id.pointsProgressNameRight;
            final TextView pointsProgressNameRight = ViewBindings.findChildViewById(rootView, id);
            if (pointsProgressNameRight == null) {
                break missingId;
            }

            id = R.id.pointsProgressNumberLeft;
            final TextView pointsProgressNumberLeft = ViewBindings.findChildViewById(rootView, id);
            if (pointsProgressNumberLeft == null) {
                break missingId;
            }

            id = R.id.pointsProgressNumberRight;
            final TextView pointsProgressNumberRight = ViewBindings.findChildViewById(rootView, id);
            if (pointsProgressNumberRight == null) {
                break missingId;
            }

            // The cast runs only after all six lookups pass; a root that is not a ConstraintLayout
            // then throws ClassCastException instead of the missing-id error.
            final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new PointsToNextCreditViewNewBinding((ConstraintLayout) rootView, pointsProgressBar,
                    pointsProgressDivider, pointsProgressNameLeft, pointsProgressNameRight,
                    pointsProgressNumberLeft, pointsProgressNumberRight, contentLayout);
        }
        // This line is reached only via break; getResourceName gives the full resource name of the
        // missing id for the exception text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
