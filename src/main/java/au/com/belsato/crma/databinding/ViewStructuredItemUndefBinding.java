/*
 * Binds the _view_structured_item_undef layout, which exposes no child views, so the binding holds
 * only its LinearLayout root. inflate builds the layout, optionally adds it to the given parent
 * and passes it to bind, which only checks for null and casts.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import au.com.belsato.crma.R;

public final class ViewStructuredItemUndefBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ViewStructuredItemUndefBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static ViewStructuredItemUndefBinding bind(View view) {
        // Null throws NullPointerException with the message rootView; a root that is not a
        // LinearLayout throws ClassCastException.
        if (view != null) {
            return new ViewStructuredItemUndefBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ViewStructuredItemUndefBinding inflate(LayoutInflater layoutInflater) {
        // Uses no parent, so the returned root is detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewStructuredItemUndefBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A true attachToParent calls addView on viewGroup, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout._view_structured_item_undef, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
