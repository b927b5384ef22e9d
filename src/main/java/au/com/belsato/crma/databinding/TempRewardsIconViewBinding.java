/*
 * Gives typed access to the views of the rewards icon layout. inflate builds
 * R.layout.__temp_rewards_icon_view and passes its root to bind, which requires a badge text, a
 * bottom text and an image view. iconContainer is not looked up; it is the ConstraintLayout root
 * itself, so the binding holds the root twice, through getRoot() and through iconContainer.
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

public final class TempRewardsIconViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the ID iconBadge; the constructor takes it as badgeText.
   */
  @NonNull
  public final TextView iconBadge;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout iconContainer;

  private TempRewardsIconViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeText, @NonNull TextView bottomText, @NonNull ImageView imageView,
      @NonNull ConstraintLayout iconContainer) {
    this.rootView = rootView;
    this.iconBadge = badgeText;
    this.bottomText = bottomText;
    this.imageView = imageView;
    this.iconContainer = iconContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempRewardsIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempRewardsIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; parent, if given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.__temp_rewards_icon_view, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three child IDs are checked in order. The first missing one is named, for example
   * "au.com.belsato.crma:id/iconBadge".
   */
  @NonNull
  public static TempRewardsIconViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconBadge;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.iconBottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup and no break: the container is the root, and the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout iconContainer = (ConstraintLayout) rootView;

      return new TempRewardsIconViewBinding((ConstraintLayout) rootView, badgeText, bottomText,
          imageView, iconContainer);
    }
    // id is the failed lookup, set just before the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
