/*
 * Binds the app-version item layout, which has a ConstraintLayout root and one required title text
 * view. inflate creates the tree and passes the root to bind. bind looks up the text view by id
 * and throws a NullPointerException naming the resource if it is missing, so a returned binding
 * never holds a null title.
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

public final class ViewInfoAppVersionRecyclerItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView title;

  private ViewInfoAppVersionRecyclerItemBinding(ConstraintLayout rootView,
      TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned detached and the caller must add it to a
   * hierarchy.
   */
  public static ViewInfoAppVersionRecyclerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewInfoAppVersionRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_info_app_version_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewInfoAppVersionRecyclerItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.viewInfoAppVersionItemTitleTextView;
      TextView title = ViewFinder.find(rootView, R.id.viewInfoAppVersionItemTitleTextView);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ViewInfoAppVersionRecyclerItemBinding((ConstraintLayout) rootView, title);
    }
    // Reached only through the break, with id still holding the title id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
