/*
 * Gives typed access to a layout whose LinearLayout root holds one header description TextView.
 * inflate builds R.layout._view_rewards_points_item_top, and bind finds that text under its
 * fragmentPointsHeaderDescription ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

public final class ViewRewardsPointsItemTopBinding implements ViewBinding {
    /**
     * Found under R.id.fragmentPointsHeaderDescription. Without it, bind throws instead of
     * building a binding.
     */
    public final TextView headerDescription;
    private final LinearLayout rootView;

    private ViewRewardsPointsItemTopBinding(LinearLayout rootView, TextView headerDescription) {
        this.rootView = rootView;
        this.headerDescription = headerDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewRewardsPointsItemTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then adds the root by hand when attachToParent is
     * true, which then needs a non-null parent.
     */
    public static ViewRewardsPointsItemTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout._view_rewards_points_item_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing child gives NullPointerException naming the ID, a non-TextView child gives
     * ClassCastException, and a root that is not a LinearLayout fails at the cast after the
     * lookup.
     */
    public static ViewRewardsPointsItemTopBinding bind(View rootView) {
        int id = R.id.fragmentPointsHeaderDescription;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            return new ViewRewardsPointsItemTopBinding((LinearLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
