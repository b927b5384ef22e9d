/*
 * Gives typed access to a layout whose LinearLayout root holds one RecyclerView. inflate builds
 * R.layout._view_rewards_points_item_structured, and bind finds that list under its
 * pointsStructuredContent ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

public final class ViewRewardsPointsItemStructuredBinding implements ViewBinding {
    /**
     * Found under R.id.pointsStructuredContent. bind builds no binding without it.
     */
    public final RecyclerView content;
    private final LinearLayout rootView;

    private ViewRewardsPointsItemStructuredBinding(LinearLayout rootView, RecyclerView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewRewardsPointsItemStructuredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then adds the root by hand when attachToParent is
     * true, which then needs a non-null parent.
     */
    public static ViewRewardsPointsItemStructuredBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout._view_rewards_points_item_structured, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only if the RecyclerView is present and casts the root to LinearLayout
     * only at that point. Otherwise it throws NullPointerException naming the resource.
     */
    public static ViewRewardsPointsItemStructuredBinding bind(View rootView) {
        int id = R.id.pointsStructuredContent;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            return new ViewRewardsPointsItemStructuredBinding((LinearLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
