/*
 * Binds the rewards_dining_parking_item layout: a ConstraintLayout root with texts for the expire
 * data, its second line and rewardsBalanceNew, plus a LinearLayoutCompat balance layout and a
 * TextViewCutSpace balance value. inflate builds the tree, and bind finds the five children,
 * returning a binding only if each is present.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.rewards.dining.views.TextViewCutSpace;

public final class RewardsDiningParkingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rewardsBalanceExpireData;

  @NonNull
  public final TextView rewardsBalanceExpireDataLine2;

  @NonNull
  public final LinearLayoutCompat balanceLayout;

  @NonNull
  public final TextView rewardsBalanceNew;

  @NonNull
  public final TextViewCutSpace balanceValue;

  /**
   * Fields keep their IDs' names except balanceLayout and balanceValue, which drop the rewards
   * prefix used by R.id.rewardsBalanceLayout and R.id.rewardsBalanceValue; arguments map to fields
   * by position.
   */
  private RewardsDiningParkingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceExpireData, @NonNull TextView balanceExpireDataLine2,
      @NonNull LinearLayoutCompat balanceLayout, @NonNull TextView balanceNew,
      @NonNull TextViewCutSpace balanceValue) {
    this.rootView = rootView;
    this.rewardsBalanceExpireData = balanceExpireData;
    this.rewardsBalanceExpireDataLine2 = balanceExpireDataLine2;
    this.balanceLayout = balanceLayout;
    this.rewardsBalanceNew = balanceNew;
    this.balanceValue = balanceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsDiningParkingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsDiningParkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params; a true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.rewards_dining_parking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsDiningParkingItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to its ID; for example, when rewardsBalanceLayout is
    // absent, the two expire-data lookups have succeeded, id equals R.id.rewardsBalanceLayout, and
    // rewardsBalanceNew and rewardsBalanceValue are not searched.
    missingId: {
      id = R.id.rewardsBalanceExpireData;
      TextView balanceExpireData = ViewBindings.findChildViewById(rootView, id);
      if (balanceExpireData == null) {
        break missingId;
      }

      id = R.id.rewardsBalanceExpireDataLine2;
      TextView balanceExpireDataLine2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceExpireDataLine2 == null) {
        break missingId;
      }

      id = R.id.rewardsBalanceLayout;
      LinearLayoutCompat balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.rewardsBalanceNew;
      TextView balanceNew = ViewBindings.findChildViewById(rootView, id);
      if (balanceNew == null) {
        break missingId;
      }

      id = R.id.rewardsBalanceValue;
      // The found view is assigned as a TextViewCutSpace with no check here, so a view of another
      // type under this ID fails with ClassCastException.
      TextViewCutSpace balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout throws ClassCastException for any other root
      // type.
      return new RewardsDiningParkingItemBinding((ConstraintLayout) rootView, balanceExpireData,
          balanceExpireDataLine2, balanceLayout, balanceNew, balanceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
