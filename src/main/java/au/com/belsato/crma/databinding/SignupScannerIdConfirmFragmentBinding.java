/*
 * Gives typed access to the views of the ID-scan confirmation layout. inflate builds
 * R.layout.signup_scanner_id_confirm_fragment and passes its root to bind, which checks ten
 * required children one after another and stops at the first missing one. When all are found it
 * returns a binding over them and the ConstraintLayout root; otherwise it throws a
 * NullPointerException naming that ID. Several fields have shorter names than their IDs, such as
 * nextButton for scanConfirmButtonNext.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

public final class SignupScannerIdConfirmFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed only as View, so any view class under the ID refreshGreenBox is accepted.
   */
  @NonNull
  public final View greenBox;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final TextView scanTitle;

  @NonNull
  public final TextView scanSubTitle;

  /**
   * Bound to the ID signupToolbar, the same ID the privacy binding uses for its toolbar.
   */
  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * Parameters come in the same order bind looks the views up, so the arguments in its constructor
   * call line up with the lookups one for one.
   */
  private SignupScannerIdConfirmFragmentBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull CardView cardView,
                                                @NonNull NestedScrollView scrollView,
                                                @NonNull View greenBox,
                                                @NonNull Button nextButton,
                                                @NonNull Button retryButton,
                                                @NonNull LinearLayout buttonsLayout,
                                                @NonNull ImageView scanImage,
                                                @NonNull TextView scanTitle,
                                                @NonNull TextView scanSubTitle,
                                                @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.greenBox = greenBox;
    this.nextButton = nextButton;
    this.retryButton = retryButton;
    this.buttonsLayout = buttonsLayout;
    this.scanImage = scanImage;
    this.scanTitle = scanTitle;
    this.scanSubTitle = scanSubTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupScannerIdConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupScannerIdConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind gets the inflated ConstraintLayout rather
    // than parent; parent only provides layout params.
    View root = inflater.inflate(R.layout.signup_scanner_id_confirm_fragment, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupScannerIdConfirmFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      // Each assignment casts the found view to the local's type, so a view of another class under
      // this ID throws ClassCastException instead of breaking out.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.idConfirmScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.refreshGreenBox;
      View greenBox = ViewBindings.findChildViewById(rootView, id);
      if (greenBox == null) {
        break missingId;
      }

      id = R.id.scanConfirmButtonNext;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scanConfirmButtonRetry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.scanConfirmButtonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.scanConfirmImage;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.scanConfirmTitle;
      TextView scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      id = R.id.scanSubTitle;
      TextView scanSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanSubTitle == null) {
        break missingId;
      }

      id = R.id.signupToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root must be a ConstraintLayout for
      // this cast.
      return new SignupScannerIdConfirmFragmentBinding((ConstraintLayout) rootView, cardView,
          scrollView, greenBox, nextButton, retryButton, buttonsLayout, scanImage, scanTitle,
          scanSubTitle, toolbar);
    }
    // id holds whichever lookup failed; if the card view and the toolbar are both missing,
    // card_view is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
