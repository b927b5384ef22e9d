/*
 * View binding for the contact address screen. Its LinearLayout root holds an error row (a layout
 * and its text), a results RecyclerView, an address search view, a toolbar and an enter-manually
 * button. inflate creates fragment_contact_address detached, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the six children by id in the order they are declared and
 * only then constructs the binding, so it never returns a partly filled binding; a missing view
 * raises NullPointerException naming its resource.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.common.views.SearchAddressView;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentContactAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The error row container and its text are separate required views; bind needs both in the
     * layout, whatever their visibility.
     */
    @NonNull
    public final LinearLayout contactAddressErrorItemLayout;

    @NonNull
    public final TextView contactAddressErrorItemText;

    @NonNull
    public final RecyclerView contactAddressRecyclerView;

    @NonNull
    public final SearchAddressView contactAddressSearchView;

    @NonNull
    public final CrownToolbarView contactDetailToolbar;

    @NonNull
    public final Button contactDetailsEnterManuallyButton;

    /**
     * Private, so every instance comes from bind with all six views non-null.
     */
    private FragmentContactAddressBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout contactAddressErrorItemLayout,
        @NonNull TextView contactAddressErrorItemText,
        @NonNull RecyclerView contactAddressRecyclerView,
        @NonNull SearchAddressView contactAddressSearchView,
        @NonNull CrownToolbarView contactDetailToolbar,
        @NonNull Button contactDetailsEnterManuallyButton) {
        this.rootView = rootView;
        this.contactAddressErrorItemLayout = contactAddressErrorItemLayout;
        this.contactAddressErrorItemText = contactAddressErrorItemText;
        this.contactAddressRecyclerView = contactAddressRecyclerView;
        this.contactAddressSearchView = contactAddressSearchView;
        this.contactDetailToolbar = contactDetailToolbar;
        this.contactDetailsEnterManuallyButton = contactDetailsEnterManuallyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_contact_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactAddressBinding bind(@NonNull View rootView) {
      // Holds the id of the current lookup, which the error path reports if that lookup fails.
      int id;
      missingId: {
        id = R.id.contactAddressErrorItemLayout;
        // The error layout is looked up first, so a layout missing every child reports
        // contactAddressErrorItemLayout.
        LinearLayout contactAddressErrorItemLayout = ViewBindings.findChildViewById(rootView, id);
        if (contactAddressErrorItemLayout == null) {
          break missingId;
        }

        id = R.id.contactAddressErrorItemText;
        TextView contactAddressErrorItemText = ViewBindings.findChildViewById(rootView, id);
        if (contactAddressErrorItemText == null) {
          break missingId;
        }

        id = R.id.contactAddressRecyclerView;
        RecyclerView contactAddressRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (contactAddressRecyclerView == null) {
          break missingId;
        }

        id = R.id.contactAddressSearchView;
        // The app's own view types are looked up the same way; the typed assignment throws
        // ClassCastException if the id belongs to a different view class.
        SearchAddressView contactAddressSearchView = ViewBindings.findChildViewById(rootView, id);
        if (contactAddressSearchView == null) {
          break missingId;
        }

        id = R.id.contactDetailToolbar;
        CrownToolbarView contactDetailToolbar = ViewBindings.findChildViewById(rootView, id);
        if (contactDetailToolbar == null) {
          break missingId;
        }

        id = R.id.contactDetailsEnterManuallyButton;
        Button contactDetailsEnterManuallyButton = ViewBindings.findChildViewById(rootView, id);
        if (contactDetailsEnterManuallyButton == null) {
          break missingId;
        }

        // Reached only after all six lookups succeed; the cast requires the layout root to be a
        // LinearLayout.
        return new FragmentContactAddressBinding((LinearLayout) rootView,
            contactAddressErrorItemLayout, contactAddressErrorItemText, contactAddressRecyclerView,
            contactAddressSearchView, contactDetailToolbar, contactDetailsEnterManuallyButton);
      }
      // For example, if only the enter-manually button is absent, five lookups pass and the
      // message names contactDetailsEnterManuallyButton.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
