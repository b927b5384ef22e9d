/*
 * Gives typed access to the views of the ID-scanner layout. inflate builds
 * R.layout.signup_scanner_id_fragment and passes its root to bind, which looks up seven required
 * children, including a ViewFinderOverlay and a toolbar. It returns a binding over them and the
 * ConstraintLayout root. A missing child stops the lookups and ends in a NullPointerException
 * naming its ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.signup.domain.ViewFinderOverlay;

public final class SignupScannerIdFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the ID crownToolbarButtonRight.
   */
  @NonNull
  public final Button toolbarRightButton;

  @NonNull
  public final FrameLayout finder;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ViewFinderOverlay sdcFrameOverlay;

  @NonNull
  public final FrameLayout passableLayout;

  @NonNull
  public final TextView titleText;

  /**
   * An androidx Toolbar found by the ID signupToolbar, the same ID the privacy and confirm
   * bindings type as CrownToolbarView; the view in each layout must match the type its binding
   * uses.
   */
  @NonNull
  public final Toolbar toolbar;

  private SignupScannerIdFragmentBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull Button toolbarRightButton,
                                         @NonNull FrameLayout finderLayout,
                                         @NonNull TextView detailsText,
                                         @NonNull ViewFinderOverlay frameOverlay,
                                         @NonNull FrameLayout passableLayout,
                                         @NonNull TextView titleText,
                                         @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbarRightButton = toolbarRightButton;
    // The finder field takes the finderLayout argument and sdcFrameOverlay takes frameOverlay; the
    // other fields share their parameter names.
    this.finder = finderLayout;
    this.detailsText = detailsText;
    this.sdcFrameOverlay = frameOverlay;
    this.passableLayout = passableLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupScannerIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupScannerIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params; attachToRoot stays false so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.signup_scanner_id_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupScannerIdFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.crownToolbarButtonRight;
      Button toolbarRightButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightButton == null) {
        break missingId;
      }

      id = R.id.finder;
      FrameLayout finderLayout = ViewBindings.findChildViewById(rootView, id);
      if (finderLayout == null) {
        break missingId;
      }

      id = R.id.sdcDetails;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.sdcFrameOverlay;
      // The result is cast to ViewFinderOverlay on assignment, so a view of another class under
      // sdcFrameOverlay throws ClassCastException here instead of breaking out.
      ViewFinderOverlay frameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (frameOverlay == null) {
        break missingId;
      }

      id = R.id.sdcPassableViewGroup;
      FrameLayout passableLayout = ViewBindings.findChildViewById(rootView, id);
      if (passableLayout == null) {
        break missingId;
      }

      id = R.id.sdcTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.signupToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a ConstraintLayout for the cast.
      return new SignupScannerIdFragmentBinding((ConstraintLayout) rootView, toolbarRightButton,
          finderLayout, detailsText, frameOverlay, passableLayout, titleText, toolbar);
    }
    // Only a break reaches here, so id is the failed lookup; if both the title and the toolbar are
    // missing, sdcTitle is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
