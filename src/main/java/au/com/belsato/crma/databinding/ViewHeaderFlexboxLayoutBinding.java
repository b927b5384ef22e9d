/*
 * Binds the header layout: a LinearLayout root that must contain a RecyclerView with id
 * headerRecyclerView. inflate builds the tree and passes the root to bind, which looks up the list
 * by id and throws a NullPointerException naming the id if it is absent. Any returned binding
 * therefore has a non-null headerRecyclerView.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

public final class ViewHeaderFlexboxLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView headerRecyclerView;

  private ViewHeaderFlexboxLayoutBinding(LinearLayout rootView,
      RecyclerView headerRecyclerView) {
    this.rootView = rootView;
    this.headerRecyclerView = headerRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached root with no parent layout params.
   */
  public static ViewHeaderFlexboxLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHeaderFlexboxLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever parent is passed; when attachToParent is true the addView
    // below attaches the root, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.view_header_flexbox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewHeaderFlexboxLayoutBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.headerRecyclerView;
      RecyclerView headerRecyclerView = ViewFinder.find(rootView, R.id.headerRecyclerView);
      if (headerRecyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is any other
      // type, before a binding is built.
      return new ViewHeaderFlexboxLayoutBinding((LinearLayout) rootView, headerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
