/*
 * Gives typed access to a layout whose root is itself a StructuredCardCollectionView. inflate
 * builds R.layout._view_structured_card_collection, and bind does no child lookups; it only checks
 * the root for null, casts it and stores it in both fields.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.structured.view.StructuredCardCollectionView;

public final class ViewStructuredCardCollectionBinding implements ViewBinding {
    /**
     * The same instance as rootView, so getRoot and this field always return one object.
     */
    public final StructuredCardCollectionView collectionView;
    private final StructuredCardCollectionView rootView;

    private ViewStructuredCardCollectionBinding(StructuredCardCollectionView rootView, StructuredCardCollectionView collectionView) {
        this.rootView = rootView;
        this.collectionView = collectionView;
    }

    @Override
    public StructuredCardCollectionView getRoot() {
        return this.rootView;
    }

    public static ViewStructuredCardCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then adds the root by hand when attachToParent is
     * true, which then needs a non-null parent.
     */
    public static ViewStructuredCardCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout._view_structured_card_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view throws NullPointerException with the message rootView, and a view that is not a
     * StructuredCardCollectionView throws ClassCastException at the cast.
     */
    public static ViewStructuredCardCollectionBinding bind(View rootView) {
        if (rootView != null) {
            StructuredCardCollectionView structuredCardCollectionView = (StructuredCardCollectionView) rootView;
            return new ViewStructuredCardCollectionBinding(structuredCardCollectionView, structuredCardCollectionView);
        }
        throw new NullPointerException("rootView");
    }
}
