/*
 * Holds the chevron image and text of a plain row in the AML lists. It is built by inflating the
 * row layout or by binding an existing root. Both children are required; the first one not found
 * is named in a NullPointerException.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class FragmentRegistrationAmlSimpleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView text;

  private FragmentRegistrationAmlSimpleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull TextView text) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAmlSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a row with no parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAmlSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; the row is added to it by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_aml_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAmlSimpleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Looked up before the text, so if both are missing the chevron's id is reported.
      id = R.id.amlSimpleChevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, R.id.amlSimpleChevron);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.amlSimpleText;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.amlSimpleText);
      if (text == null) {
        break missingId;
      }

      // The root is cast unchecked, so it must be a ConstraintLayout.
      return new FragmentRegistrationAmlSimpleItemBinding((ConstraintLayout) rootView, chevron, text);
    }
    // Reached only by a break, with id still set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
