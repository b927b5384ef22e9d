/*
 * Binds callaro_main_categories, a LinearLayout holding the main_categories_recycler RecyclerView,
 * and exposes the root twice: through getRoot and as container. inflate produces the view and
 * hands it to bind, which performs the single lookup.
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

public final class CallaroMainCategoriesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final RecyclerView mainCategoriesRecycler;

  private CallaroMainCategoriesBinding(LinearLayout rootView,
      LinearLayout container, RecyclerView mainCategoriesRecycler) {
    this.rootView = rootView;
    this.container = container;
    this.mainCategoriesRecycler = mainCategoriesRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CallaroMainCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroMainCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.callaro_main_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallaroMainCategoriesBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other lookup-based bindings, this one casts the root first, so a root that is
      // not a LinearLayout throws ClassCastException before the recycler is searched for. id is
      // still unassigned at this point, which compiles because no break comes before its
      // assignment.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.main_categories_recycler;
      RecyclerView mainCategoriesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainCategoriesRecycler == null) {
        break missingId;
      }

      return new CallaroMainCategoriesBinding((LinearLayout) rootView, container,
          mainCategoriesRecycler);
    }
    // Only the recycler can be missing, so the message always names main_categories_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
