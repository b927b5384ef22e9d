/*
 * Holds typed references to the views of the _rewards_structured_card_collection layout: a
 * ConstraintLayout root with an OrientationRecyclerView, a SingleStructuredCardView and two text
 * views. An inflate overload creates the layout and then calls bind; bind can also be called on a
 * view inflated elsewhere. bind finds the four children by ID in a fixed order. It returns a
 * binding only when all of them exist and otherwise throws, naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.base.view.OrientationRecyclerView;
import au.com.belsato.crma.rewards.redesign.structured.view.SingleStructuredCardView;

public final class RewardsStructuredCardCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's OrientationRecyclerView, so the view found under this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final OrientationRecyclerView structuredCollectionCardRecycler;

  @NonNull
  public final TextView structuredCollectionCardText;

  @NonNull
  public final TextView structuredCollectionCardTitle;

  /**
   * Typed as SingleStructuredCardView; a different view class under this ID would fail when the
   * lookup result is assigned.
   */
  @NonNull
  public final SingleStructuredCardView structuredCollectionSingleCard;

  private RewardsStructuredCardCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrientationRecyclerView structuredCollectionCardRecycler,
      @NonNull TextView structuredCollectionCardText,
      @NonNull TextView structuredCollectionCardTitle,
      @NonNull SingleStructuredCardView structuredCollectionSingleCard) {
    this.rootView = rootView;
    this.structuredCollectionCardRecycler = structuredCollectionCardRecycler;
    this.structuredCollectionCardText = structuredCollectionCardText;
    this.structuredCollectionCardTitle = structuredCollectionCardTitle;
    this.structuredCollectionSingleCard = structuredCollectionSingleCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsStructuredCardCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsStructuredCardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, but passes parent so the root
    // can take layout params from it. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout._rewards_structured_card_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsStructuredCardCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookups run in the listed order, and the first null result jumps out of the block with
    // id naming that view. For example, if only the title is missing, the recycler and text
    // lookups succeed, id becomes R.id.structuredCollectionCardTitle, and the single card is never
    // looked up.
    missingId: {
      id = R.id.structuredCollectionCardRecycler;
      OrientationRecyclerView structuredCollectionCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (structuredCollectionCardRecycler == null) {
        break missingId;
      }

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

      id = R.id.structuredCollectionSingleCard;
      SingleStructuredCardView structuredCollectionSingleCard = ViewBindings.findChildViewById(rootView, id);
      if (structuredCollectionSingleCard == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new RewardsStructuredCardCollectionBinding((ConstraintLayout) rootView,
          structuredCollectionCardRecycler, structuredCollectionCardText,
          structuredCollectionCardTitle, structuredCollectionSingleCard);
    }
    // Reached only through a break, so id is the first missing view's ID, and the message reports
    // it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
