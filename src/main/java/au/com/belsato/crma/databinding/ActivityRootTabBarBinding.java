/*
 * Holds direct references to the views of the activity_root_tab_bar layout, so callers reach them
 * as typed fields instead of searching by id. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order, stops at the first one it cannot find and throws
 * naming that id. Otherwise it passes every view to the private constructor, and getRoot returns
 * the FrameLayout root.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.tooltip.ToolTipView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A view binding class for the layout 'activity_root_tab_bar'. */
public final class ActivityRootTabBarBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to FrameLayout, so a root of
   * another type fails with a ClassCastException.
   */
  private final FrameLayout rootView;

  public final TextView dialogLoadingSubTitle;

  public final TextView dialogLoadingTitle;

  public final BottomNavigationView bottomNavigationView;

  public final FragmentContainerView navigationFragment;

  public final LinearLayout mainActivityProgressBar;

  public final ConstraintLayout rootContainer;

  public final View tabBarDivider;

  public final ToolTipView toolTipView;

  /**
   * Private, so bind is the only way to create an instance; bind has already checked every
   * argument for null before calling it.
   */
  private ActivityRootTabBarBinding(FrameLayout rootView, TextView subTitleText,
      TextView titleText, BottomNavigationView bottomNavigationView,
      FragmentContainerView navigationFragment, LinearLayout progressBar,
      ConstraintLayout rootContainer, View tabBarDivider,
      ToolTipView toolTipView) {
    this.rootView = rootView;
    this.dialogLoadingSubTitle = subTitleText;
    this.dialogLoadingTitle = titleText;
    this.bottomNavigationView = bottomNavigationView;
    this.navigationFragment = navigationFragment;
    this.mainActivityProgressBar = progressBar;
    this.rootContainer = rootContainer;
    this.tabBarDivider = tabBarDivider;
    this.toolTipView = toolTipView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent until the
   * caller adds it.
   */
  public static ActivityRootTabBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRootTabBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. With true, LayoutInflater returns the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The root is
    // added by hand below instead.
    View root = inflater.inflate(R.layout.activity_root_tab_bar, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRootTabBarBinding bind(View rootView) {
    // Set before every lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Each break jumps past the return and reaches the exception below; the return runs only when
    // all eight lookups succeed. For example, if dialogLoadingTitle is absent, id is
    // R.id.dialogLoadingTitle and the six later views are never searched.
    missingId: {
      id = R.id.dialogLoadingSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.dialogLoadingTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mainActivityBottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.mainActivityNavigationFragment;
      FragmentContainerView navigationFragment = ViewBindings.findChildViewById(rootView, id);
      if (navigationFragment == null) {
        break missingId;
      }

      id = R.id.mainActivityProgressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.root_tab_bar_divider;
      View tabBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabBarDivider == null) {
        break missingId;
      }

      id = R.id.toolTipView;
      ToolTipView toolTipView = ViewBindings.findChildViewById(rootView, id);
      if (toolTipView == null) {
        break missingId;
      }

      return new ActivityRootTabBarBinding((FrameLayout) rootView, subTitleText, titleText,
          bottomNavigationView, navigationFragment, progressBar, rootContainer, tabBarDivider,
          toolTipView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
