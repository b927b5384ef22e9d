/*
 * Holds typed references to the views of the activity_primer layout, whose root is a LinearLayout.
 * inflate inflates without attaching, adds the root to a parent only when asked, and then calls
 * bind. bind looks up eight children by ID in a fixed order, stops at the first one missing and
 * throws with its resource name, so a returned binding has every field set.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ActivityPrimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enableNowButton;

  @NonNull
  public final CardView rewardDetailCardView;

  @NonNull
  public final Button mayBeLaterButton;

  @NonNull
  public final TextView primerBodyText;

  @NonNull
  public final ConstraintLayout primerCardViewContainer;

  @NonNull
  public final LinearLayout primerRootLayout;

  @NonNull
  public final TextView primerHeaderText;

  @NonNull
  public final LinearLayout promptFooterLayout;

  @NonNull
  public final ImageView rewardsDetailHeaderImage;

  /**
   * The constructor takes the views in the same order as the fields, and bind builds it only after
   * every lookup has succeeded.
   */
  private ActivityPrimerBinding(@NonNull LinearLayout rootView, @NonNull Button enableNowButton,
      @NonNull CardView rewardDetailCardView, @NonNull Button mayBeLaterButton,
      @NonNull TextView primerBodyText, @NonNull ConstraintLayout primerCardViewContainer,
      @NonNull LinearLayout primerRootLayout, @NonNull TextView primerHeaderText,
      @NonNull LinearLayout promptFooterLayout, @NonNull ImageView rewardsDetailHeaderImage) {
    this.rootView = rootView;
    this.enableNowButton = enableNowButton;
    this.rewardDetailCardView = rewardDetailCardView;
    this.mayBeLaterButton = mayBeLaterButton;
    this.primerBodyText = primerBodyText;
    this.primerCardViewContainer = primerCardViewContainer;
    this.primerRootLayout = primerRootLayout;
    this.primerHeaderText = primerHeaderText;
    this.promptFooterLayout = promptFooterLayout;
    this.rewardsDetailHeaderImage = rewardsDetailHeaderImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_primer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order written, and id keeps the current one, so the error always
      // names the first absent view.
      id = R.id.enableNowButton;
      Button enableNowButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (enableNowButton == null) {
        break missingId;
      }

      // Some field names differ from their IDs. This card is found by
      // fragmentRewardDetailContentCardView, the later-button by mayBeLaterText, and the header
      // image by viewRewardsDetailHeaderImageView.
      id = R.id.fragmentRewardDetailContentCardView;
      CardView rewardDetailCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailCardView == null) {
        break missingId;
      }

      id = R.id.mayBeLaterText;
      // mayBeLaterText is cast to Button, so the view under that ID must be a Button, or the cast
      // throws ClassCastException.
      Button mayBeLaterButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mayBeLaterButton == null) {
        break missingId;
      }

      id = R.id.primerBodyText;
      TextView primerBodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primerBodyText == null) {
        break missingId;
      }

      id = R.id.primer_cardview_container;
      ConstraintLayout primerCardViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (primerCardViewContainer == null) {
        break missingId;
      }

      // The root needs no lookup and does not change id, so placing it between two lookups does
      // not affect which ID a failure reports.
      LinearLayout primerRootLayout = (LinearLayout) rootView;

      id = R.id.primerHeaderText;
      TextView primerHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primerHeaderText == null) {
        break missingId;
      }

      id = R.id.promptFooterLayout;
      LinearLayout promptFooterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (promptFooterLayout == null) {
        break missingId;
      }

      id = R.id.viewRewardsDetailHeaderImageView;
      ImageView rewardsDetailHeaderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsDetailHeaderImage == null) {
        break missingId;
      }

      return new ActivityPrimerBinding((LinearLayout) rootView, enableNowButton, rewardDetailCardView,
          mayBeLaterButton, primerBodyText, primerCardViewContainer, primerRootLayout, primerHeaderText,
          promptFooterLayout, rewardsDetailHeaderImage);
    }
    // The message holds the resource name rather than the number; a missing header text, for
    // example, is named primerHeaderText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
