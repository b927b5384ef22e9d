/*
 * Holds typed references to the views of the _rewards_structured_card layout: a ConstraintLayout
 * root with two image views, a progress bar, a guideline, a plain gradient view, a card and a
 * title. Callers either inflate the layout through one of the inflate overloads, which always end
 * by calling bind, or hand an already inflated view straight to bind. bind looks up every child by
 * ID in a fixed order and builds the binding only once all seven are found, so every public field
 * is non-null afterwards. Otherwise it throws, naming the first ID it could not find.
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

public final class RewardsStructuredCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so instances come only from bind, after every view has been found.
   */
  private RewardsStructuredCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardHolder, @NonNull ProgressBar cardProgressBar,
      @NonNull Guideline horizontalDivider, @NonNull View offerGradient,
      @NonNull ImageView structuredCardImage, @NonNull CardView structuredCardParent,
      @NonNull TextView structuredCardTitle) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.cardProgressBar = cardProgressBar;
    this.horizontalDivider = horizontalDivider;
    this.offerGradient = offerGradient;
    this.structuredCardImage = structuredCardImage;
    this.structuredCardParent = structuredCardParent;
    this.structuredCardTitle = structuredCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsStructuredCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsStructuredCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach (third argument false), even when attachToParent is
    // true. Parent is still passed so the root can take layout params from it, and addView does
    // any attaching below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout._rewards_structured_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsStructuredCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. For example, if cardHolder and cardProgressBar are found but horizontalDivider is
    // not, id is R.id.horizontalDivider when the block ends, and the lookups after it are never
    // tried.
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

      // Reached only when all seven lookups succeed. The cast needs the passed view to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new RewardsStructuredCardBinding((ConstraintLayout) rootView, cardHolder,
          cardProgressBar, horizontalDivider, offerGradient, structuredCardImage,
          structuredCardParent, structuredCardTitle);
    }
    // Reached only through a break, so id names the first view that was missing and the message
    // reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
