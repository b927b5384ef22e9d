/*
 * Holds references into __temp_rewards_main_ties_view, whose LinearLayoutCompat root contains a
 * header TextView, a Guideline, a plain View, an ImageView and a title TextView. inflate creates
 * the hierarchy and passes it to bind. bind checks the five IDs in a fixed order and throws a
 * NullPointerException that names the first one not found. A returned instance therefore always
 * has all five fields set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;

import au.com.belsato.crma.R;

public final class TempRewardsMainTiesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView benefitsHeaderText;

  /**
   * Guideline is a ConstraintLayout helper view. It is bound like any other child, and the field
   * name matches R.id.horizontalDivider exactly.
   */
  @NonNull
  public final Guideline horizontalDivider;

  /**
   * Typed as plain View, so callers get only the base View API for R.id.offerGradient.
   */
  @NonNull
  public final View offerGradient;

  @NonNull
  public final ImageView rewardsTiersImage;

  @NonNull
  public final TextView rewardsTiersTitle;

  private TempRewardsMainTiesViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView benefitsHeaderText, @NonNull Guideline horizontalDivider,
      @NonNull View offerGradient, @NonNull ImageView rewardsTiersImage,
      @NonNull TextView rewardsTiersTitle) {
    this.rootView = rootView;
    this.benefitsHeaderText = benefitsHeaderText;
    this.horizontalDivider = horizontalDivider;
    this.offerGradient = offerGradient;
    this.rewardsTiersImage = rewardsTiersImage;
    this.rewardsTiersTitle = rewardsTiersTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TempRewardsMainTiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempRewardsMainTiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__temp_rewards_main_ties_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempRewardsMainTiesViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.benefitsHeaderText;
      TextView benefitsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (benefitsHeaderText == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      Guideline horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.offerGradient;
      // The declared type is View, so any widget can carry this ID without a ClassCastException.
      // Only absence stops binding here.
      View offerGradient = ViewBindings.findChildViewById(rootView, id);
      if (offerGradient == null) {
        break missingId;
      }

      id = R.id.rewardsTiersImage;
      ImageView rewardsTiersImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTiersImage == null) {
        break missingId;
      }

      id = R.id.rewardsTiersTitle;
      TextView rewardsTiersTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTiersTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new TempRewardsMainTiesViewBinding((LinearLayoutCompat) rootView, benefitsHeaderText,
          horizontalDivider, offerGradient, rewardsTiersImage, rewardsTiersTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
