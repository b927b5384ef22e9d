/*
 * Binds a section whose LinearLayout root holds a title text, a RecyclerView and a footer text.
 * The inflate overloads create the layout without attaching, add it to the parent on request, and
 * route through bind. bind resolves the three children in a fixed order and stops at the first one
 * missing. The root doubles as layoutContainer, so getRoot and layoutContainer refer to the same
 * view.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

public final class ViewPointItemsSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutContainer;

  public final TextView footerText;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  private ViewPointItemsSectionBinding(LinearLayout rootView,
      LinearLayout layoutContainer, TextView footerText,
      RecyclerView recyclerView, TextView titleText) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewPointItemsSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPointItemsSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout._view_point_items_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPointItemsSectionBinding bind(View rootView) {
    // on a missing view, id holds the id of the view that was not found
    int id;
    missingId: {
      // No lookup is made here, only a cast. A root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      // Lookups run footer, then recycler view, then title. If both the footer and the title were
      // missing, the error would name only the footer, since the first failure breaks out.
      id = R.id.viewPointsFooter;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.viewPointsRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewPointsTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewPointItemsSectionBinding((LinearLayout) rootView, layoutContainer, footerText,
          recyclerView, titleText);
    }
    // Reached only through a break, so id holds the failed resource; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
