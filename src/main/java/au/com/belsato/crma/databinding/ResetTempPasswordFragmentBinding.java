/*
 * Holds typed references to the nine views of the reset_temp_password_fragment layout: the next
 * and resend buttons, the temporary-password input and its layout, the header description, footer,
 * masked-email and resend texts, and the toolbar. inflate builds the view tree from the layout and
 * passes its root to bind, and bind can also be called on an already inflated tree. Every field is
 * non-null because bind builds no instance unless all nine views are found.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ResetTempPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tempPasswordButtonNext;

  @NonNull
  public final TextInputLayout enterPasswordLayout;

  @NonNull
  public final TextInputEditText tempPasswordEnterInputText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerDescriptionText;

  @NonNull
  public final TextView maskEmailText;

  @NonNull
  public final Button tempPasswordResentButton;

  @NonNull
  public final TextView tempPasswordResentText;

  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * Parameter names differ from field names, for example nextButton becomes tempPasswordButtonNext
   * and resentText becomes tempPasswordResentText; pairing is by position, so the argument order
   * in bind must match this list.
   */
  private ResetTempPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button nextButton, @NonNull TextInputLayout enterPasswordLayout,
      @NonNull TextInputEditText enterPasswordText, @NonNull TextView footerText,
      @NonNull TextView headerDescriptionText, @NonNull TextView maskEmailText,
      @NonNull Button resentButton, @NonNull TextView resentText,
      @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.tempPasswordButtonNext = nextButton;
    this.enterPasswordLayout = enterPasswordLayout;
    this.tempPasswordEnterInputText = enterPasswordText;
    this.footerText = footerText;
    this.headerDescriptionText = headerDescriptionText;
    this.maskEmailText = maskEmailText;
    this.tempPasswordResentButton = resentButton;
    this.tempPasswordResentText = resentText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetTempPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetTempPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params that fit it, while false keeps it
    // from attaching; addView below attaches only on request, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.reset_temp_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetTempPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing view: if
    // tempPasswordMaskEmailText is absent, the first five succeed, id is left as
    // R.id.tempPasswordMaskEmailText, and the resend button, resend text and toolbar are never
    // searched.
    missingId: {
      id = R.id.tempPasswordButtonNext;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tempPasswordEnterInputLayout;
      TextInputLayout enterPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordLayout == null) {
        break missingId;
      }

      id = R.id.tempPasswordEnterInputText;
      TextInputEditText enterPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordText == null) {
        break missingId;
      }

      id = R.id.tempPasswordFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tempPasswordHeaderDescriptionText;
      TextView headerDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (headerDescriptionText == null) {
        break missingId;
      }

      id = R.id.tempPasswordMaskEmailText;
      TextView maskEmailText = ViewBindings.findChildViewById(rootView, id);
      if (maskEmailText == null) {
        break missingId;
      }

      id = R.id.tempPasswordResentButton;
      Button resentButton = ViewBindings.findChildViewById(rootView, id);
      if (resentButton == null) {
        break missingId;
      }

      id = R.id.tempPasswordResentText;
      TextView resentText = ViewBindings.findChildViewById(rootView, id);
      if (resentText == null) {
        break missingId;
      }

      id = R.id.tempPasswordToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ResetTempPasswordFragmentBinding((LinearLayout) rootView, nextButton,
          enterPasswordLayout, enterPasswordText, footerText, headerDescriptionText, maskEmailText,
          resentButton, resentText, toolbar);
    }
    // The resource name of the last ID tried goes into the exception message, so the error points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
