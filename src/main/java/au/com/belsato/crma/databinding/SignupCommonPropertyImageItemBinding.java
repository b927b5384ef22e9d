/*
 * Binds the property image item. inflate builds signup_common_property_image_item, and bind looks
 * up two image views under the ConstraintLayout root, stored as propertyImage and propertyOverlay.
 * The lookups go image first, then overlay, and the first absent id is the one named in the
 * NullPointerException. The ids are image and overlay, not the field names, and those ids are what
 * the message reports.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class SignupCommonPropertyImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final ImageView propertyOverlay;

  private SignupCommonPropertyImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView propertyImage, @NonNull ImageView propertyOverlay) {
    this.rootView = rootView;
    this.propertyImage = propertyImage;
    this.propertyOverlay = propertyOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCommonPropertyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCommonPropertyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_common_property_image_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCommonPropertyImageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView propertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyImage == null) {
        break missingId;
      }

      // This runs only after image was found. A layout with image but no overlay throws with the
      // resource name of R.id.overlay.
      id = R.id.overlay;
      ImageView propertyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (propertyOverlay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new SignupCommonPropertyImageItemBinding((ConstraintLayout) rootView, propertyImage,
          propertyOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
