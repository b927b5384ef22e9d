/*
 * Binds the dialog_cancel layout: a ConstraintLayout root with three TextViews for the negative
 * button, the positive button and the message. The ids are snake_case, for example
 * dialog_button_negative, while the fields are camelCase. The error thrown by bind therefore shows
 * the snake_case resource name, not the field name. Both inflate overloads reach bind, and the
 * holder exists only if all three views are found.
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

public final class DialogCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogButtonNegative;

  @NonNull
  public final TextView dialogButtonPositive;

  @NonNull
  public final TextView dialogMessage;

  private DialogCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogButtonNegative, @NonNull TextView dialogButtonPositive,
      @NonNull TextView dialogMessage) {
    this.rootView = rootView;
    this.dialogButtonNegative = dialogButtonNegative;
    this.dialogButtonPositive = dialogButtonPositive;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters. The caller, such as a dialog,
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView on the next lines attaches when
    // requested, which needs a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.dialog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run negative, positive, then message. If only dialog_message is missing, both
      // buttons are found first and the message ends in id/dialog_message.
      id = R.id.dialog_button_negative;
      TextView dialogButtonNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialog_button_positive;
      TextView dialogButtonPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass. Otherwise ClassCastException is
      // thrown even though all three TextViews were found.
      return new DialogCancelBinding((ConstraintLayout) rootView, dialogButtonNegative,
          dialogButtonPositive, dialogMessage);
    }
    // getResourceName yields the package:id/entry form, so a failure shows the layout's snake_case
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
