/*
 * Holds the single text view of the AML row shown when nothing matches, obtained by inflating the
 * row layout or by binding an existing root.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class FragmentRegistrationAmlNoFoundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noFoundText;

  private FragmentRegistrationAmlNoFoundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noFoundText) {
    this.rootView = rootView;
    this.noFoundText = noFoundText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAmlNoFoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAmlNoFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the layout params; addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_aml_no_found_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAmlNoFoundItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With one required child, a failure here always reports amlNoFoundText.
      id = R.id.amlNoFoundText;
      TextView noFoundText = ViewBindings.findChildViewById(rootView, R.id.amlNoFoundText);
      if (noFoundText == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a ConstraintLayout.
      return new FragmentRegistrationAmlNoFoundItemBinding((ConstraintLayout) rootView, noFoundText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
