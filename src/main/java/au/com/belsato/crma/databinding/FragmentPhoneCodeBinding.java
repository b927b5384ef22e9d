/*
 * Holds typed references to the views of the fragment_phone_code layout: a LinearLayout root with
 * a search card, a SearchAddressView, a RecyclerView and a toolbar. inflate inflates without
 * attaching, optionally adds the root to the parent, and hands it to bind. bind finds the four
 * children in a fixed order and throws on the first one that is not found, so a returned binding
 * always has every field set.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.common.views.SearchAddressView;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentPhoneCodeBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final CardView cardView;

    public final SearchAddressView searchView;

    public final RecyclerView recyclerView;

    public final CrownToolbarView toolbar;

    private FragmentPhoneCodeBinding(LinearLayout rootView, CardView cardView,
            SearchAddressView searchView, RecyclerView recyclerView,
            CrownToolbarView toolbar) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPhoneCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPhoneCodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and done manually below; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_phone_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPhoneCodeBinding bind(View rootView) {
        // id tracks the last lookup, so if the RecyclerView is not found the message names
        // recyclerView rather than an earlier view.
        int id = R.id.editAddressSearchCardView;
        CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, R.id.editAddressSearchCardView);
        if (cardView != null) {
            id = R.id.editAddressSearchView;
            SearchAddressView searchView = (SearchAddressView) ViewFinder.findChildViewById(rootView, R.id.editAddressSearchView);
            if (searchView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.toolbarView;
                    CrownToolbarView toolbar = (CrownToolbarView) ViewFinder.findChildViewById(rootView, R.id.toolbarView);
                    if (toolbar != null) {
                        // The root is cast only after all four lookups succeed, so a root of the
                        // wrong type shows up as ClassCastException, not as a missing-view error.
                        return new FragmentPhoneCodeBinding((LinearLayout) rootView, cardView, searchView,
                                recyclerView, toolbar);
                    }
                }
            }
        }
        // Only reached after a null lookup; the resource name identifies which required view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
