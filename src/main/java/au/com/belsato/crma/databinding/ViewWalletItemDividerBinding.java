/*
 * Binds the view_wallet_item_divider layout, a FrameLayout root with one required child under
 * R.id.divider. bind finds the child, wraps it together with the root, and throws a
 * NullPointerException naming the ID if it is absent. The inflate overloads inflate unattached,
 * optionally attach, then call bind.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import au.com.belsato.crma.R;

public final class ViewWalletItemDividerBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind needs no cast on the child and accepts a view of any class with
     * this ID.
     */
    public final View divider;
    private final FrameLayout rootView;

    private ViewWalletItemDividerBinding(FrameLayout frameLayout, View view) {
        this.rootView = frameLayout;
        this.divider = view;
    }

    public static ViewWalletItemDividerBinding bind(View view) {
        // Held in id so the exception can resolve the same ID to its resource name.
        int id = R.id.divider;
        View divider = ViewFinder.findChildViewById(view, id);
        if (divider != null) {
            return new ViewWalletItemDividerBinding((FrameLayout) view, divider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewWalletItemDividerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewWalletItemDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A true attachToParent needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_wallet_item_divider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
