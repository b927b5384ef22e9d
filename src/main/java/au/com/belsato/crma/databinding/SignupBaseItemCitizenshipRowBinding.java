/*
 * Gives typed handles to one signup_base_item_citizenship_row: two divider views, a field name, an
 * icon, a value text, and the ConstraintLayout around the value. Both inflate overloads end in
 * bind. bind looks up the six children in a fixed order, casts each to its declared type, and
 * throws on the first one absent. Each binding just keeps the views of the one root it was built
 * from.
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

public final class SignupBaseItemCitizenshipRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so any view class at divider_1 is accepted without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView value;

  /**
   * A second ConstraintLayout inside the row, found by form2ItemValueLayout; getRoot returns the
   * outer one.
   */
  @NonNull
  public final ConstraintLayout valueLayout;

  /**
   * Parameter order must match the argument order at the return in bind. divider1 and divider2
   * share a type, so swapping them would still compile.
   */
  private SignupBaseItemCitizenshipRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView fieldName,
      @NonNull ImageView icon, @NonNull TextView value, @NonNull ConstraintLayout valueLayout) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fieldName = fieldName;
    this.icon = icon;
    this.value = value;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBaseItemCitizenshipRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaseItemCitizenshipRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_base_item_citizenship_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaseItemCitizenshipRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The dividers are checked first, so a row missing both divider_1 and form2ItemValue reports
      // divider_1.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.form2ItemFieldName;
      TextView fieldName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.form2ItemIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.form2ItemValue;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Last of the six checks; reaching the return below means all six views were found.
      id = R.id.form2ItemValueLayout;
      ConstraintLayout valueLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      return new SignupBaseItemCitizenshipRowBinding((ConstraintLayout) rootView, divider1, divider2,
          fieldName, icon, value, valueLayout);
    }
    // If form2ItemIcon is absent, id still holds R.id.form2ItemIcon here, and the message ends in
    // id/form2ItemIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
