/*
 * Wraps the _view_structured_item layout, whose root is itself a StructuredItemView, so no child
 * lookup takes place. bind casts the given view and stores that one object as both rootView and
 * structuredItemView. The inflate overloads build the layout and hand its root to bind.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.structured.view.StructuredItemView;

public final class ViewStructuredItemBinding implements ViewBinding {
    private final StructuredItemView rootView;
    public final StructuredItemView structuredItemView;

    private ViewStructuredItemBinding(StructuredItemView rootView, StructuredItemView structuredItemView) {
        this.rootView = rootView;
        this.structuredItemView = structuredItemView;
    }

    public static ViewStructuredItemBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a non-null view of
        // another type fails the cast with ClassCastException instead.
        if (view != null) {
            StructuredItemView structuredItemView = (StructuredItemView) view;
            // Both fields hold the same instance, so getRoot and structuredItemView are
            // interchangeable.
            return new ViewStructuredItemBinding(structuredItemView, structuredItemView);
        }
        throw new NullPointerException("rootView");
    }

    public static ViewStructuredItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public StructuredItemView getRoot() {
        return this.rootView;
    }

    public static ViewStructuredItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached returns the layout root itself; a true attachToParent then needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout._view_structured_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
