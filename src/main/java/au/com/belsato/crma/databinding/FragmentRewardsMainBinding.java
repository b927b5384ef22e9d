/*
 * Holds typed references to the rewards home screen. These are a RecyclerView, a
 * SwipeRefreshLayout, a TabLayout for switching property, a title, a TextView used as the logout
 * control and a plain toolbar background view. inflate produces the view tree and ends in bind,
 * which checks the six ids in order and throws naming the first missing one. The root must be a
 * ConstraintLayout for the final cast.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentRewardsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout propertyTabs;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as TextView, so a Button at this id in the layout would still bind, since Button
   * extends TextView.
   */
  @NonNull
  public final TextView logoutButton;

  /**
   * Typed as View because only the id is required; any widget class at toolbarBackground binds.
   */
  @NonNull
  public final View toolbarBackground;

  private FragmentRewardsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainRecycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayout propertyTabs, @NonNull TextView titleText, @NonNull TextView logoutButton,
      @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.mainRecycler = mainRecycler;
    this.refreshLayout = refreshLayout;
    this.propertyTabs = propertyTabs;
    this.titleText = titleText;
    this.logoutButton = logoutButton;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation means the binding wraps this layout's root. Attachment is done by
    // addView, so attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rewards_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rewards_main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.rewards_swipe_to_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rewards_switch_property_tab;
      TabLayout propertyTabs = ViewBindings.findChildViewById(rootView, id);
      if (propertyTabs == null) {
        break missingId;
      }

      // Found under rewards_title_relocatable. A failed lookup here means the three earlier views
      // existed, and the message names this id.
      id = R.id.rewards_title_relocatable;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rewardsToolbarLogoutButton;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      return new FragmentRewardsMainBinding((ConstraintLayout) rootView, mainRecycler, refreshLayout,
          propertyTabs, titleText, logoutButton, toolbarBackground);
    }
    // The message joins the fixed prefix with the resource name, for example one ending in
    // id/toolbarBackground when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
