/*
 * Binds the view_details_amenities_item layout, a ConstraintLayout with a RecyclerView and a title
 * text view. inflate creates the view unattached, optionally adds it to a parent, and calls bind,
 * which throws naming the missing ID if either child is absent.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

public final class ViewDetailsAmenitiesItemBinding implements ViewBinding {
    /**
     * Only the view reference is bound; no adapter or layout manager is set on it here.
     */
    public final RecyclerView amenitiesRecycler;
    public final TextView amenitiesTitle;
    private final ConstraintLayout rootView;

    private ViewDetailsAmenitiesItemBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = constraintLayout;
        this.amenitiesRecycler = recyclerView;
        this.amenitiesTitle = textView;
    }

    /**
     * Looks up amenities_recycler first, then amenities_title, so a layout missing both reports
     * the recycler. The root is cast to ConstraintLayout, which throws if it is another type.
     */
    public static ViewDetailsAmenitiesItemBinding bind(View view) {
        int id = R.id.amenities_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.amenities_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ViewDetailsAmenitiesItemBinding((ConstraintLayout) view, recyclerView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewDetailsAmenitiesItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates unattached; parent supplies layout params and is attached to only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static ViewDetailsAmenitiesItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_details_amenities_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
