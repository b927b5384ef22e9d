package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the nine views of reset_temp_password_fragment, all looked up in bind. An instance exists
 * only if every one was found.
 */
public final class ResetTempPasswordFragmentBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputLayout enterPasswordLayout;

  @NonNull
  public final TextInputEditText enterPasswordText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerDescriptionText;

  @NonNull
  public final TextView maskEmailText;

  @NonNull
  public final Button resentButton;

  @NonNull
  public final TextView resentText;

  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ResetTempPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button nextButton, @NonNull TextInputLayout enterPasswordLayout,
      @NonNull TextInputEditText enterPasswordText, @NonNull TextView footerText,
      @NonNull TextView headerDescriptionText, @NonNull TextView maskEmailText,
      @NonNull Button resentButton, @NonNull TextView resentText,
      @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.enterPasswordLayout = enterPasswordLayout;
    this.enterPasswordText = enterPasswordText;
    this.footerText = footerText;
    this.headerDescriptionText = headerDescriptionText;
    this.maskEmailText = maskEmailText;
    this.resentButton = resentButton;
    this.resentText = resentText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root view given to bind.
   */
  @Override
  @NonNull
  public LinearLayout a() {
    return rootView;
  }

  @NonNull
  public static ResetTempPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so inflate returns the layout root rather than the parent.
   * Attaching is then done by hand, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ResetTempPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_temp_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetTempPasswordFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The exception reports only the first missing view in
    // the order below. If both tempPasswordFooterText and tempPasswordToolbar are absent, only
    // tempPasswordFooterText is named.
    int id;
    missingId: {
      id = R.ViewIds.tempPasswordButtonNext;
      Button nextButton = b_2.a(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.ViewIds.tempPasswordEnterInputLayout;
      TextInputLayout enterPasswordLayout = b_2.a(rootView, id);
      if (enterPasswordLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tempPasswordEnterInputText;
      TextInputEditText enterPasswordText = b_2.a(rootView, id);
      if (enterPasswordText == null) {
        break missingId;
      }

      id = R.ViewIds.tempPasswordFooterText;
      TextView footerText = b_2.a(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.ViewIds.tempPasswordHeaderDescriptionText;
      TextView headerDescriptionText = b_2.a(rootView, id);
      if (headerDescriptionText == null) {
        break missingId;
      }

      id = R.ViewIds.tempPasswordMaskEmailText;
      TextView maskEmailText = b_2.a(rootView, id);
      if (maskEmailText == null) {
        break missingId;
      }

      id = R.ViewIds.tempPasswordResentButton;
      Button resentButton = b_2.a(rootView, id);
      if (resentButton == null) {
        break missingId;
      }

      id = R.ViewIds.tempPasswordResentText;
      TextView resentText = b_2.a(rootView, id);
      if (resentText == null) {
        break missingId;
      }

      id = R.ViewIds.tempPasswordToolbar;
      CrownToolbarView toolbar = b_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new ResetTempPasswordFragmentBinding((LinearLayout) rootView, nextButton,
          enterPasswordLayout, enterPasswordText, footerText, headerDescriptionText, maskEmailText,
          resentButton, resentText, toolbar);
    }
    // Reached only by break. The message carries the resource name, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
