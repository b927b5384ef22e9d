/*
 * Holds typed references to the views of the _rewards_structured_card_single layout. It has the
 * same seven card views as RewardsStructuredCardBinding plus a collection text and title, all
 * under a ConstraintLayout root. An inflate overload creates the layout and calls bind, or bind
 * can be given a view inflated elsewhere. bind looks up the nine children by ID in a fixed order
 * and returns a binding only when all are present, so every field is non-null. Otherwise it
 * throws, naming the first ID that was missing.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import au.com.belsato.crma.R;

public final class RewardsStructuredCardSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven fields from here to structuredCardTitle use the same IDs as
   * RewardsStructuredCardBinding. Each binding searches only below its own root, so the two
   * layouts do not share views.
   */
  @NonNull
  public final ImageView cardHolder;

  @NonNull
  public final ProgressBar cardProgressBar;

  @NonNull
  public final Guideline horizontalDivider;

  @NonNull
  public final View offerGradient;

  @NonNull
  public final ImageView structuredCardImage;

  @NonNull
  public final CardView structuredCardParent;

  @NonNull
  public final TextView structuredCardTitle;

  /**
   * These two use the same IDs as the matching fields of RewardsStructuredCardCollectionBinding,
   * and they too are looked up only inside this layout's root.
   */
  @NonNull
  public final TextView structuredCollectionCardText;

  @NonNull
  public final TextView structuredCollectionCardTitle;

  /**
   * Private, so instances come only from bind, after all nine views have been found.
   */
  private RewardsStructuredCardSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardHolder, @NonNull ProgressBar cardProgressBar,
      @NonNull Guideline horizontalDivider, @NonNull View offerGradient,
      @NonNull ImageView structuredCardImage, @NonNull CardView structuredCardParent,
      @NonNull TextView structuredCardTitle, @NonNull TextView structuredCollectionCardText,
      @NonNull TextView structuredCollectionCardTitle) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.cardProgressBar = cardProgressBar;
    this.horizontalDivider = horizontalDivider;
    this.offerGradient = offerGradient;
    this.structuredCardImage = structuredCardImage;
    this.structuredCardParent = structuredCardParent;
    this.structuredCardTitle = structuredCardTitle;
    this.structuredCollectionCardText = structuredCollectionCardText;
    this.structuredCollectionCardTitle = structuredCollectionCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsStructuredCardSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsStructuredCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation (third argument false). Parent is passed only so the root
    // can take layout params from it, and addView does any attaching. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout._rewards_structured_card_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsStructuredCardSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The nine lookups run in order, and the first null result breaks out with id set to that
    // view's ID. For example, if the seven card views exist but structuredCollectionCardText does
    // not, id ends as R.id.structuredCollectionCardText and the title lookup is skipped.
    missingId: {
      id = R.id.cardHolder;
      ImageView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardProgressBar;
      ProgressBar cardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressBar == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      Guideline horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.offerGradient;
      View offerGradient = ViewBindings.findChildViewById(rootView, id);
      if (offerGradient == null) {
        break missingId;
      }

      id = R.id.structuredCardImage;
      ImageView structuredCardImage = ViewBindings.findChildViewById(rootView, id);
      if (structuredCardImage == null) {
        break missingId;
      }

      id = R.id.structuredCardParent;
      CardView structuredCardParent = ViewBindings.findChildViewById(rootView, id);
      if (structuredCardParent == null) {
        break missingId;
      }

      id = R.id.structuredCardTitle;
      TextView structuredCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (structuredCardTitle == null) {
        break missingId;
      }

      // The last two lookups run only after all seven card views have been found.
      id = R.id.structuredCollectionCardText;
      TextView structuredCollectionCardText = ViewBindings.findChildViewById(rootView, id);
      if (structuredCollectionCardText == null) {
        break missingId;
      }

      id = R.id.structuredCollectionCardTitle;
      TextView structuredCollectionCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (structuredCollectionCardTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new RewardsStructuredCardSingleBinding((ConstraintLayout) rootView, cardHolder,
          cardProgressBar, horizontalDivider, offerGradient, structuredCardImage,
          structuredCardParent, structuredCardTitle, structuredCollectionCardText,
          structuredCollectionCardTitle);
    }
    // Reached only through a break, so id names the first missing view, and the message reports
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
