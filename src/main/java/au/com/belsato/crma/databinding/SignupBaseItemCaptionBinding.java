/*
 * Gives typed access to the single itemText TextView of a signup_base_item_caption view. inflate
 * builds the view from the layout, optionally attaches it, then hands it to bind. bind resolves
 * the child and either returns a binding or throws an exception that names the absent ID.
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

/**
 * Binding for signup_base_item_caption, exposing only itemText. getRoot() hands back the
 * ConstraintLayout root.
 */
public final class SignupBaseItemCaptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the view found by R.id.itemText inside the root; the constructor stores the
   * reference it is given.
   */
  @NonNull
  public final TextView itemText;

  private SignupBaseItemCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBaseItemCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaseItemCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means the root is added at most
    // once per call.
    View root = inflater.inflate(R.layout.signup_base_item_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaseItemCaptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break skips the return and reaches the throw with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.itemText;
      TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // itemText was found.
      return new SignupBaseItemCaptionBinding((ConstraintLayout) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
