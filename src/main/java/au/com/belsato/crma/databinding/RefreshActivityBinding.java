/*
 * Wraps a layout whose root is itself a FragmentContainerView, so bind does no child lookups; it
 * only null-checks and casts the root, and container and rootView end up as the same object.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import au.com.belsato.crma.R;

public final class RefreshActivityBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    /**
     * This is the same object as rootView.
     */
    public final FragmentContainerView container;

    private RefreshActivityBinding(final FragmentContainerView rootView,
                                   final FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    public static RefreshActivityBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshActivityBinding inflate(final LayoutInflater inflater,
                                                 final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached; the addView below attaches it, and needs a non-null parent when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.refresh_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshActivityBinding bind(@NonNull final View rootView) {
        // The explicit check is needed because @NonNull is not enforced at run time; the message
        // is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        final FragmentContainerView container = (FragmentContainerView) rootView;

        return new RefreshActivityBinding((FragmentContainerView) rootView, container);
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
