package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

/**
 * The layout root is the RecyclerView itself, so rootView and recyclerView always hold the same
 * instance.
 */
public final class ViewUnauthContentBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private ViewUnauthContentBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static ViewUnauthContentBinding bind(View view) {
        if (view != null) {
            // A root that is not a RecyclerView throws ClassCastException here; a null view
            // reaches the exception below.
            RecyclerView recyclerView = (RecyclerView) view;
            return new ViewUnauthContentBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    public static ViewUnauthContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static ViewUnauthContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A true attachToParent adds to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_unauth_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
