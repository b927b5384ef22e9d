/*
 * Binds fragment_trouble_logging_in: inflate creates the tree unattached and passes its root to
 * bind, which looks up nine required views by id in a fixed order (toolbar, body text, PIN
 * section, heading, body and reset button, then password heading, body and reset button) and
 * stores them with the LinearLayout root. The first absent view ends the search and throws
 * NullPointerException naming its id, so later views are not checked.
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
import au.com.belsato.crma.view.CrownToolbarView;

/**
 * Typed references to the views of R.layout.fragment_trouble_logging_in. All views are required.
 */
public final class FragmentTroubleLoggingInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CrownToolbarView toolbar;

  @NonNull
  public final TextView troubleBody;

  @NonNull
  public final LinearLayout fragmentPinBg;

  @NonNull
  public final TextView pinHeading;

  @NonNull
  public final TextView pinBody;

  @NonNull
  public final Button fragmentButtonResetPin;

  @NonNull
  public final TextView passwordHeading;

  @NonNull
  public final TextView passwordBody;

  @NonNull
  public final Button fragmentButtonResetPass;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is non-null for
   * the binding's lifetime.
   */
  private FragmentTroubleLoggingInBinding(@NonNull LinearLayout rootView,
      @NonNull CrownToolbarView toolbar, @NonNull TextView troubleBody,
      @NonNull LinearLayout fragmentPinBg, @NonNull TextView pinHeading, @NonNull TextView pinBody,
      @NonNull Button fragmentButtonResetPin, @NonNull TextView passwordHeading,
      @NonNull TextView passwordBody, @NonNull Button fragmentButtonResetPass) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.troubleBody = troubleBody;
    this.fragmentPinBg = fragmentPinBg;
    this.pinHeading = pinHeading;
    this.pinBody = pinBody;
    this.fragmentButtonResetPin = fragmentButtonResetPin;
    this.passwordHeading = passwordHeading;
    this.passwordBody = passwordBody;
    this.fragmentButtonResetPass = fragmentButtonResetPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTroubleLoggingInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTroubleLoggingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout root itself; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_trouble_logging_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTroubleLoggingInBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left on that view, so the message after the block
    // names exactly the one that is missing.
    missingId: {
      id = R.id.troubleLoginToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.troubleLoginBody;
      TextView troubleBody = ViewBindings.findChildViewById(rootView, id);
      if (troubleBody == null) {
        break missingId;
      }

      // Field names differ from the layout ids (troubleLoginPinBackground is stored as
      // fragmentPinBg), so renaming an id means changing the R.id reference here.
      id = R.id.troubleLoginPinBackground;
      LinearLayout fragmentPinBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinBg == null) {
        break missingId;
      }

      id = R.id.troubleLoginPinHeading;
      TextView pinHeading = ViewBindings.findChildViewById(rootView, id);
      if (pinHeading == null) {
        break missingId;
      }

      id = R.id.troubleLoginPinBody;
      TextView pinBody = ViewBindings.findChildViewById(rootView, id);
      if (pinBody == null) {
        break missingId;
      }

      id = R.id.troubleLoginButtonResetPin;
      Button fragmentButtonResetPin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentButtonResetPin == null) {
        break missingId;
      }

      id = R.id.troubleLoginPasswordHeading;
      TextView passwordHeading = ViewBindings.findChildViewById(rootView, id);
      if (passwordHeading == null) {
        break missingId;
      }

      id = R.id.troubleLoginPasswordBody;
      TextView passwordBody = ViewBindings.findChildViewById(rootView, id);
      if (passwordBody == null) {
        break missingId;
      }

      id = R.id.troubleLoginButtonResetPassword;
      Button fragmentButtonResetPass = ViewBindings.findChildViewById(rootView, id);
      if (fragmentButtonResetPass == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException; the argument order must match
      // the constructor's, since several parameters share the TextView or Button type and a swap
      // would still compile.
      return new FragmentTroubleLoggingInBinding((LinearLayout) rootView, toolbar, troubleBody,
          fragmentPinBg, pinHeading, pinBody, fragmentButtonResetPin, passwordHeading,
          passwordBody, fragmentButtonResetPass);
    }
    // getResourceName returns the full name of the id in package:id/name form, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
