/*
 * Binds the three required children of the fragment_detail_points layout to typed fields: a list,
 * its pull-to-refresh container and a toolbar. The inflate overloads create the layout and hand
 * its root to bind. bind looks the children up by ID and either returns a binding or throws,
 * naming the first missing ID.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.base.view.OrientationRecyclerView;
import au.com.belsato.crma.view.CrownSwipeRefreshLayout;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentDetailPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.pointsDetailFragmentRecyclerView; its type is the app's
   * OrientationRecyclerView, so a plain RecyclerView under that ID would fail with
   * ClassCastException in bind.
   */
  @NonNull
  public final OrientationRecyclerView recyclerView;

  @NonNull
  public final CrownSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CrownToolbarView toolbar;

  private FragmentDetailPointsBinding(@NonNull LinearLayout rootView,
      @NonNull OrientationRecyclerView recyclerView,
      @NonNull CrownSwipeRefreshLayout swipeRefreshLayout, @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_detail_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPointsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID that was missing.
    missingId: {
      id = R.id.pointsDetailFragmentRecyclerView;
      OrientationRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pointsDetailFragmentSwipe;
      CrownSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.pointsToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentDetailPointsBinding((LinearLayout) rootView, recyclerView, swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
