/*
 * Wraps the inflated button row layout and exposes its one Button as a field, so callers don't
 * have to look it up. Both inflate overloads end in bind, which finds the button under the root
 * and builds the wrapper. If the button is missing, bind throws an exception that names its
 * resource id.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import au.com.belsato.crma.R;

public final class ViewDetailsButtonRecyclerItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button button;

    private ViewDetailsButtonRecyclerItemBinding(LinearLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewDetailsButtonRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDetailsButtonRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater makes it return the row itself rather than the parent, so
        // bind always receives the row root. Attaching is then done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_details_button_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDetailsButtonRecyclerItemBinding bind(View rootView) {
        int id;
        // When the labeled block exits, id holds the id that was being searched, so the exception
        // names the view that was not found.
        missingId: {
            id = R.id.fragmentDetailsButtonRecyclerButton;
            Button button = (Button) ViewFinder.findChildViewById(rootView, R.id.fragmentDetailsButtonRecyclerButton);
            if (button != null) {
                // The root must be a LinearLayout; any other root type fails this cast with
                // ClassCastException.
                return new ViewDetailsButtonRecyclerItemBinding((LinearLayout) rootView, button);
            }
        }
        String missingId =
            rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
