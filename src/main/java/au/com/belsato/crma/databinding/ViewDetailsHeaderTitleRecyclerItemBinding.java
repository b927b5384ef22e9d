/*
 * Wraps the header title row, whose root view is a HeaderTitleTableViewCell, and exposes its title
 * TextView. Both inflate overloads pass the unattached row to bind, which looks up the title and
 * casts the root to the cell type. If the title is missing, a NullPointerException names its id.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.entertainmentDetail.cells.HeaderTitleTableViewCell;

public final class ViewDetailsHeaderTitleRecyclerItemBinding implements ViewBinding {
    /**
     * Typed as the cell class, so getRoot returns the cell without a cast at call sites.
     */
    private final HeaderTitleTableViewCell rootView;

    public final TextView title;

    private ViewDetailsHeaderTitleRecyclerItemBinding(HeaderTitleTableViewCell rootView,
            TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public HeaderTitleTableViewCell getRoot() {
        return rootView;
    }

    public static ViewDetailsHeaderTitleRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDetailsHeaderTitleRecyclerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the row itself; addView attaches it only when requested,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_details_header_title_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDetailsHeaderTitleRecyclerItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentDetailsHeaderTitle;
            TextView title = (TextView) ViewFinder.findChildViewById(rootView, R.id.fragmentDetailsHeaderTitle);
            if (title != null) {
                // The cast happens only after the title is found; a root of another type then
                // throws ClassCastException.
                return new ViewDetailsHeaderTitleRecyclerItemBinding((HeaderTitleTableViewCell) rootView,
                        title);
            }
        }
        String missingId =
            rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
