/*
 * Gives typed access to the image row of the capture preview. inflate builds
 * signup_capture_preview_item_image and hands the root to bind, which finds imageItem among the
 * root's children and stores it with the LinearLayout root. A missing imageItem ends in a
 * NullPointerException that names the id, so a returned binding never holds null.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class SignupCapturePreviewItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItem;

  private SignupCapturePreviewItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCapturePreviewItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the XML root are not turned into layout params
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCapturePreviewItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_capture_preview_item_image, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so the binding is built from the inflated root and
      // not from parent; this requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCapturePreviewItemImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new SignupCapturePreviewItemImageBinding((LinearLayout) rootView, imageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
