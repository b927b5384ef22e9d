/*
 * Binds the two-button card of the capture preview. inflate builds
 * signup_capture_preview_item_two_buttons, and bind looks up buttonsAction and then buttonsTitle
 * under a CardView root. The card field is the root itself rather than a looked-up child, so
 * twoButtonsCard and getRoot() expose the same CardView. If a text view is missing, its resource
 * name goes into a NullPointerException.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class SignupCapturePreviewItemTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonsAction;

  @NonNull
  public final TextView buttonsTitle;

  @NonNull
  public final CardView twoButtonsCard;

  private SignupCapturePreviewItemTwoButtonsBinding(@NonNull CardView rootView,
      @NonNull TextView buttonsAction, @NonNull TextView buttonsTitle,
      @NonNull CardView twoButtonsCard) {
    this.rootView = rootView;
    this.buttonsAction = buttonsAction;
    this.buttonsTitle = buttonsTitle;
    this.twoButtonsCard = twoButtonsCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCapturePreviewItemTwoButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCapturePreviewItemTwoButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card's own root as the return value; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.signup_capture_preview_item_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCapturePreviewItemTwoButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonsAction;
      TextView buttonsAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAction == null) {
        break missingId;
      }

      // This runs only after buttonsAction was found. A failure here leaves id as
      // R.id.buttonsTitle, so the message names the title view.
      id = R.id.buttonsTitle;
      TextView buttonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonsTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails with ClassCastException here, not with the
      // missing-view message.
      CardView twoButtonsCard = (CardView) rootView;

      return new SignupCapturePreviewItemTwoButtonsBinding((CardView) rootView, buttonsAction,
          buttonsTitle, twoButtonsCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
