/*
 * Binds the callaro_card_collection_featured_item layout, a FrameLayout root holding a crown logo
 * image, a bottom Space, subtitle and title TextViews and the main item image. inflate builds the
 * tree without attaching, adds it to parent if asked, and passes the root to bind. bind looks up
 * the five ids in a fixed order and calls the private constructor only when each is found. The
 * first missing id ends the lookups and becomes the exception message.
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

public final class CallaroCardCollectionFeaturedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView featureCardCrownLogo;

  /**
   * Typed as the androidx.legacy Space; if the layout's view under this id is another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space featureCardItemBottomSpace;

  @NonNull
  public final TextView featureCardItemSubTitle;

  @NonNull
  public final TextView featureCardItemTitle;

  @NonNull
  public final ImageView featureCardItemView;

  private CallaroCardCollectionFeaturedItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView featureCardCrownLogo, @NonNull Space featureCardItemBottomSpace,
      @NonNull TextView featureCardItemSubTitle, @NonNull TextView featureCardItemTitle,
      @NonNull ImageView featureCardItemView) {
    this.rootView = rootView;
    this.featureCardCrownLogo = featureCardCrownLogo;
    this.featureCardItemBottomSpace = featureCardItemBottomSpace;
    this.featureCardItemSubTitle = featureCardItemSubTitle;
    this.featureCardItemTitle = featureCardItemTitle;
    this.featureCardItemView = featureCardItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallaroCardCollectionFeaturedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallaroCardCollectionFeaturedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root instead of parent, which bind casts; a
    // non-null parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.callaro_card_collection_featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallaroCardCollectionFeaturedItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run crown logo, bottom space, subtitle, title, item view; if the subtitle is
    // missing, id is R.id.featureCardItemSubTitle after the break, and the title and item view are
    // never looked up.
    missingId: {
      id = R.id.featureCardCrownLogo;
      ImageView featureCardCrownLogo = ViewBindings.findChildViewById(rootView, id);
      if (featureCardCrownLogo == null) {
        break missingId;
      }

      id = R.id.featureCardItemBottomSpace;
      Space featureCardItemBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (featureCardItemBottomSpace == null) {
        break missingId;
      }

      id = R.id.featureCardItemSubTitle;
      TextView featureCardItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureCardItemSubTitle == null) {
        break missingId;
      }

      id = R.id.featureCardItemTitle;
      TextView featureCardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureCardItemTitle == null) {
        break missingId;
      }

      id = R.id.featureCardItemView;
      ImageView featureCardItemView = ViewBindings.findChildViewById(rootView, id);
      if (featureCardItemView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new CallaroCardCollectionFeaturedItemBinding((FrameLayout) rootView,
          featureCardCrownLogo, featureCardItemBottomSpace, featureCardItemSubTitle,
          featureCardItemTitle, featureCardItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
