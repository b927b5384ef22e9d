/*
 * Holds the views of the AML occupation search screen: header, result list, search field and
 * toolbar, with the root LinearLayout also exposed as container. An instance comes from inflating
 * the layout or from binding a root that is already inflated. Both routes end in bind, which needs
 * all four children. bind stops at the first one missing and throws a NullPointerException
 * carrying its resource name.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.common.views.SearchAddressView;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentRegistrationAmlOccupationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchAddressView searchView;

  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * Same object as the root; it is set by casting in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  private FragmentRegistrationAmlOccupationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull RecyclerView recyclerView,
      @NonNull SearchAddressView searchView, @NonNull CrownToolbarView toolbar,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAmlOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    // For an unattached screen; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAmlOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attaching under the caller's control while still letting the
    // parent shape the layout params.
    View root = inflater.inflate(R.layout.fragment_registration_aml_occupation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAmlOccupationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is header, list, search view, toolbar; the first of these that is missing is
      // the one named in the exception.
      id = R.id.occupationHeaderText;
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.occupationHeaderText);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.occupationRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.occupationRecyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.occupationSearchView;
      SearchAddressView searchView = ViewBindings.findChildViewById(rootView, R.id.occupationSearchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.occupationToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, R.id.occupationToolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with
      // ClassCastException before the binding is built.
      LinearLayout container = (LinearLayout) rootView;

      return new FragmentRegistrationAmlOccupationBinding((LinearLayout) rootView, headerText,
          recyclerView, searchView, toolbar, container);
    }
    // Reached only through a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
