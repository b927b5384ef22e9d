/*
 * Gives typed access to a layout whose LinearLayout root holds one ViewPointsCell. inflate builds
 * R.layout._view_rewards_points_item_bottom, and bind then finds that cell by its
 * fragmentDetailPointsBreakdownView ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.rewards.point.ViewPointsCell;

public final class ViewRewardsPointsItemBottomBinding implements ViewBinding {
    public final ViewPointsCell pointsCell;
    private final LinearLayout rootView;

    private ViewRewardsPointsItemBottomBinding(LinearLayout rootView, ViewPointsCell pointsCell) {
        this.rootView = rootView;
        this.pointsCell = pointsCell;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewRewardsPointsItemBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then adds the root by hand when attachToParent is
     * true, which then needs a non-null parent.
     */
    public static ViewRewardsPointsItemBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout._view_rewards_points_item_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a child with ID fragmentDetailPointsBreakdownView. A missing child gives
     * NullPointerException with the resource name, a child of another type gives
     * ClassCastException, and the root itself must be a LinearLayout.
     */
    public static ViewRewardsPointsItemBottomBinding bind(View rootView) {
        int id = R.id.fragmentDetailPointsBreakdownView;
        ViewPointsCell viewPointsCell = (ViewPointsCell) ViewBindings.findChildViewById(rootView, id);
        if (viewPointsCell != null) {
            return new ViewRewardsPointsItemBottomBinding((LinearLayout) rootView, viewPointsCell);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
