/*
 * Binds callaro_card_collection_small_item, a FrameLayout root with a bottom Space, a crown logo
 * and card image, and price, subtitle and title TextViews. inflate creates the tree unattached,
 * adds it to parent on request, and hands the root to bind. bind looks up the six ids in order and
 * stops at the first one it cannot find, throwing with that id's resource name. Otherwise it
 * passes all six views to the private constructor.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class CallaroCardCollectionSmallItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the androidx.legacy Space class; a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Space cardCollectionSpaceBottom;

  @NonNull
  public final ImageView smallCardCrownLogo;

  @NonNull
  public final ImageView smallCardImage;

  @NonNull
  public final TextView smallCardPrice;

  @NonNull
  public final TextView smallCardSubTitle;

  @NonNull
  public final TextView smallCardTitle;

  private CallaroCardCollectionSmallItemBinding(@NonNull FrameLayout rootView,
      @NonNull Space cardCollectionSpaceBottom, @NonNull ImageView smallCardCrownLogo,
      @NonNull ImageView smallCardImage, @NonNull TextView smallCardPrice,
      @NonNull TextView smallCardSubTitle, @NonNull TextView smallCardTitle) {
    this.rootView = rootView;
    this.cardCollectionSpaceBottom = cardCollectionSpaceBottom;
    this.smallCardCrownLogo = smallCardCrownLogo;
    this.smallCardImage = smallCardImage;
    this.smallCardPrice = smallCardPrice;
    this.smallCardSubTitle = smallCardSubTitle;
    this.smallCardTitle = smallCardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallaroCardCollectionSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallaroCardCollectionSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return this layout's FrameLayout root, not parent;
    // attaching is left to the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.callaro_card_collection_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallaroCardCollectionSmallItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is cardCollectionSpaceBottom, smallCardCrownLogo, smallCardImage, smallCardPrice,
    // smallCardSubTitle, smallCardTitle. With the first three present and the price missing, id is
    // R.id.smallCardPrice after the break, and the subtitle and title are never looked up.
    missingId: {
      id = R.id.cardCollectionSpaceBottom;
      Space cardCollectionSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardCollectionSpaceBottom == null) {
        break missingId;
      }

      id = R.id.smallCardCrownLogo;
      ImageView smallCardCrownLogo = ViewBindings.findChildViewById(rootView, id);
      if (smallCardCrownLogo == null) {
        break missingId;
      }

      id = R.id.smallCardImage;
      ImageView smallCardImage = ViewBindings.findChildViewById(rootView, id);
      if (smallCardImage == null) {
        break missingId;
      }

      id = R.id.smallCardPrice;
      TextView smallCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (smallCardPrice == null) {
        break missingId;
      }

      id = R.id.smallCardSubTitle;
      TextView smallCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallCardSubTitle == null) {
        break missingId;
      }

      id = R.id.smallCardTitle;
      TextView smallCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallCardTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new CallaroCardCollectionSmallItemBinding((FrameLayout) rootView,
          cardCollectionSpaceBottom, smallCardCrownLogo, smallCardImage, smallCardPrice,
          smallCardSubTitle, smallCardTitle);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
