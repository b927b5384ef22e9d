/*
 * Binds the join screen's toolbar and its OrientationRecyclerView to typed fields under a
 * LinearLayout root. Both inflate overloads route through bind, which resolves the two ids in
 * order and throws on the first absent one. The root is cast only after both lookups succeed.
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
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentRewardsJoinRedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CrownToolbarView joinToolbar;

  @NonNull
  public final OrientationRecyclerView unauthRecycler;

  private FragmentRewardsJoinRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull CrownToolbarView joinToolbar, @NonNull OrientationRecyclerView unauthRecycler) {
    this.rootView = rootView;
    this.joinToolbar = joinToolbar;
    this.unauthRecycler = unauthRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsJoinRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsJoinRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rewards_join_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsJoinRedesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rewardsJoinToolbar;
      CrownToolbarView joinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (joinToolbar == null) {
        break missingId;
      }

      // Reached only when the toolbar was found. If unauth_recycler is missing, the message names
      // it through its resource name, ending in id/unauth_recycler.
      id = R.id.unauth_recycler;
      OrientationRecyclerView unauthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (unauthRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new FragmentRewardsJoinRedesignBinding((LinearLayout) rootView, joinToolbar,
          unauthRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
