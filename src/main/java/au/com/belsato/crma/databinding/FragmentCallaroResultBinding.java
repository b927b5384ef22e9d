/*
 * Wraps the fragment_callaro_result layout so callers reach its app bar, two text views, toolbar
 * and recycler view as typed fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which resolves each child, casts the root to LinearLayout and hands everything to the
 * private constructor, the only place instances are made. The fields are fixed references to one
 * inflated tree, so the binding belongs to the view it was built from.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.base.view.OrientationRecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds typed references to the views of fragment_callaro_result. Every field is non-null once
 * built, because bind refuses to create an instance while any listed id is absent.
 */
public final class FragmentCallaroResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled from sub_callaro_text_name, and propertyText from sub_callaro_text_property; field and
   * id names differ, so renaming an id means editing bind.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView propertyText;

  @NonNull
  public final Toolbar toolbarResult;

  @NonNull
  public final OrientationRecyclerView callaroResultRecyclerView;

  private FragmentCallaroResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView nameText,
      @NonNull TextView propertyText, @NonNull Toolbar toolbar,
      @NonNull OrientationRecyclerView resultRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.nameText = nameText;
    this.propertyText = propertyText;
    this.toolbarResult = toolbar;
    this.callaroResultRecyclerView = resultRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallaroResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallaroResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are read against it; attaching is
    // left to the next step, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_callaro_result, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallaroResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.sub_callaro_text_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sub_callaro_text_property;
      TextView propertyText = ViewBindings.findChildViewById(rootView, id);
      if (propertyText == null) {
        break missingId;
      }

      id = R.id.toolbar_result;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.callaro_result_recycler_view;
      OrientationRecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root fails here with ClassCastException,
      // not the missing-view exception.
      return new FragmentCallaroResultBinding((LinearLayout) rootView, appBarLayout, nameText,
          propertyText, toolbar, resultRecyclerView);
    }
    // id still holds the lookup that failed: with the toolbar absent it is toolbar_result, and the
    // message ends with a name of the form au.com.belsato.crma:id/toolbar_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
