/*
 * Wraps the events row layout whose root is an EventsCollectionContainerTableViewCell, and exposes
 * a FrameLayout and a title TextView. bind finds the FrameLayout first and the title second. Only
 * when both are found is the root cast to the cell type and the wrapper built. Otherwise a
 * NullPointerException names the first view that is missing.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.entertainmentDetail.cells.EventsCollectionContainerTableViewCell;

public final class ViewDetailsEventsRecyclerItemBinding implements ViewBinding {
    /**
     * Typed as the cell class, so getRoot returns the cell without a cast at call sites.
     */
    private final EventsCollectionContainerTableViewCell rootView;

    public final FrameLayout frameLayout;

    public final TextView eventsTitle;

    private ViewDetailsEventsRecyclerItemBinding(EventsCollectionContainerTableViewCell rootView,
            FrameLayout frameLayout, TextView eventsTitle) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.eventsTitle = eventsTitle;
    }

    @Override
    public EventsCollectionContainerTableViewCell getRoot() {
        return rootView;
    }

    public static ViewDetailsEventsRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDetailsEventsRecyclerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the cell itself, which is then added to parent when
        // requested.
        View root = inflater.inflate(R.layout.view_details_events_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDetailsEventsRecyclerItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentDetailsEventsFrameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.fragmentDetailsEventsFrameLayout);
            if (frameLayout != null) {
                // This is the same title id used by the second events row binding.
                id = R.id.fragmentDetailsEventsTitle;
                TextView eventsTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.fragmentDetailsEventsTitle);
                if (eventsTitle != null) {
                    // If the layout root is not an EventsCollectionContainerTableViewCell, this
                    // cast throws ClassCastException rather than the missing-view exception.
                    return new ViewDetailsEventsRecyclerItemBinding((EventsCollectionContainerTableViewCell) rootView,
                            frameLayout, eventsTitle);
                }
            }
        }
        String missingId =
            rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
