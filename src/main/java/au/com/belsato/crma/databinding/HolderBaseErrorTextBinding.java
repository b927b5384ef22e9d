/*
 * Binds holder_base_error_text, a ConstraintLayout root with two required text views exposed as
 * errorTextHolderNumber and errorTextHolderText. inflate builds the tree and passes it to bind.
 * bind resolves both ids in order before the private constructor runs.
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

public final class HolderBaseErrorTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor receives this as numberText, and errorTextHolderText as messageText.
   */
  @NonNull
  public final TextView errorTextHolderNumber;

  @NonNull
  public final TextView errorTextHolderText;

  private HolderBaseErrorTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView numberText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.errorTextHolderNumber = numberText;
    this.errorTextHolderText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBaseErrorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBaseErrorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params; the explicit addView below needs it
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.holder_base_error_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBaseErrorTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.errorTextHolderNumber;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // Reached only after errorTextHolderNumber was found, so a layout missing both reports
      // errorTextHolderNumber.
      id = R.id.errorTextHolderText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HolderBaseErrorTextBinding((ConstraintLayout) rootView, numberText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
