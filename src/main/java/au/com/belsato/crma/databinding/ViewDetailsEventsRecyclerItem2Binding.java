/*
 * Wraps a second events row layout whose ConstraintLayout root holds a RecyclerView and two
 * TextViews, one exposed as fragmentDetailsEventsButton. bind searches for the RecyclerView, then
 * the button text view, then the title, each only if the previous search succeeded. It returns a
 * wrapper only when all three exist. Inflation always goes through bind, so a layout lacking any
 * of these ids fails the same way as binding an existing view.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

public final class ViewDetailsEventsRecyclerItem2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView fragmentDetailsEventsButton;

    public final TextView eventsTitle;

    /**
     * Bound from the view whose id is entertainmentsRecyclerView.
     */
    public final RecyclerView recyclerView;

    /**
     * The parameter order matches the lookup order in bind, not the field declaration order.
     */
    private ViewDetailsEventsRecyclerItem2Binding(ConstraintLayout rootView,
            RecyclerView recyclerView, TextView eventsButton, TextView eventsTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.fragmentDetailsEventsButton = eventsButton;
        this.eventsTitle = eventsTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewDetailsEventsRecyclerItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDetailsEventsRecyclerItem2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the row root. When attachToParent is true,
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.view_details_events_recycler_item_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDetailsEventsRecyclerItem2Binding bind(View rootView) {
        int id;
        missingId: {
            // Example: if the RecyclerView is found but fragmentDetailsEventsButton is not, id
            // already holds the button's id when the block exits. The message names that id, and
            // the title is never looked up.
            id = R.id.entertainmentsRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.entertainmentsRecyclerView);
            if (recyclerView != null) {
                id = R.id.fragmentDetailsEventsButton;
                TextView eventsButton = (TextView) ViewFinder.findChildViewById(rootView, R.id.fragmentDetailsEventsButton);
                if (eventsButton != null) {
                    id = R.id.fragmentDetailsEventsTitle;
                    TextView eventsTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.fragmentDetailsEventsTitle);
                    if (eventsTitle != null) {
                        // The root must be a ConstraintLayout; otherwise this cast throws
                        // ClassCastException after all three views were found.
                        return new ViewDetailsEventsRecyclerItem2Binding((ConstraintLayout) rootView,
                                recyclerView, eventsButton, eventsTitle);
                    }
                }
            }
        }
        String missingId =
            rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
