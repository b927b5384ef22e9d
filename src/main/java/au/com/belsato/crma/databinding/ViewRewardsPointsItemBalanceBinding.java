/*
 * Gives typed access to a points balance layout whose FrameLayout root holds seven text views: the
 * balance and its label, a dollar header and value, and texts for earned today, the earned-total
 * label and the earned description. inflate builds R.layout._view_rewards_points_item_balance and
 * passes the root to bind. bind looks up the children one at a time, each only after the previous
 * one was found, and returns all seven together or throws naming the first ID missing.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

public final class ViewRewardsPointsItemBalanceBinding implements ViewBinding {
    public final TextView balance;
    public final TextView balanceLabel;
    public final TextView dollarHeader;
    public final TextView dollarValue;
    public final TextView earnedDescription;
    public final TextView earnedToday;
    public final TextView earnedTotalLabel;
    private final FrameLayout rootView;

    /**
     * The parameter order differs from the field order: earnedToday and earnedTotalLabel come
     * before earnedDescription, which matches the order bind finds them in.
     */
    private ViewRewardsPointsItemBalanceBinding(FrameLayout rootView, TextView balance, TextView balanceLabel, TextView dollarHeader, TextView dollarValue, TextView earnedToday, TextView earnedTotalLabel, TextView earnedDescription) {
        this.rootView = rootView;
        this.balance = balance;
        this.balanceLabel = balanceLabel;
        this.dollarHeader = dollarHeader;
        this.dollarValue = dollarValue;
        this.earnedToday = earnedToday;
        this.earnedTotalLabel = earnedTotalLabel;
        this.earnedDescription = earnedDescription;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewRewardsPointsItemBalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the root gets fitting layout params, then
     * attaches by hand. This needs a non-null parent when attachToParent is true.
     */
    public static ViewRewardsPointsItemBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout._view_rewards_points_item_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRewardsPointsItemBalanceBinding bind(View rootView) {
        View view = rootView;
        // Lookup order is balance, balanceLabel, dollarHeader, dollarValue, EarnedToday,
        // EarnedTotalLabel, then earnedDescription. The last ID is spelled
        // fragmentPoints_earnedDescription.
        int id = R.id.fragmentPoint_balance;
        TextView balance = (TextView) ViewBindings.findChildViewById(view, id);
        if (balance != null) {
            id = R.id.fragmentPoint_balanceLabel;
            TextView balanceLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (balanceLabel != null) {
                id = R.id.fragmentPoint_dollarHeader;
                TextView dollarHeader = (TextView) ViewBindings.findChildViewById(view, id);
                if (dollarHeader != null) {
                    id = R.id.fragmentPoint_dollarValue;
                    TextView dollarValue = (TextView) ViewBindings.findChildViewById(view, id);
                    if (dollarValue != null) {
                        id = R.id.fragmentPoint_EarnedToday;
                        TextView earnedToday = (TextView) ViewBindings.findChildViewById(view, id);
                        if (earnedToday != null) {
                            id = R.id.fragmentPoint_EarnedTotalLabel;
                            TextView earnedTotalLabel = (TextView) ViewBindings.findChildViewById(view, id);
                            if (earnedTotalLabel != null) {
                                // id holds this ID when the last check fails, so the message names
                                // the exact missing view.
                                id = R.id.fragmentPoints_earnedDescription;
                                TextView earnedDescription = (TextView) ViewBindings.findChildViewById(view, id);
                                if (earnedDescription != null) {
                                    // The root is cast to FrameLayout only after all seven
                                    // children are found, so a root of the wrong type surfaces
                                    // here as ClassCastException rather than before the lookups.
                                    return new ViewRewardsPointsItemBalanceBinding((FrameLayout) view, balance, balanceLabel, dollarHeader, dollarValue, earnedToday, earnedTotalLabel, earnedDescription);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the ID held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
