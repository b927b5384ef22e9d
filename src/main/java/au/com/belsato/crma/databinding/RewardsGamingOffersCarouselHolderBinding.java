/*
 * Binds the rewards_gaming_offers_carousel_holder layout, a ConstraintLayout root with nine
 * required children: a title text, a see-all text, the offers RecyclerView, a not-available view
 * with its text, and a location permission request view with its message and two buttons. inflate
 * builds the tree and passes the root to bind, which looks up each child by ID and returns a
 * binding only when all nine are found, so every field is non-null.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

public final class RewardsGamingOffersCarouselHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notAvailableText;

  @NonNull
  public final LinearLayout notAvailableView;

  @NonNull
  public final LinearLayout permissionRequestView;

  @NonNull
  public final Button request2Button;

  @NonNull
  public final Button requestButton;

  @NonNull
  public final TextView requestMessage;

  @NonNull
  public final RecyclerView offersRecyclerView;

  /**
   * Declared as a TextView, so the view under R.id.seeAllButton must be a TextView or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments map to fields by position; request2Button and requestButton share a type, so
   * swapping them in bind would compile yet bind the wrong views.
   */
  private RewardsGamingOffersCarouselHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notAvailableText, @NonNull LinearLayout notAvailableView,
      @NonNull LinearLayout permissionRequestView, @NonNull Button request2Button,
      @NonNull Button requestButton, @NonNull TextView requestMessage,
      @NonNull RecyclerView offersRecyclerView, @NonNull TextView seeAllButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.notAvailableText = notAvailableText;
    this.notAvailableView = notAvailableView;
    this.permissionRequestView = permissionRequestView;
    this.request2Button = request2Button;
    this.requestButton = requestButton;
    this.requestMessage = requestMessage;
    this.offersRecyclerView = offersRecyclerView;
    this.seeAllButton = seeAllButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsGamingOffersCarouselHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsGamingOffersCarouselHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; a true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.rewards_gaming_offers_carousel_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsGamingOffersCarouselHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first failure ends the block with id set to that view's
    // ID; for example, if locationRequestCta is absent, the first four succeed, id is
    // R.id.locationRequestCta, and the message, RecyclerView, see-all and title lookups are
    // skipped.
    missingId: {
      id = R.id.gamingOffersNotAvailableText;
      TextView notAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableText == null) {
        break missingId;
      }

      id = R.id.gamingOffersNotAvailableView;
      LinearLayout notAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableView == null) {
        break missingId;
      }

      id = R.id.locationPermissionRequestView;
      LinearLayout permissionRequestView = ViewBindings.findChildViewById(rootView, id);
      if (permissionRequestView == null) {
        break missingId;
      }

      id = R.id.locationRequest2Cta;
      Button request2Button = ViewBindings.findChildViewById(rootView, id);
      if (request2Button == null) {
        break missingId;
      }

      id = R.id.locationRequestCta;
      Button requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.locationRequestMessage;
      TextView requestMessage = ViewBindings.findChildViewById(rootView, id);
      if (requestMessage == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new RewardsGamingOffersCarouselHolderBinding((ConstraintLayout) rootView,
          notAvailableText, notAvailableView, permissionRequestView, request2Button, requestButton,
          requestMessage, offersRecyclerView, seeAllButton, titleText);
    }
    // Turns the last ID tried into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
