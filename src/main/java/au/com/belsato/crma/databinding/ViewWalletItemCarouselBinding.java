/*
 * Binds the view_wallet_item_carousel layout, a FrameLayout root wrapping one required
 * RecyclerView with ID recycler. bind finds that list, pairs it with the root, and throws a
 * NullPointerException naming the ID when the list is missing. The inflate overloads inflate
 * unattached, optionally add the result to a parent, then call bind.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

public final class ViewWalletItemCarouselBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Found under R.id.recycler. Unlike in the unauth content binding, this list is a child of the
     * root, not the root itself.
     */
    public final RecyclerView recyclerView;

    private ViewWalletItemCarouselBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView;
    }

    public static ViewWalletItemCarouselBinding bind(View view) {
        // Kept in id so a missing list is named by its resource in the exception.
        int id = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (recyclerView != null) {
            // The FrameLayout cast follows the lookup, so a wrong root type throws
            // ClassCastException.
            return new ViewWalletItemCarouselBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewWalletItemCarouselBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewWalletItemCarouselBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false returns the FrameLayout root; a true attachToParent needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_wallet_item_carousel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
