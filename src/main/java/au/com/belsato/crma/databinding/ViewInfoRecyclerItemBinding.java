/*
 * Binds the info item layout: a ConstraintLayout root, a banner-count text view and a title text
 * view. inflate builds the tree and passes the root to bind. bind looks up the banner count, then
 * the title, and throws a NullPointerException naming the first one that is missing. The layout
 * field is the root itself, not a separate child view.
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

public final class ViewInfoRecyclerItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView viewInfoItemBannerCount;

  /**
   * Same object as rootView, because bind casts the root to fill it.
   */
  public final ConstraintLayout layout;

  public final TextView title;

  private ViewInfoRecyclerItemBinding(ConstraintLayout rootView,
      TextView bannerCount, ConstraintLayout layout, TextView title) {
    this.rootView = rootView;
    this.viewInfoItemBannerCount = bannerCount;
    this.layout = layout;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewInfoRecyclerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewInfoRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params because attachToRoot is false; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_info_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewInfoRecyclerItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The banner count is checked first, so when both text views are missing the error names
      // viewInfoItemBannerCount.
      id = R.id.viewInfoItemBannerCount;
      TextView bannerCount = ViewFinder.find(rootView, R.id.viewInfoItemBannerCount);
      if (bannerCount == null) {
        break missingId;
      }
      // This cast runs only after the banner count is found; a root of another type then throws
      // ClassCastException instead of reaching the title lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.viewInfoItemTitleTextView;
      TextView title = ViewFinder.find(rootView, R.id.viewInfoItemTitleTextView);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time here and yields the same object as layout.
      return new ViewInfoRecyclerItemBinding((ConstraintLayout) rootView, bannerCount, layout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
