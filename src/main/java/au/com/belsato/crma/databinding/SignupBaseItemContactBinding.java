/*
 * Binds signup_base_item_contact, a LinearLayout holding a Material text input pair and an
 * included section-name block. bind finds the edit text, then its layout, then the section-name
 * root. It hands that root to SignupBaseItemSectionNameBinding.bind so the nested part gets its
 * own typed binding. The outer binding is built only after all three succeed; a missing child
 * throws with that child's ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignupBaseItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.entryItemTextInputEditText; the layout field below comes from
   * entryItemTextInputLayout.
   */
  @NonNull
  public final TextInputEditText entryItemTextInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * A nested binding built in bind from the view at itemContactSectionName, rather than a raw
   * view.
   */
  @NonNull
  public final SignupBaseItemSectionNameBinding sectionName;

  /**
   * The first parameter is stored in entryItemTextInputEditText, despite its shorter name.
   */
  private SignupBaseItemContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull SignupBaseItemSectionNameBinding sectionName) {
    this.rootView = rootView;
    this.entryItemTextInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBaseItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaseItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_base_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaseItemContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.entryItemTextInputEditText;
      TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.entryItemTextInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.itemContactSectionName;
      // Fetched as a plain View because typing its children is left to the nested binding's own
      // bind.
      View sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this bind, after the three outer
      // lookups have already succeeded.
      SignupBaseItemSectionNameBinding binding_sectionName = SignupBaseItemSectionNameBinding.bind(sectionName);

      return new SignupBaseItemContactBinding((LinearLayout) rootView, textInputEditText,
          textInputLayout, binding_sectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
