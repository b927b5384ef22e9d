/*
 * Binds the _rewards_cell_point_item layout, whose ConstraintLayout root holds two images and two
 * texts: iconBackground, pointItemImage, pointItemTitle and pointNumber. inflate creates the tree,
 * and bind checks that all four views exist before wrapping them.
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

public final class RewardsCellPointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ImageView pointItemImage;

  @NonNull
  public final TextView pointItemTitle;

  @NonNull
  public final TextView pointNumber;

  private RewardsCellPointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBackground, @NonNull ImageView pointItemImage,
      @NonNull TextView pointItemTitle, @NonNull TextView pointNumber) {
    this.rootView = rootView;
    this.iconBackground = iconBackground;
    this.pointItemImage = pointItemImage;
    this.pointItemTitle = pointItemTitle;
    this.pointNumber = pointNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsCellPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsCellPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; with attachToParent true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout._rewards_cell_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCellPointItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the missing view; lookups run in
    // the order iconBackground, pointItemImage, pointItemTitle, pointNumber, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.iconBackground;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.pointItemImage;
      ImageView pointItemImage = ViewBindings.findChildViewById(rootView, id);
      if (pointItemImage == null) {
        break missingId;
      }

      id = R.id.pointItemTitle;
      TextView pointItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointItemTitle == null) {
        break missingId;
      }

      id = R.id.pointNumber;
      TextView pointNumber = ViewBindings.findChildViewById(rootView, id);
      if (pointNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new RewardsCellPointItemBinding((ConstraintLayout) rootView, iconBackground,
          pointItemImage, pointItemTitle, pointNumber);
    }
    // Builds the error message from the ID's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
