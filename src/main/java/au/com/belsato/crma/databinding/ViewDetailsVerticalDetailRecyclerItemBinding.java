/*
 * Binds the vertical-detail item layout: a LinearLayout root holding a subtitle and a title text
 * view. inflate builds the tree and hands the root to bind. bind finds the subtitle first, then
 * the title, and stops at the first one that is absent, throwing a NullPointerException that names
 * its resource. So a binding exists only when both text views were found.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

public final class ViewDetailsVerticalDetailRecyclerItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView subtitle;

  public final TextView title;

  private ViewDetailsVerticalDetailRecyclerItemBinding(LinearLayout rootView,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller attaches getRoot() and its layout params come from wherever it
   * is added.
   */
  public static ViewDetailsVerticalDetailRecyclerItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDetailsVerticalDetailRecyclerItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params because attachToRoot is false; adding happens
    // below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_details_vertical_detail_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDetailsVerticalDetailRecyclerItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Subtitle is looked up before title, so when both are missing the error names the subtitle id
    // and the title lookup never runs.
    missingId: {
      id = R.id.fragmentDetailsVerticalDetailSubtitle;
      TextView subtitle = ViewFinder.find(rootView, R.id.fragmentDetailsVerticalDetailSubtitle);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.fragmentDetailsVerticalDetailTitle;
      TextView title = ViewFinder.find(rootView, R.id.fragmentDetailsVerticalDetailTitle);
      if (title == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type fails the cast with ClassCastException.
      return new ViewDetailsVerticalDetailRecyclerItemBinding((LinearLayout) rootView, subtitle,
          title);
    }
    // id still holds the failed lookup here, since every path past the return comes through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
