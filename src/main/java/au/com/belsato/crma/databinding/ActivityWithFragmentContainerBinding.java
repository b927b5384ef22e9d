/*
 * Binds the views of activity_with_fragment_container: a FrameLayout root with a progress area
 * made of its parent, title and text, plus a FragmentContainerView and a ToolTipView. inflate
 * builds the hierarchy and passes it to bind. bind resolves the five child ids in a fixed order
 * and either returns the binding or throws naming the first id it could not find.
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

import androidx.fragment.app.FragmentContainerView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.tooltip.ToolTipView;

/**
 * A view binding class for the layout 'activity_with_fragment_container'. */
public final class ActivityWithFragmentContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout progressBarParent;

  public final TextView progressBarText;

  public final TextView progressBarTitle;

  public final FragmentContainerView navHostFragmentContainer;

  public final ToolTipView toolTipView;

  /**
   * Private; reached only from bind, after every view has been found.
   */
  private ActivityWithFragmentContainerBinding(FrameLayout rootView,
      LinearLayout progressBarParent, TextView progressBarText,
      TextView progressBarTitle, FragmentContainerView navHostFragmentContainer,
      ToolTipView toolTipView) {
    this.rootView = rootView;
    this.progressBarParent = progressBarParent;
    this.progressBarText = progressBarText;
    this.progressBarTitle = progressBarTitle;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.toolTipView = toolTipView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityWithFragmentContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the layout's own root and not
   * parent. When attachToParent is true the root is then added to parent, which must not be null
   * in that case.
   */
  public static ActivityWithFragmentContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_with_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWithFragmentContainerBinding bind(View rootView) {
    // Updated before each lookup, so after a break it still names the view that was missing.
    int id;
    // Leaves the block for the exception on the first failed lookup. For example, if
    // activityProgressBarTitle is absent, two lookups succeed and nav_host_fragment_container and
    // toolTipView are never searched.
    missingId: {
      id = R.id.activityProgressBarParent;
      LinearLayout progressBarParent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarParent == null) {
        break missingId;
      }

      id = R.id.activityProgressBarText;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.activityProgressBarTitle;
      TextView progressBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTitle == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_container;
      FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolTipView;
      ToolTipView toolTipView = ViewBindings.findChildViewById(rootView, id);
      if (toolTipView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. A root of another type throws ClassCastException here, even
      // when every child was found.
      return new ActivityWithFragmentContainerBinding((FrameLayout) rootView, progressBarParent,
          progressBarText, progressBarTitle, navHostFragmentContainer, toolTipView);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
