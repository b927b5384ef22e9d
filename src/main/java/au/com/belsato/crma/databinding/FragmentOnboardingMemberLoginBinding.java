/*
 * Gives typed, final references to the views of the fragment_onboarding_member_login layout under
 * a FrameLayout root. These are a scroll view, a constraint layout, two text inputs each with an
 * input layout, two buttons, an icon, two labels, a toolbar, and a progress bar with a linear
 * layout. inflate builds the layout and calls bind, which looks up fourteen children by id in a
 * fixed order and passes them to the private constructor. The first absent child makes bind throw,
 * naming that id; later lookups are skipped.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOnboardingMemberLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final TextView intro;

  /**
   * The edit text and its input layout are found separately by id, so each must be present; the
   * binding itself does not link them.
   */
  @NonNull
  public final TextInputEditText patronEditText;

  @NonNull
  public final TextInputLayout patronInputLayout;

  /**
   * This field is filled from id onboardingMemberLoginPinField, whose name differs from the
   * field's. A rename in the layout must be matched in bind.
   */
  @NonNull
  public final TextInputEditText pinEditText;

  @NonNull
  public final TextInputLayout pinInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  /**
   * This scroll view is a child found under fragment_onboarding_member_login_scroll, not the root,
   * so it can be absent and make bind throw.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final CrownToolbarView toolbar;

  @NonNull
  public final Button troubleButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameter order differs from field order, and bind must match it. Both Buttons share a type,
   * as do both TextInputEditTexts and both TextInputLayouts, so swapping either member of a pair
   * in bind would compile yet bind the wrong view.
   */
  private FragmentOnboardingMemberLoginBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout scrollContainer,
      @NonNull Button troubleButton, @NonNull Button loginButton, @NonNull ImageView iconTop,
      @NonNull TextView intro, @NonNull TextInputEditText patronEditText,
      @NonNull TextInputLayout patronInputLayout, @NonNull TextInputEditText pinEditText,
      @NonNull TextInputLayout pinInputLayout, @NonNull TextView titleLabel,
      @NonNull CrownToolbarView toolbar, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressBarLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.scrollContainer = scrollContainer;
    this.troubleButton = troubleButton;
    this.loginButton = loginButton;
    this.iconTop = iconTop;
    this.intro = intro;
    this.patronEditText = patronEditText;
    this.patronInputLayout = patronInputLayout;
    this.pinEditText = pinEditText;
    this.pinInputLayout = pinInputLayout;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingMemberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, parent must not be null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_onboarding_member_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingMemberLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The scroll view is checked first, so if the whole layout lacks these ids the message names
      // fragment_onboarding_member_login_scroll.
      id = R.id.fragment_onboarding_member_login_scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.fragment_onboarding_member_login_scroll_container;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.onboardingMemberLoginButtonTrouble;
      Button troubleButton = ViewBindings.findChildViewById(rootView, id);
      if (troubleButton == null) {
        break missingId;
      }

      id = R.id.onboardingMemberLoginButtonlogin;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.onboardingMemberLoginIconTop;
      ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.onboardingMemberLoginIntro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.onboardingMemberLoginPatronEditText;
      TextInputEditText patronEditText = ViewBindings.findChildViewById(rootView, id);
      if (patronEditText == null) {
        break missingId;
      }

      id = R.id.onboardingMemberLoginPatronInputLayout;
      TextInputLayout patronInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (patronInputLayout == null) {
        break missingId;
      }

      id = R.id.onboardingMemberLoginPinField;
      TextInputEditText pinEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.onboardingMemberLoginPinInputLayout;
      TextInputLayout pinInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinInputLayout == null) {
        break missingId;
      }

      id = R.id.onboardingMemberLoginTitleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.onboardingMemberLoginToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The progress bar and its layout are the last two lookups, so they are reported only if
      // every earlier view was found.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all
      // fourteen children were found.
      return new FragmentOnboardingMemberLoginBinding((FrameLayout) rootView, scrollView,
          scrollContainer, troubleButton, loginButton, iconTop, intro, patronEditText,
          patronInputLayout, pinEditText, pinInputLayout, titleLabel, toolbar, progressBar,
          progressBarLayout);
    }
    // For example, if onboardingMemberLoginPinInputLayout is missing, id holds it when break jumps
    // here. getResourceName then yields its package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
