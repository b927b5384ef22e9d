package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

/**
 * Binding for signup_base_item_citizenship_row. All six children are required, including the
 * nested valueLayout.
 */
public final class SignupBaseItemCitizenshipRowBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ConstraintLayout valueLayout;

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
  public ConstraintLayout a() {
    return rootView;
  }

  @NonNull
  public static SignupBaseItemCitizenshipRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaseItemCitizenshipRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The add happens below so binding sees
    // the inflated root either way.
    View root = inflater.inflate(R.layout.signup_base_item_citizenship_row, parent, false);
    // This branch needs a non-null parent, or addView throws NullPointerException.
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
      id = R.ViewIds.divider_1;
      // The two dividers are kept as plain View, so any view type under divider_1 and divider_2 is
      // accepted without a cast.
      View divider1 = b_2.a(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.ViewIds.divider_2;
      View divider2 = b_2.a(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The field names differ from their IDs: fieldName, icon, value and valueLayout come from
      // the form2Item... IDs in this order.
      id = R.ViewIds.form2ItemFieldName;
      TextView fieldName = (TextView) b_2.a(rootView, id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.ViewIds.form2ItemIcon;
      ImageView icon = (ImageView) b_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.form2ItemValue;
      TextView value = (TextView) b_2.a(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.ViewIds.form2ItemValueLayout;
      // A view under form2ItemValueLayout that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout valueLayout = (ConstraintLayout) b_2.a(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      return new SignupBaseItemCitizenshipRowBinding((ConstraintLayout) rootView, divider1, divider2,
          fieldName, icon, value, valueLayout);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException instead
    // of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
