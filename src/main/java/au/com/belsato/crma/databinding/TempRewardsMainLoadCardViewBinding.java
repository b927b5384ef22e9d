/*
 * Exposes five MyHorizontalProgress children under the FrameLayout root of
 * __temp_rewards_main_load_card_view as public final fields. The inflate overloads inflate the
 * layout and hand the root to bind, and bind can also be called on a tree inflated elsewhere.
 * Lookups run in a fixed order: five, four, one, three, two. The first absent ID stops the run
 * with a NullPointerException that names that resource, so no partly filled instance is ever
 * returned.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.view.MyHorizontalProgress;

public final class TempRewardsMainLoadCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.view_five. The other four fields pair with view_four, view_one, view_three
   * and view_two in the same word-for-word way.
   */
  @NonNull
  public final MyHorizontalProgress progressFive;

  @NonNull
  public final MyHorizontalProgress progressFour;

  @NonNull
  public final MyHorizontalProgress progressOne;

  @NonNull
  public final MyHorizontalProgress progressThree;

  @NonNull
  public final MyHorizontalProgress progressTwo;

  private TempRewardsMainLoadCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull MyHorizontalProgress progressFive, @NonNull MyHorizontalProgress progressFour,
      @NonNull MyHorizontalProgress progressOne, @NonNull MyHorizontalProgress progressThree,
      @NonNull MyHorizontalProgress progressTwo) {
    this.rootView = rootView;
    this.progressFive = progressFive;
    this.progressFour = progressFour;
    this.progressOne = progressOne;
    this.progressThree = progressThree;
    this.progressTwo = progressTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempRewardsMainLoadCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempRewardsMainLoadCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__temp_rewards_main_load_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempRewardsMainLoadCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The check order only affects the error. If view_five and view_two are both absent, the
      // message names view_five because it is checked first.
      id = R.id.view_five;
      MyHorizontalProgress progressFive = ViewBindings.findChildViewById(rootView, id);
      if (progressFive == null) {
        break missingId;
      }

      id = R.id.view_four;
      MyHorizontalProgress progressFour = ViewBindings.findChildViewById(rootView, id);
      if (progressFour == null) {
        break missingId;
      }

      id = R.id.view_one;
      MyHorizontalProgress progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      MyHorizontalProgress progressThree = ViewBindings.findChildViewById(rootView, id);
      if (progressThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      MyHorizontalProgress progressTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressTwo == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type. All five arguments
      // share one type, so two swapped arguments would still compile and bind the wrong progress
      // views to the fields.
      return new TempRewardsMainLoadCardViewBinding((FrameLayout) rootView, progressFive,
          progressFour, progressOne, progressThree, progressTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
