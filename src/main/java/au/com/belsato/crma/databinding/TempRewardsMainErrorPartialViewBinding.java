/*
 * Gives typed access to the views of the rewards partial-error layout. inflate builds
 * R.layout.__temp_rewards_main_error_partial_view and hands its root to bind. bind requires two
 * TextViews, the CTA button and the description. It returns a binding over them and the
 * ConstraintLayout root, or throws naming the first missing ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class TempRewardsMainErrorPartialViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView even though its ID names a button, so only TextView methods are reachable
   * through it.
   */
  @NonNull
  public final TextView rewardsPartialErrorCtaButton;

  @NonNull
  public final TextView descriptionText;

  private TempRewardsMainErrorPartialViewBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull TextView ctaButton,
                                                 @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.rewardsPartialErrorCtaButton = ctaButton;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempRewardsMainErrorPartialViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempRewardsMainErrorPartialViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root and not parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.__temp_rewards_main_error_partial_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempRewardsMainErrorPartialViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the description, so if both are missing the message names
      // rewardsPartialErrorCtaButton.
      id = R.id.rewardsPartialErrorCtaButton;
      TextView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.rewardsPartialErrorDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout.
      return new TempRewardsMainErrorPartialViewBinding((ConstraintLayout) rootView, ctaButton,
          descriptionText);
    }
    // Only a break reaches here, with id at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
