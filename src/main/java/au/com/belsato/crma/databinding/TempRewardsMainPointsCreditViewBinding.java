/*
 * Exposes eight views from __temp_rewards_main_points_credit_view: a LinearLayout root holding two
 * CardViews and six TextViews. inflate produces the tree and then calls bind. bind checks all
 * eight IDs in a fixed order and returns only when every one resolves. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import au.com.belsato.crma.R;

public final class TempRewardsMainPointsCreditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.mainItemsPointCard. TempRewardsMainRewardsViewNewBinding binds its
   * pointsCard field through the same ID name, so the two layouts share that resource ID.
   */
  @NonNull
  public final CardView mainItemsPointCard;

  @NonNull
  public final TextView mainItemsPointsMoreDetailsButton;

  /**
   * pointsTitle maps to R.id.mainItemsPointsTitle and pointsTodayValue maps to
   * R.id.mainItemsPointsTodayValue. These field names drop the prefix that the IDs carry.
   */
  @NonNull
  public final TextView pointsTitle;

  @NonNull
  public final TextView pointsTodayValue;

  /**
   * The status credits fields keep names identical to their IDs, unlike the points fields above.
   */
  @NonNull
  public final TextView statusCreditsButton;

  @NonNull
  public final CardView statusCreditsCard;

  @NonNull
  public final TextView statusCreditsEarnedValue;

  @NonNull
  public final TextView statusCreditsTitle;

  private TempRewardsMainPointsCreditViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView pointsCard, @NonNull TextView pointsMoreDetailsButton,
      @NonNull TextView pointsTitle, @NonNull TextView pointsTodayValue,
      @NonNull TextView statusCreditsButton, @NonNull CardView statusCreditsCard,
      @NonNull TextView statusCreditsEarnedValue, @NonNull TextView statusCreditsTitle) {
    this.rootView = rootView;
    this.mainItemsPointCard = pointsCard;
    this.mainItemsPointsMoreDetailsButton = pointsMoreDetailsButton;
    this.pointsTitle = pointsTitle;
    this.pointsTodayValue = pointsTodayValue;
    this.statusCreditsButton = statusCreditsButton;
    this.statusCreditsCard = statusCreditsCard;
    this.statusCreditsEarnedValue = statusCreditsEarnedValue;
    this.statusCreditsTitle = statusCreditsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempRewardsMainPointsCreditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds a detached root. It has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempRewardsMainPointsCreditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done separately below, so bind runs after any
    // requested addView.
    View root = inflater.inflate(R.layout.__temp_rewards_main_points_credit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempRewardsMainPointsCreditViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The eight lookups run one after another. For example, if only statusCreditsCard is
      // missing, the first five succeed and the exception names statusCreditsCard.
      id = R.id.mainItemsPointCard;
      CardView pointsCard = ViewBindings.findChildViewById(rootView, id);
      if (pointsCard == null) {
        break missingId;
      }

      id = R.id.mainItemsPointsMoreDetailsButton;
      TextView pointsMoreDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (pointsMoreDetailsButton == null) {
        break missingId;
      }

      id = R.id.mainItemsPointsTitle;
      TextView pointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsTitle == null) {
        break missingId;
      }

      id = R.id.mainItemsPointsTodayValue;
      TextView pointsTodayValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsTodayValue == null) {
        break missingId;
      }

      id = R.id.statusCreditsButton;
      TextView statusCreditsButton = ViewBindings.findChildViewById(rootView, id);
      if (statusCreditsButton == null) {
        break missingId;
      }

      id = R.id.statusCreditsCard;
      CardView statusCreditsCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCreditsCard == null) {
        break missingId;
      }

      id = R.id.statusCreditsEarnedValue;
      TextView statusCreditsEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (statusCreditsEarnedValue == null) {
        break missingId;
      }

      id = R.id.statusCreditsTitle;
      TextView statusCreditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusCreditsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The argument order must match
      // the constructor. Neighbouring TextViews would compile even if transposed and would then
      // bind to the wrong fields.
      return new TempRewardsMainPointsCreditViewBinding((LinearLayout) rootView, pointsCard,
          pointsMoreDetailsButton, pointsTitle, pointsTodayValue, statusCreditsButton,
          statusCreditsCard, statusCreditsEarnedValue, statusCreditsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
