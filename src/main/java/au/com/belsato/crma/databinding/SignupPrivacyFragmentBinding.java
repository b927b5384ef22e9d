/*
 * Gives typed access to the views of the signup privacy layout: a blur view, agree and don't-agree
 * buttons, a title with two subtitles and a toolbar. inflate builds
 * R.layout.signup_privacy_fragment and passes its root to bind. bind looks up seven children by ID
 * in a fixed order and returns a binding, or throws naming the first ID that is missing. Unlike
 * the other views, privacyLayout is not looked up; it is the root LinearLayout itself.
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

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;
import au.com.belsato.crma.view.blur.BlurView;

public final class SignupPrivacyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurView blurLayout;

  /**
   * Same object as rootView, so getRoot() and this field return one LinearLayout.
   */
  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final Button privacyAgreeButton;

  @NonNull
  public final Button privacyDontAgreeButton;

  @NonNull
  public final TextView privacySubTitle;

  /**
   * Bound to the view with ID privacySubTitle2.
   */
  @NonNull
  public final TextView privacySecondSubTitle;

  @NonNull
  public final TextView privacyTitle;

  /**
   * An app view type found by the ID signupToolbar.
   */
  @NonNull
  public final CrownToolbarView signupToolbar;

  private SignupPrivacyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BlurView blurLayout, @NonNull LinearLayout privacyLayout,
      @NonNull Button privacyAgreeButton, @NonNull Button privacyDontAgreeButton,
      @NonNull TextView privacySubTitle, @NonNull TextView privacySecondSubTitle,
      @NonNull TextView privacyTitle, @NonNull CrownToolbarView signupToolbar) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.privacyLayout = privacyLayout;
    this.privacyAgreeButton = privacyAgreeButton;
    this.privacyDontAgreeButton = privacyDontAgreeButton;
    this.privacySubTitle = privacySubTitle;
    this.privacySecondSubTitle = privacySecondSubTitle;
    this.privacyTitle = privacyTitle;
    this.signupToolbar = signupToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done by addView below, so bind
    // receives the inflated LinearLayout and not parent.
    View root = inflater.inflate(R.layout.signup_privacy_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupPrivacyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blur_layout;
      BlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      // The root is taken as privacyLayout with no lookup, so this step never breaks over a
      // missing ID. The cast throws ClassCastException if the root is not a LinearLayout, and it
      // runs after the blur view is found but before the buttons are checked.
      LinearLayout privacyLayout = (LinearLayout) rootView;

      // The agree button is checked before the don't-agree button, so if both are missing the
      // message names privacyButtonAgree.
      id = R.id.privacyButtonAgree;
      Button privacyAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeButton == null) {
        break missingId;
      }

      id = R.id.privacyButtonDontAgree;
      Button privacyDontAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyDontAgreeButton == null) {
        break missingId;
      }

      id = R.id.privacySubTitle;
      TextView privacySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacySubTitle == null) {
        break missingId;
      }

      id = R.id.privacySubTitle2;
      TextView privacySecondSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacySecondSubTitle == null) {
        break missingId;
      }

      id = R.id.privacyTitle;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.signupToolbar;
      CrownToolbarView signupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      return new SignupPrivacyFragmentBinding((LinearLayout) rootView, blurLayout, privacyLayout,
          privacyAgreeButton, privacyDontAgreeButton, privacySubTitle, privacySecondSubTitle,
          privacyTitle, signupToolbar);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
