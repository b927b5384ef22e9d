/*
 * Wraps the header row layout and exposes two TextViews, one for category and one for price, plus
 * the ConstraintLayout root under the name layout. bind casts the root first, then looks up
 * category and then price, building the wrapper only if both are found. A missing view makes it
 * throw a NullPointerException whose message names the id of the first absent view.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewDetailsHeaderRecyclerItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView category;

    /**
     * This is the same object as rootView, because bind casts the root itself and passes it for
     * both.
     */
    public final ConstraintLayout layout;

    public final TextView price;

    private ViewDetailsHeaderRecyclerItemBinding(ConstraintLayout rootView,
            ConstraintLayout layout, TextView category, TextView price) {
        this.rootView = rootView;
        this.layout = layout;
        this.category = category;
        this.price = price;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewDetailsHeaderRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDetailsHeaderRecyclerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_details_header_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDetailsHeaderRecyclerItemBinding bind(View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when both text views exist.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = R.id.viewDetailsHeaderCategory;
            TextView category = (TextView) ViewFinder.findChildViewById(rootView, R.id.viewDetailsHeaderCategory);
            if (category != null) {
                // Example: if category is found and viewDetailsHeaderPrice is missing, id holds
                // the price id at exit and the message names it.
                id = R.id.viewDetailsHeaderPrice;
                TextView price = (TextView) ViewFinder.findChildViewById(rootView, R.id.viewDetailsHeaderPrice);
                if (price != null) {
                    return new ViewDetailsHeaderRecyclerItemBinding((ConstraintLayout) rootView,
                            layout, category, price);
                }
            }
        }
        String missingId =
            rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
