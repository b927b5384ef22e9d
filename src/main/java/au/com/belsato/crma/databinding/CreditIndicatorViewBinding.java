/*
 * Binds the credit_indicator_view layout: a ConstraintLayout root, also exposed as container, with
 * a CircleView, a LinearLayout and eight TextViews. Either inflate overload hands the inflated
 * root to bind. bind casts the root first, then runs ten id lookups in a fixed order, and only
 * when all succeed calls the private constructor. A missing view aborts the whole bind with an
 * error naming its id, so a returned holder never has null fields.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CircleView;

public final class CreditIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView rather than a child found by id, so container and getRoot() always
   * return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleView creditIndicatorCircleView;

  @NonNull
  public final TextView creditIndicatorEarnedLabel;

  @NonNull
  public final TextView creditIndicatorEndDate;

  @NonNull
  public final TextView creditIndicatorEndDateLabel;

  @NonNull
  public final TextView creditIndicatorInsideLabel;

  @NonNull
  public final LinearLayout creditIndicatorInsideLabelLayout;

  @NonNull
  public final TextView creditIndicatorInsideNumber;

  @NonNull
  public final TextView creditIndicatorNumberEarned;

  @NonNull
  public final TextView creditIndicatorTierLabel;

  @NonNull
  public final TextView creditIndicatorTierThreshold;

  /**
   * Arguments are assigned by position. Eight of them share the type TextView, so swapping two in
   * the call inside bind would still compile but would bind the wrong labels.
   */
  private CreditIndicatorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleView creditIndicatorCircleView,
      @NonNull TextView creditIndicatorEarnedLabel, @NonNull TextView creditIndicatorEndDate,
      @NonNull TextView creditIndicatorEndDateLabel, @NonNull TextView creditIndicatorInsideLabel,
      @NonNull LinearLayout creditIndicatorInsideLabelLayout,
      @NonNull TextView creditIndicatorInsideNumber,
      @NonNull TextView creditIndicatorNumberEarned, @NonNull TextView creditIndicatorTierLabel,
      @NonNull TextView creditIndicatorTierThreshold) {
    this.rootView = rootView;
    this.container = container;
    this.creditIndicatorCircleView = creditIndicatorCircleView;
    this.creditIndicatorEarnedLabel = creditIndicatorEarnedLabel;
    this.creditIndicatorEndDate = creditIndicatorEndDate;
    this.creditIndicatorEndDateLabel = creditIndicatorEndDateLabel;
    this.creditIndicatorInsideLabel = creditIndicatorInsideLabel;
    this.creditIndicatorInsideLabelLayout = creditIndicatorInsideLabelLayout;
    this.creditIndicatorInsideNumber = creditIndicatorInsideNumber;
    this.creditIndicatorNumberEarned = creditIndicatorNumberEarned;
    this.creditIndicatorTierLabel = creditIndicatorTierLabel;
    this.creditIndicatorTierThreshold = creditIndicatorTierThreshold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout_ attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching happens on the next lines,
    // which need parent to be non-null when attachToParent is true.
    @NonNull
    View root = inflater.inflate(R.layout.credit_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditIndicatorViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException at once, before any missing id could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The ten lookups stop at the first miss. If creditIndicatorInsideNumber and
      // creditIndicatorTierLabel are both absent, the six lookups before InsideNumber succeed, the
      // message names creditIndicatorInsideNumber, and TierLabel is never checked.
      id = R.id.creditIndicatorCircleView;
      // The cast needs the view under this id to be the app's CircleView or a subclass. Another
      // type throws ClassCastException instead of the missing-view error.
      CircleView creditIndicatorCircleView =
          (CircleView) ViewBindings.findChildViewById(rootView, id);
      if (creditIndicatorCircleView == null) {
        break missingId;
      }

      id = R.id.creditIndicatorEarnedLabel;
      TextView creditIndicatorEarnedLabel =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditIndicatorEarnedLabel == null) {
        break missingId;
      }

      id = R.id.creditIndicatorEndDate;
      TextView creditIndicatorEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditIndicatorEndDate == null) {
        break missingId;
      }

      id = R.id.creditIndicatorEndDateLabel;
      TextView creditIndicatorEndDateLabel =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditIndicatorEndDateLabel == null) {
        break missingId;
      }

      id = R.id.creditIndicatorInsideLabel;
      TextView creditIndicatorInsideLabel =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditIndicatorInsideLabel == null) {
        break missingId;
      }

      id = R.id.creditIndicatorInsideLabelLayout;
      // The one LinearLayout child. Like the TextViews, it is searched from rootView, so each
      // lookup is independent of the others.
      LinearLayout creditIndicatorInsideLabelLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (creditIndicatorInsideLabelLayout == null) {
        break missingId;
      }

      id = R.id.creditIndicatorInsideNumber;
      TextView creditIndicatorInsideNumber =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditIndicatorInsideNumber == null) {
        break missingId;
      }

      id = R.id.creditIndicatorNumberEarned;
      TextView creditIndicatorNumberEarned =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditIndicatorNumberEarned == null) {
        break missingId;
      }

      id = R.id.creditIndicatorTierLabel;
      TextView creditIndicatorTierLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditIndicatorTierLabel == null) {
        break missingId;
      }

      id = R.id.creditIndicatorTierThreshold;
      TextView creditIndicatorTierThreshold =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditIndicatorTierThreshold == null) {
        break missingId;
      }

      // rootView and container are the same object, cast twice, and the second cast cannot fail
      // once the first at the top has passed.
      return new CreditIndicatorViewBinding((ConstraintLayout) rootView, container,
          creditIndicatorCircleView, creditIndicatorEarnedLabel, creditIndicatorEndDate,
          creditIndicatorEndDateLabel, creditIndicatorInsideLabel, creditIndicatorInsideLabelLayout,
          creditIndicatorInsideNumber, creditIndicatorNumberEarned, creditIndicatorTierLabel,
          creditIndicatorTierThreshold);
    }
    // id holds whichever of the ten lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
