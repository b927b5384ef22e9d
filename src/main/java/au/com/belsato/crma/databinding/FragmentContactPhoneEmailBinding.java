/*
 * Binds the fragment_contact_phone_email layout to nine typed child views under a LinearLayout
 * root. inflate creates the view tree from the layout and always hands it to bind. bind checks
 * each id in turn, stops at the first missing one and reports it by resource name through a
 * NullPointerException; otherwise it passes all the views to the private constructor. After that
 * the binding only holds references: getRoot returns the root and the public final fields give the
 * children.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentContactPhoneEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind places no narrower type on the widget behind this id.
   */
  @NonNull
  public final View emailPhoneEditDetailsAreaButton;

  @NonNull
  public final TextInputLayout emailPhoneEditDetailsAreaTemplateLayout;

  @NonNull
  public final TextInputEditText emailPhoneEditDetailsAreaTemplateText;

  @NonNull
  public final TextInputLayout emailPhoneEditDetailsEmailLayout;

  @NonNull
  public final TextInputEditText emailPhoneEditDetailsEmailText;

  @NonNull
  public final TextInputLayout emailPhoneEditDetailsPhoneLayout;

  @NonNull
  public final TextInputEditText emailPhoneEditDetailsPhoneText;

  @NonNull
  public final CrownToolbarView emailPhoneToolbarView;

  /**
   * A LinearLayout child found by id, separate from the LinearLayout root; getRoot never returns
   * it.
   */
  @NonNull
  public final LinearLayout emailPhoneloader;

  /**
   * Private, so only bind creates instances, and it does so only after all nine lookups returned
   * non-null.
   */
  private FragmentContactPhoneEmailBinding(@NonNull LinearLayout rootView,
      @NonNull View emailPhoneEditDetailsAreaButton,
      @NonNull TextInputLayout emailPhoneEditDetailsAreaTemplateLayout,
      @NonNull TextInputEditText emailPhoneEditDetailsAreaTemplateText,
      @NonNull TextInputLayout emailPhoneEditDetailsEmailLayout,
      @NonNull TextInputEditText emailPhoneEditDetailsEmailText,
      @NonNull TextInputLayout emailPhoneEditDetailsPhoneLayout,
      @NonNull TextInputEditText emailPhoneEditDetailsPhoneText,
      @NonNull CrownToolbarView emailPhoneToolbarView, @NonNull LinearLayout emailPhoneloader) {
    this.rootView = rootView;
    this.emailPhoneEditDetailsAreaButton = emailPhoneEditDetailsAreaButton;
    this.emailPhoneEditDetailsAreaTemplateLayout = emailPhoneEditDetailsAreaTemplateLayout;
    this.emailPhoneEditDetailsAreaTemplateText = emailPhoneEditDetailsAreaTemplateText;
    this.emailPhoneEditDetailsEmailLayout = emailPhoneEditDetailsEmailLayout;
    this.emailPhoneEditDetailsEmailText = emailPhoneEditDetailsEmailText;
    this.emailPhoneEditDetailsPhoneLayout = emailPhoneEditDetailsPhoneLayout;
    this.emailPhoneEditDetailsPhoneText = emailPhoneEditDetailsPhoneText;
    this.emailPhoneToolbarView = emailPhoneToolbarView;
    this.emailPhoneloader = emailPhoneloader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is not part of any
   * hierarchy until the caller adds it.
   */
  @NonNull
  public static FragmentContactPhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call because with true LayoutInflater would return the
    // parent, and bind would then search from the parent instead of the layout root. The parent is
    // still passed so that layout params for the root can be made from it.
    View root = inflater.inflate(R.layout.fragment_contact_phone_email, parent, false);
    // Attaching by hand requires a non-null parent; attachToParent true with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several ids are absent only the earliest is reported.
   * Example: with both emailPhoneEditDetailsEmailText and emailPhoneloader missing, the email text
   * lookup fails first and its name is the one thrown.
   */
  @NonNull
  public static FragmentContactPhoneEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Every break leaves this block with id set to the lookup that failed, skipping the return.
    missingId: {
      id = R.id.emailPhoneEditDetailsAreaButton;
      View emailPhoneEditDetailsAreaButton = ViewFinder.findChildViewById(rootView, id);
      if (emailPhoneEditDetailsAreaButton == null) {
        break missingId;
      }

      id = R.id.emailPhoneEditDetailsAreaTemplateLayout;
      TextInputLayout emailPhoneEditDetailsAreaTemplateLayout = ViewFinder.findChildViewById(rootView, id);
      if (emailPhoneEditDetailsAreaTemplateLayout == null) {
        break missingId;
      }

      id = R.id.emailPhoneEditDetailsAreaTemplateText;
      TextInputEditText emailPhoneEditDetailsAreaTemplateText = ViewFinder.findChildViewById(rootView, id);
      if (emailPhoneEditDetailsAreaTemplateText == null) {
        break missingId;
      }

      id = R.id.emailPhoneEditDetailsEmailLayout;
      TextInputLayout emailPhoneEditDetailsEmailLayout = ViewFinder.findChildViewById(rootView, id);
      if (emailPhoneEditDetailsEmailLayout == null) {
        break missingId;
      }

      id = R.id.emailPhoneEditDetailsEmailText;
      TextInputEditText emailPhoneEditDetailsEmailText = ViewFinder.findChildViewById(rootView, id);
      if (emailPhoneEditDetailsEmailText == null) {
        break missingId;
      }

      id = R.id.emailPhoneEditDetailsPhoneLayout;
      TextInputLayout emailPhoneEditDetailsPhoneLayout = ViewFinder.findChildViewById(rootView, id);
      if (emailPhoneEditDetailsPhoneLayout == null) {
        break missingId;
      }

      id = R.id.emailPhoneEditDetailsPhoneText;
      TextInputEditText emailPhoneEditDetailsPhoneText = ViewFinder.findChildViewById(rootView, id);
      if (emailPhoneEditDetailsPhoneText == null) {
        break missingId;
      }

      id = R.id.emailPhoneToolbarView;
      CrownToolbarView emailPhoneToolbarView = ViewFinder.findChildViewById(rootView, id);
      if (emailPhoneToolbarView == null) {
        break missingId;
      }

      id = R.id.emailPhoneloader;
      LinearLayout emailPhoneloader = ViewFinder.findChildViewById(rootView, id);
      if (emailPhoneloader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout, which bypasses the missing-view message.
      return new FragmentContactPhoneEmailBinding((LinearLayout) rootView,
          emailPhoneEditDetailsAreaButton, emailPhoneEditDetailsAreaTemplateLayout,
          emailPhoneEditDetailsAreaTemplateText, emailPhoneEditDetailsEmailLayout,
          emailPhoneEditDetailsEmailText, emailPhoneEditDetailsPhoneLayout,
          emailPhoneEditDetailsPhoneText, emailPhoneToolbarView, emailPhoneloader);
    }
    // getResourceName gives a name of the form package:id/entry, for example one ending in
    // id/emailPhoneToolbarView if the toolbar was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
