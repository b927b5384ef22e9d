/*
 * Gives typed access to a property points breakdown layout: a FrameLayout root with header, bottom
 * and transfer text views and a RecyclerView for the rows. inflate builds
 * R.layout._view_rewards_points_item_property and passes it to bind. bind finds all four children
 * by ID and returns them together, or throws naming the first one missing.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

public final class ViewRewardsPointsItemPropertyBinding implements ViewBinding {
    public final TextView breakdownBottom;
    public final TextView breakdownHeader;
    public final RecyclerView breakdownRecyclerView;
    /**
     * Filled from the constructor's breakdownTransfer argument, which bind finds under
     * R.id.propertyBreakdownTransfer.
     */
    public final TextView propertyBreakdownTransfer;
    private final FrameLayout rootView;

    private ViewRewardsPointsItemPropertyBinding(FrameLayout rootView, TextView breakdownBottom, TextView breakdownHeader, RecyclerView breakdownRecyclerView, TextView breakdownTransfer) {
        this.rootView = rootView;
        this.breakdownBottom = breakdownBottom;
        this.breakdownHeader = breakdownHeader;
        this.breakdownRecyclerView = breakdownRecyclerView;
        this.propertyBreakdownTransfer = breakdownTransfer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewRewardsPointsItemPropertyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the root gets fitting layout params, then
     * attaches by hand. This needs a non-null parent when attachToParent is true.
     */
    public static ViewRewardsPointsItemPropertyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout._view_rewards_points_item_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRewardsPointsItemPropertyBinding bind(View rootView) {
        View view = rootView;
        // Lookup order is bottom, header, recycler view, transfer. id tracks the ID being looked
        // up, so the first missing one is named in the exception.
        int id = R.id.propertyBreakdownBottom;
        TextView breakdownBottom = (TextView) ViewBindings.findChildViewById(view, id);
        if (breakdownBottom != null) {
            id = R.id.propertyBreakdownHeader;
            TextView breakdownHeader = (TextView) ViewBindings.findChildViewById(view, id);
            if (breakdownHeader != null) {
                id = R.id.propertyBreakdownRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.propertyBreakdownTransfer;
                    TextView breakdownTransfer = (TextView) ViewBindings.findChildViewById(view, id);
                    if (breakdownTransfer != null) {
                        // The root is cast to FrameLayout only once every child has been found, so
                        // a root of the wrong type fails here rather than earlier.
                        return new ViewRewardsPointsItemPropertyBinding((FrameLayout) view, breakdownBottom, breakdownHeader, recyclerView, breakdownTransfer);
                    }
                }
            }
        }
        // For example, if propertyBreakdownRecyclerView is missing, id holds that ID here, and the
        // two text views already found are dropped along with the failed binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
