/*
 * Gives typed access to a layout whose root is itself a StructuredBlockView. bind does no child
 * lookups; it checks the view for null, casts it and stores it in both fields.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.structured.view.StructuredBlockView;

public final class ViewStructuredBlockBinding implements ViewBinding {
    /**
     * The same instance as rootView, exposed under its own name.
     */
    public final StructuredBlockView block;
    private final StructuredBlockView rootView;

    private ViewStructuredBlockBinding(StructuredBlockView rootView, StructuredBlockView block) {
        this.rootView = rootView;
        this.block = block;
    }

    @Override
    public StructuredBlockView getRoot() {
        return this.rootView;
    }

    public static ViewStructuredBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then adds the root by hand when attachToParent is
     * true, which then needs a non-null parent.
     */
    public static ViewStructuredBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout._view_structured_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view throws NullPointerException with the message rootView, and a view of any other
     * type throws ClassCastException at the cast.
     */
    public static ViewStructuredBlockBinding bind(View rootView) {
        if (rootView != null) {
            StructuredBlockView structuredBlockView = (StructuredBlockView) rootView;
            return new ViewStructuredBlockBinding(structuredBlockView, structuredBlockView);
        }
        throw new NullPointerException("rootView");
    }
}
