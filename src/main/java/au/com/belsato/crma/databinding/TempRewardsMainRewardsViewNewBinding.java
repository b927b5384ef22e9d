/*
 * Binds the __temp_rewards_main_rewards_view_new layout: a FrameLayout root containing two
 * Barriers, three UserRewardsIconViewNew views, a CardView and two TextViews. Both inflate
 * overloads end in bind, which resolves the eight IDs in a fixed order. It returns an instance
 * only if all of them exist. Otherwise it throws a NullPointerException that names the first
 * absent resource.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.view.UserRewardsIconViewNew;

public final class TempRewardsMainRewardsViewNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The IDs here mix snake_case (bottom_barrier, top_barrier, view_rewards_button,
   * your_reward_text) with camelCase. The fields are camelCase throughout, so look up the ID form
   * used in bind.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final UserRewardsIconViewNew iconDiningView;

  @NonNull
  public final UserRewardsIconViewNew iconHotelView;

  @NonNull
  public final UserRewardsIconViewNew iconParkingView;

  /**
   * Comes from R.id.mainItemsPointCard, the same ID name that
   * TempRewardsMainPointsCreditViewBinding binds to its mainItemsPointCard field.
   */
  @NonNull
  public final CardView pointsCard;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView viewRewardsButton;

  @NonNull
  public final TextView yourRewardText;

  /**
   * The parameter names (diningIconView, hotelIconView, parkingIconView) reverse the field names
   * (iconDiningView and the rest). Each parameter goes to the field with the same place word.
   */
  private TempRewardsMainRewardsViewNewBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull UserRewardsIconViewNew diningIconView,
      @NonNull UserRewardsIconViewNew hotelIconView,
      @NonNull UserRewardsIconViewNew parkingIconView, @NonNull CardView pointsCard,
      @NonNull Barrier topBarrier, @NonNull TextView viewRewardsButton,
      @NonNull TextView yourRewardText) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.iconDiningView = diningIconView;
    this.iconHotelView = hotelIconView;
    this.iconParkingView = parkingIconView;
    this.pointsCard = pointsCard;
    this.topBarrier = topBarrier;
    this.viewRewardsButton = viewRewardsButton;
    this.yourRewardText = yourRewardText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempRewardsMainRewardsViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempRewardsMainRewardsViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is added to it below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.__temp_rewards_main_rewards_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempRewardsMainRewardsViewNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.iconDiningView;
      // The three icon lookups share one type. A layout that swaps two of these IDs still binds
      // without error, only with the wrong icons.
      UserRewardsIconViewNew diningIconView = ViewBindings.findChildViewById(rootView, id);
      if (diningIconView == null) {
        break missingId;
      }

      id = R.id.iconHotelView;
      UserRewardsIconViewNew hotelIconView = ViewBindings.findChildViewById(rootView, id);
      if (hotelIconView == null) {
        break missingId;
      }

      id = R.id.iconParkingView;
      UserRewardsIconViewNew parkingIconView = ViewBindings.findChildViewById(rootView, id);
      if (parkingIconView == null) {
        break missingId;
      }

      id = R.id.mainItemsPointCard;
      CardView pointsCard = ViewBindings.findChildViewById(rootView, id);
      if (pointsCard == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.view_rewards_button;
      TextView viewRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardsButton == null) {
        break missingId;
      }

      id = R.id.your_reward_text;
      TextView yourRewardText = ViewBindings.findChildViewById(rootView, id);
      if (yourRewardText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. The argument order must follow
      // the constructor signature, because the three icon arguments and the two Barriers would
      // compile in any order.
      return new TempRewardsMainRewardsViewNewBinding((FrameLayout) rootView, bottomBarrier,
          diningIconView, hotelIconView, parkingIconView, pointsCard, topBarrier, viewRewardsButton,
          yourRewardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
