/*
 * Binds the fragment_callaro_main layout. inflate creates the view tree and hands it to bind,
 * which resolves six required children by ID in a fixed order. The first lookup that returns null
 * stops the sequence, and the method throws with that view's resource name. Otherwise the private
 * constructor stores the root and each child in its final field. No field here aliases the root;
 * it is reachable only through getRoot.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.base.view.OrientationRecyclerView;
import au.com.belsato.crma.view.CrownSwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handles to the views of fragment_callaro_main. The LinearLayout root is reachable only
 * through getRoot.
 */
public final class FragmentCallaroMainBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID and needs no cast.
   */
  @NonNull
  public final View tabBottom;

  @NonNull
  public final Toolbar toolbarCallaro;

  @NonNull
  public final OrientationRecyclerView callaroMainRecyclerView;

  @NonNull
  public final CrownSwipeRefreshLayout callaroSwipeRefreshLayout;

  @NonNull
  public final TabLayout callaroTabs;

  private FragmentCallaroMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View tabBottom, @NonNull Toolbar toolbarCallaro,
      @NonNull OrientationRecyclerView callaroMainRecyclerView,
      @NonNull CrownSwipeRefreshLayout callaroSwipeRefreshLayout,
      @NonNull TabLayout callaroTabs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabBottom = tabBottom;
    this.toolbarCallaro = toolbarCallaro;
    this.callaroMainRecyclerView = callaroMainRecyclerView;
    this.callaroSwipeRefreshLayout = callaroSwipeRefreshLayout;
    this.callaroTabs = callaroTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallaroMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallaroMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams and root stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_callaro_main, parent, false);
    // A true attachToParent requires a non-null parent; the single-argument inflate passes null
    // with false and so skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallaroMainBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tabBottom;
      View tabBottom = ViewFinder.findChildViewById(rootView, id);
      if (tabBottom == null) {
        break missingId;
      }

      id = R.id.toolbarCallaro;
      Toolbar toolbarCallaro = (Toolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbarCallaro == null) {
        break missingId;
      }

      // IDs in this layout mix camelCase (appBarLayout, toolbarCallaro) and snake_case
      // (callaro_main_recycler_view), while every field name is camelCase. Search the layout by
      // the R.id name, not the field name.
      id = R.id.callaro_main_recycler_view;
      OrientationRecyclerView callaroMainRecyclerView =
          (OrientationRecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (callaroMainRecyclerView == null) {
        break missingId;
      }

      id = R.id.callaro_swipe_refresh_layout;
      CrownSwipeRefreshLayout callaroSwipeRefreshLayout =
          (CrownSwipeRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (callaroSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.callaro_tabs;
      TabLayout callaroTabs = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (callaroTabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed. A root of
      // another type therefore surfaces as a ClassCastException only once every child has been
      // found.
      return new FragmentCallaroMainBinding((LinearLayout) rootView, appBarLayout, tabBottom,
          toolbarCallaro, callaroMainRecyclerView, callaroSwipeRefreshLayout, callaroTabs);
    }
    // Reached only by a break. The thrown message carries the full package:type/name of the first
    // missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
