/*
 * Holds the gold chevron image and gold text of a header row in the AML lists. It is built either
 * by inflating the row layout or by binding an existing root. Both children are required; bind
 * throws a NullPointerException naming the first one not found.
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

public final class FragmentRegistrationAmlHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goldChevron;

  @NonNull
  public final TextView goldText;

  private FragmentRegistrationAmlHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goldChevron, @NonNull TextView goldText) {
    this.rootView = rootView;
    this.goldChevron = goldChevron;
    this.goldText = goldText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAmlHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached header row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAmlHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView,
    // and only when requested.
    View root = inflater.inflate(R.layout.fragment_registration_aml_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAmlHeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so if both children are missing the chevron's id is the one reported.
      id = R.id.amlHeaderGoldChevron;
      ImageView goldChevron = ViewBindings.findChildViewById(rootView, R.id.amlHeaderGoldChevron);
      if (goldChevron == null) {
        break missingId;
      }

      id = R.id.amlHeaderGoldText;
      TextView goldText = ViewBindings.findChildViewById(rootView, R.id.amlHeaderGoldText);
      if (goldText == null) {
        break missingId;
      }

      // The root is cast straight to ConstraintLayout, so any other root type throws
      // ClassCastException.
      return new FragmentRegistrationAmlHeaderItemBinding((ConstraintLayout) rootView, goldChevron,
          goldText);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
