/*
 * Binds the info header item layout. The layout field and the root are the same ConstraintLayout
 * object, and the title text view is the only view looked up by id. inflate creates the tree and
 * passes the root to bind, which throws a NullPointerException naming the title id if that view is
 * missing. Changes to layout therefore apply to the root itself.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewInfoRecyclerHeaderItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final TextView title;

  private ViewInfoRecyclerHeaderItemBinding(ConstraintLayout rootView,
      ConstraintLayout layout, TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless variant; the returned root is unattached.
   */
  public static ViewInfoRecyclerHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewInfoRecyclerHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only shapes layout params; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_info_recycler_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewInfoRecyclerHeaderItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException even if the title view is also missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.viewInfoItemTitleTextView;
      TextView title = ViewFinder.find(rootView, R.id.viewInfoItemTitleTextView);
      if (title == null) {
        break missingId;
      }

      // Passes the same object twice, so rootView and layout always refer to one view.
      return new ViewInfoRecyclerHeaderItemBinding(layout, layout, title);
    }
    // id is set only for the title lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
