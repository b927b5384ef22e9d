/*
 * Binds guest_bottom_buttons_layout, a LinearLayout root with three buttons and a text view. bind
 * resolves the four ids in a fixed order and stops at the first absent one. It builds the binding
 * only after all four succeed, and both inflate paths reach it.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class GuestBottomButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field keeps its layout id's name, while bind and the constructor use shorter local names
   * such as goldButton.
   */
  @NonNull
  public final Button bottomButtonGold;

  @NonNull
  public final TextView bottomButtonTopText;

  @NonNull
  public final Button bottomButtonTransparent;

  @NonNull
  public final Button bottomButtonWithSpan;

  private GuestBottomButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button goldButton, @NonNull TextView topText, @NonNull Button transparentButton,
      @NonNull Button spanButton) {
    this.rootView = rootView;
    this.bottomButtonGold = goldButton;
    this.bottomButtonTopText = topText;
    this.bottomButtonTransparent = transparentButton;
    this.bottomButtonWithSpan = spanButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestBottomButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestBottomButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflated root gets layout params suited to it; the addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.guest_bottom_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestBottomButtonsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bottomButtonGold;
      Button goldButton = ViewBindings.findChildViewById(rootView, id);
      if (goldButton == null) {
        break missingId;
      }

      // A TextView, unlike the three Button lookups around it. A layout element of another type
      // makes the generic lookup fail with ClassCastException.
      id = R.id.bottomButtonTopText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.bottomButtonTransparent;
      Button transparentButton = ViewBindings.findChildViewById(rootView, id);
      if (transparentButton == null) {
        break missingId;
      }

      id = R.id.bottomButtonWithSpan;
      Button spanButton = ViewBindings.findChildViewById(rootView, id);
      if (spanButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new GuestBottomButtonsLayoutBinding((LinearLayout) rootView, goldButton, topText,
          transparentButton, spanButton);
    }
    // For example, if bottomButtonGold is present but bottomButtonTopText is not, id still holds
    // bottomButtonTopText and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
