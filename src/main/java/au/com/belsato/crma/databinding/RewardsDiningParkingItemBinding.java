package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.rewards.dining.views.TextViewCutSpace;

/**
 * Holds the five views of rewards_dining_parking_item. balanceValue is typed as TextViewCutSpace
 * rather than a plain TextView.
 */
public final class RewardsDiningParkingItemBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceExpireData;

  @NonNull
  public final TextView balanceExpireDataLine2;

  @NonNull
  public final LinearLayoutCompat balanceLayout;

  @NonNull
  public final TextView balanceNew;

  @NonNull
  public final TextViewCutSpace balanceValue;

  private RewardsDiningParkingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceExpireData, @NonNull TextView balanceExpireDataLine2,
      @NonNull LinearLayoutCompat balanceLayout, @NonNull TextView balanceNew,
      @NonNull TextViewCutSpace balanceValue) {
    this.rootView = rootView;
    this.balanceExpireData = balanceExpireData;
    this.balanceExpireDataLine2 = balanceExpireDataLine2;
    this.balanceLayout = balanceLayout;
    this.balanceNew = balanceNew;
    this.balanceValue = balanceValue;
  }

  /**
   * Returns the ConstraintLayout root given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout a() {
    return rootView;
  }

  @NonNull
  public static RewardsDiningParkingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so the returned view is always the layout root.
   * attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static RewardsDiningParkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rewards_dining_parking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsDiningParkingItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress. Field names drop the rewards prefix of the ids, so a
    // failure reports, for example, rewardsBalanceNew and not balanceNew.
    int id;
    missingId: {
      id = R.ViewIds.rewardsBalanceExpireData;
      TextView balanceExpireData = b_2.a(rootView, id);
      if (balanceExpireData == null) {
        break missingId;
      }

      id = R.ViewIds.rewardsBalanceExpireDataLine2;
      TextView balanceExpireDataLine2 = b_2.a(rootView, id);
      if (balanceExpireDataLine2 == null) {
        break missingId;
      }

      id = R.ViewIds.rewardsBalanceLayout;
      LinearLayoutCompat balanceLayout = b_2.a(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rewardsBalanceNew;
      TextView balanceNew = b_2.a(rootView, id);
      if (balanceNew == null) {
        break missingId;
      }

      id = R.ViewIds.rewardsBalanceValue;
      TextViewCutSpace balanceValue = b_2.a(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new RewardsDiningParkingItemBinding((ConstraintLayout) rootView, balanceExpireData,
          balanceExpireDataLine2, balanceLayout, balanceNew, balanceValue);
    }
    // Reached only through break, after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
