/*
 * Binds the view_details_blank_recycler_item layout, a FrameLayout with no required children, so
 * binding only checks and casts the root.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import au.com.belsato.crma.R;

public final class ViewDetailsBlankRecyclerItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ViewDetailsBlankRecyclerItemBinding(FrameLayout rootView) {
        super();
        this.rootView = rootView;
    }

    /**
     * A null root throws NullPointerException with the message rootView; a non-FrameLayout root
     * fails the cast.
     */
    public static ViewDetailsBlankRecyclerItemBinding bind(View view) {
        if (view != null) {
            return new ViewDetailsBlankRecyclerItemBinding((FrameLayout) view);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    public static ViewDetailsBlankRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * attachToParent true requires a non-null parent for addView.
     */
    public static ViewDetailsBlankRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_details_blank_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
