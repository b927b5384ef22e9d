/*
 * Binds the fragment_registration_aml_suggested_item layout to a holder whose single text view is
 * found by id once, so callers avoid repeated lookups. Both inflate overloads end in bind, which
 * checks the required child and either builds the holder or throws with the missing id's resource
 * name.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class FragmentRegistrationAmlSuggestedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amlSuggestedText;

  private FragmentRegistrationAmlSuggestedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amlSuggestedText) {
    this.rootView = rootView;
    this.amlSuggestedText = amlSuggestedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAmlSuggestedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAmlSuggestedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent. Attaching
    // is done below, so parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_registration_aml_suggested_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAmlSuggestedItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error lines, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.text;
      TextView amlSuggestedText = ViewBindings.findChildViewById(rootView, id);
      if (amlSuggestedText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentRegistrationAmlSuggestedItemBinding((ConstraintLayout) rootView, amlSuggestedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
