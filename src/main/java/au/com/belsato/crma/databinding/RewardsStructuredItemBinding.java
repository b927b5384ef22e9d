/*
 * Holds typed references to the views of the _rewards_structured_item layout: an icon and two text
 * views under a ConstraintLayout root. An inflate overload creates the layout and then calls bind,
 * which can also be used on a view inflated elsewhere. bind finds the three children by ID in
 * order and returns a binding only if all exist. Otherwise it throws, naming the first missing ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class RewardsStructuredItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView structuredItemIcon;

  @NonNull
  public final TextView structuredItemText;

  @NonNull
  public final TextView structuredItemTitle;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private RewardsStructuredItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView structuredItemIcon, @NonNull TextView structuredItemText,
      @NonNull TextView structuredItemTitle) {
    this.rootView = rootView;
    this.structuredItemIcon = structuredItemIcon;
    this.structuredItemText = structuredItemText;
    this.structuredItemTitle = structuredItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsStructuredItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsStructuredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Parent is passed only for layout params, and addView attaches
    // when asked. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout._rewards_structured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsStructuredItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id holding that view's ID. For example, if the icon is
    // found but structuredItemText is not, id ends as R.id.structuredItemText and the title is
    // never searched.
    missingId: {
      id = R.id.structuredItemIcon;
      ImageView structuredItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (structuredItemIcon == null) {
        break missingId;
      }

      id = R.id.structuredItemText;
      TextView structuredItemText = ViewBindings.findChildViewById(rootView, id);
      if (structuredItemText == null) {
        break missingId;
      }

      id = R.id.structuredItemTitle;
      TextView structuredItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (structuredItemTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new RewardsStructuredItemBinding((ConstraintLayout) rootView, structuredItemIcon,
          structuredItemText, structuredItemTitle);
    }
    // Reached only through a break, so id names the first missing view, and the message reports
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
