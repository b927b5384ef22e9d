/*
 * Binds the fragment_contact_member_number layout to six typed child views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the children up in
 * declaration order. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing id. All fields are final, so a binding keeps the
 * views found at bind time.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentContactMemberNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonUseInstead;

  @NonNull
  public final TextInputEditText pinPasswordInputField;

  @NonNull
  public final TextInputLayout pinPasswordInputLayout;

  @NonNull
  public final CrownToolbarView toolbar;

  @NonNull
  public final TextView topTextMessage;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentContactMemberNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull Button buttonUseInstead,
      @NonNull TextInputEditText pinPasswordInputField,
      @NonNull TextInputLayout pinPasswordInputLayout, @NonNull CrownToolbarView toolbar,
      @NonNull TextView topTextMessage) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonUseInstead = buttonUseInstead;
    this.pinPasswordInputField = pinPasswordInputField;
    this.pinPasswordInputLayout = pinPasswordInputLayout;
    this.toolbar = toolbar;
    this.topTextMessage = topTextMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactMemberNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactMemberNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root; attaching, if requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_member_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The resource ids here use underscore names, such as R.id.button_next, while the fields use
   * camel case. The error message reports the resource name, for example one ending in
   * id/button_next, not the field name.
   */
  @NonNull
  public static FragmentContactMemberNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the id that
    // was not found.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewFinder.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_use_instead;
      Button buttonUseInstead = ViewFinder.findChildViewById(rootView, id);
      if (buttonUseInstead == null) {
        break missingId;
      }

      id = R.id.pin_password_input_field;
      TextInputEditText pinPasswordInputField = ViewFinder.findChildViewById(rootView, id);
      if (pinPasswordInputField == null) {
        break missingId;
      }

      id = R.id.pin_password_input_layout;
      TextInputLayout pinPasswordInputLayout = ViewFinder.findChildViewById(rootView, id);
      if (pinPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CrownToolbarView toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_text_message;
      TextView topTextMessage = ViewFinder.findChildViewById(rootView, id);
      if (topTextMessage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentContactMemberNumberBinding((ConstraintLayout) rootView, buttonNext,
          buttonUseInstead, pinPasswordInputField, pinPasswordInputLayout, toolbar, topTextMessage);
    }
    // Example: if top_text_message is the first id missing, the earlier five lookups pass, id
    // holds R.id.top_text_message, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
