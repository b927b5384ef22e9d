/*
 * Holds the views of the AML country search screen: search field, header, result list, search box
 * and toolbar. An instance comes either from inflating the layout or from binding an already
 * inflated root. inflate always ends in bind, which looks up each required child by id and throws
 * on the first one missing, so a returned instance has no null view fields.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.common.views.SearchAddressView;
import au.com.belsato.crma.view.CrownToolbarView;

/**
 * Holds the views of fragment_registration_aml_country. The root is itself the ConstraintLayout,
 * so getRoot() and container return the same view.
 */
public final class FragmentRegistrationAmlCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchAddressView countryEditField;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView searchBox;

  @NonNull
  public final CrownToolbarView toolbar;

  private FragmentRegistrationAmlCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchAddressView countryEditField, @NonNull TextView header,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recycler,
      @NonNull CardView searchBox, @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.countryEditField = countryEditField;
    this.header = header;
    this.container = container;
    this.recycler = recycler;
    this.searchBox = searchBox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAmlCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAmlCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by addView below, and only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_registration_aml_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAmlCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.country_edit_field;
      SearchAddressView countryEditField = ViewBindings.findChildViewById(rootView, R.id.country_edit_field);
      if (countryEditField == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      // Not looked up by id; the root itself is used, so a root that is not a ConstraintLayout
      // fails with ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_box;
      CardView searchBox = ViewBindings.findChildViewById(rootView, R.id.search_box);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new FragmentRegistrationAmlCountryBinding((ConstraintLayout) rootView,
          countryEditField, header, container, recycler, searchBox, toolbar);
    }
    // getResourceName returns the full resource name, so the message names the missing view by its
    // layout id rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
