/*
 * Binds the title-actions item layout, whose FrameLayout root must contain one FlexboxLayout chip
 * container. inflate creates the tree and passes its root to bind, which looks up the container by
 * id and throws a NullPointerException naming the id if it is absent. A returned binding always
 * holds a non-null container.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import au.com.belsato.crma.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ViewDetailsTitleActionsRecyclerItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FlexboxLayout chipContainer;

  private ViewDetailsTitleActionsRecyclerItemBinding(FrameLayout rootView,
      FlexboxLayout chipContainer) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless variant: the root comes back unattached and gets no layout params from a parent.
   */
  public static ViewDetailsTitleActionsRecyclerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDetailsTitleActionsRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only shapes layout params; the optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_details_title_actions_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDetailsTitleActionsRecyclerItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only one view is required, so the label block has a single exit: the null check on the chip
    // container.
    missingId: {
      id = R.id.view_details_chip_container;
      FlexboxLayout chipContainer = ViewFinder.find(rootView, R.id.view_details_chip_container);
      if (chipContainer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException rather
      // than the missing-id error.
      return new ViewDetailsTitleActionsRecyclerItemBinding((FrameLayout) rootView, chipContainer);
    }
    // Runs only after a break, with id still set to the container id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
