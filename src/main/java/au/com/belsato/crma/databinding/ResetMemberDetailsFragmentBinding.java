/*
 * Wraps the views of the reset_member_details_fragment layout in one object with typed, non-null
 * fields for the confirm button, the email and member-number input pairs, the header text and the
 * toolbar. Callers get an instance from either inflate overload, which inflates the layout and
 * hands the root to bind, or from bind on a view tree they already hold. bind finds each required
 * child by ID and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has all seven views present.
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

public final class ResetMemberDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button memberDetailButtonConfirm;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  @NonNull
  public final TextInputEditText emailAddressText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputLayout memberNumberLayout;

  @NonNull
  public final TextInputEditText memberNumberText;

  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * Private so that bind is the only way to build an instance, which ensures every argument was
   * found in the view tree before it is stored.
   */
  private ResetMemberDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull TextInputLayout emailAddressLayout,
      @NonNull TextInputEditText emailAddressText, @NonNull TextView headerText,
      @NonNull TextInputLayout memberNumberLayout, @NonNull TextInputEditText memberNumberText,
      @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.memberDetailButtonConfirm = confirmButton;
    this.emailAddressLayout = emailAddressLayout;
    this.emailAddressText = emailAddressText;
    this.headerText = headerText;
    this.memberNumberLayout = memberNumberLayout;
    this.memberNumberText = memberNumberText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetMemberDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params from and the
    // layout_ attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetMemberDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can produce matching layout params, and the false
    // keeps it from attaching; attaching is done by hand below. A true attachToParent needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.reset_member_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetMemberDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // missing view; for example, if the email input layout is absent, id holds
    // R.id.memberDetailEmailAddressInputLayout and the four later lookups are skipped.
    missingId: {
      id = R.id.memberDetailButtonConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.memberDetailEmailAddressInputLayout;
      TextInputLayout emailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressLayout == null) {
        break missingId;
      }

      id = R.id.memberDetailEmailAddressInputText;
      TextInputEditText emailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressText == null) {
        break missingId;
      }

      id = R.id.memberDetailHeaderText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.memberDetailMemberNumberInputLayout;
      TextInputLayout memberNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberLayout == null) {
        break missingId;
      }

      id = R.id.memberDetailMemberNumberInputText;
      TextInputEditText memberNumberText = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberText == null) {
        break missingId;
      }

      id = R.id.resetMemberDetailToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout.
      return new ResetMemberDetailsFragmentBinding((LinearLayout) rootView, confirmButton,
          emailAddressLayout, emailAddressText, headerText, memberNumberLayout, memberNumberText,
          toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
