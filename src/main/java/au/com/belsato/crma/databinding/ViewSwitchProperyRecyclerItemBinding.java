/*
 * Binds the view_switch_propery_recycler_item layout: a ConstraintLayout root with a required
 * check ImageView and a required title TextView. bind looks the two children up in a fixed order
 * and builds the binding only when both are found. Otherwise it throws a NullPointerException that
 * names the missing ID. The inflate overloads route through bind.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewSwitchProperyRecyclerItemBinding implements ViewBinding {
    public final ImageView viewSwitchPropertyItemCheckImageView;
    private final ConstraintLayout rootView;
    /**
     * Backed by R.id.viewSwitchPropertyItemTitleTextView; the field name differs from that ID.
     */
    public final TextView titleTextView;

    private ViewSwitchProperyRecyclerItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.viewSwitchPropertyItemCheckImageView = imageView;
        this.titleTextView = textView;
    }

    public static ViewSwitchProperyRecyclerItemBinding bind(View view) {
        // id always holds the ID last looked up, so the exception names the first missing view in
        // lookup order.
        int id = R.id.viewSwitchPropertyItemCheckImageView;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
        // The title is searched only when the image exists, so when both are missing the message
        // names the image ID.
        if (imageView != null) {
            id = R.id.viewSwitchPropertyItemTitleTextView;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast to ConstraintLayout only after both lookups succeed; another
                // root type then fails with ClassCastException.
                return new ViewSwitchProperyRecyclerItemBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewSwitchProperyRecyclerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewSwitchProperyRecyclerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the item root itself, which bind needs; a true attachToParent requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_switch_propery_recycler_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
