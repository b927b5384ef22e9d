/*
 * Binds callaro_view_explore_header_recycler_item, a LinearLayout that contains the
 * callaroHeadCategoryRecyclerView RecyclerView. inflate produces the view, optionally attaches it
 * to parent and hands it to bind. bind finds the recycler and returns a binding that exposes the
 * root both through getRoot and as container.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

public final class CallaroViewExploreHeaderRecyclerItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills both from one cast.
   */
  public final LinearLayout container;

  public final RecyclerView callaroHeadCategoryRecyclerView;

  /**
   * Takes the recycler before the container. Their types differ, so a swapped call does not
   * compile.
   */
  private CallaroViewExploreHeaderRecyclerItemBinding(LinearLayout rootView,
      RecyclerView callaroHeadCategoryRecyclerView, LinearLayout container) {
    this.rootView = rootView;
    this.callaroHeadCategoryRecyclerView = callaroHeadCategoryRecyclerView;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CallaroViewExploreHeaderRecyclerItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroViewExploreHeaderRecyclerItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. parent also supplies layout params to
    // the inflated root even when the view is not attached.
    View root = inflater.inflate(R.layout.callaro_view_explore_header_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only callaroHeadCategoryRecyclerView is looked up, and if it is missing the
   * NullPointerException names it. The root cast comes after the lookup, so a missing recycler is
   * reported before a wrong root type.
   */
  public static CallaroViewExploreHeaderRecyclerItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.callaroHeadCategoryRecyclerView;
      RecyclerView callaroHeadCategoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (callaroHeadCategoryRecyclerView == null) {
        break missingId;
      }

      // container and the root passed below come from the same cast, so container == getRoot()
      // after construction.
      LinearLayout container = (LinearLayout) rootView;

      return new CallaroViewExploreHeaderRecyclerItemBinding((LinearLayout) rootView,
          callaroHeadCategoryRecyclerView, container);
    }
    // The recycler's id is the only one assigned before a break, so this resolves it to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
