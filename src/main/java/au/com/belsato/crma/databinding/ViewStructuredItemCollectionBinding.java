/*
 * Binds the _view_structured_item_collection layout, whose root is a StructuredItemCollectionView
 * and which needs no child lookups. Either inflate overload inflates the layout unattached,
 * optionally adds it to the given parent, then passes the root to bind. bind casts the root and
 * keeps that one instance in both fields.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.structured.view.StructuredItemCollectionView;

public final class ViewStructuredItemCollectionBinding implements ViewBinding {
    /**
     * Same object as structuredItemCollectionView; it is private and reached through getRoot with
     * the narrowed return type.
     */
    private final StructuredItemCollectionView rootView;
    public final StructuredItemCollectionView structuredItemCollectionView;

    private ViewStructuredItemCollectionBinding(StructuredItemCollectionView rootView, StructuredItemCollectionView structuredItemCollectionView) {
        this.rootView = rootView;
        this.structuredItemCollectionView = structuredItemCollectionView;
    }

    public static ViewStructuredItemCollectionBinding bind(View view) {
        // Null input is rejected with the message rootView before the cast; a view of any other
        // class still fails the cast.
        if (view != null) {
            StructuredItemCollectionView structuredItemCollectionView = (StructuredItemCollectionView) view;
            return new ViewStructuredItemCollectionBinding(structuredItemCollectionView, structuredItemCollectionView);
        }
        throw new NullPointerException("rootView");
    }

    public static ViewStructuredItemCollectionBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent, so the returned root is never attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public StructuredItemCollectionView getRoot() {
        return this.rootView;
    }

    public static ViewStructuredItemCollectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false returns the inflated root rather than viewGroup, so bind sees the
        // collection view; a true attachToParent needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout._view_structured_item_collection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
