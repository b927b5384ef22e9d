/*
 * Binds the image-with-note preview item. inflate builds signup_capture_preview_item_image_doc
 * under an optional parent, and bind looks up two image views, imageItem and imageItemNote, on the
 * ConstraintLayout root. The lookups run in a fixed order. The first one that finds nothing breaks
 * out of the labeled block, so the exception names only that view.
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

public final class SignupCapturePreviewItemImageDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imageItemNote;

  private SignupCapturePreviewItemImageDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageItem, @NonNull ImageView imageItemNote) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.imageItemNote = imageItemNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCapturePreviewItemImageDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCapturePreviewItemImageDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_capture_preview_item_image_doc, parent, false);
    // Requires a non-null parent; attaching here rather than through inflate keeps the returned
    // view the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCapturePreviewItemImageDocBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      // This lookup runs only when imageItem was found. If the layout lacks both views, the
      // exception still reports imageItem. If it lacks only the note, id now holds
      // R.id.imageItemNote and the message names that view.
      id = R.id.imageItemNote;
      ImageView imageItemNote = ViewBindings.findChildViewById(rootView, id);
      if (imageItemNote == null) {
        break missingId;
      }

      return new SignupCapturePreviewItemImageDocBinding((ConstraintLayout) rootView, imageItem,
          imageItemNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
