/*
 * Gives typed access to the document row of the capture preview. Both inflate overloads build the
 * signup_capture_preview_item_document layout and pass its root to bind. bind finds the
 * documentItemName text view and pairs it with the LinearLayout root. Only bind calls the private
 * constructor, so every instance holds a view that was actually found. The one-argument inflate
 * passes no parent and never attaches.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class SignupCapturePreviewItemDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentItemName;

  private SignupCapturePreviewItemDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentItemName) {
    this.rootView = rootView;
    this.documentItemName = documentItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCapturePreviewItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCapturePreviewItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // a given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.signup_capture_preview_item_document, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCapturePreviewItemDocumentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.documentItemName;
      TextView documentItemName = ViewBindings.findChildViewById(rootView, id);
      if (documentItemName == null) {
        break missingId;
      }
      return new SignupCapturePreviewItemDocumentBinding((LinearLayout) rootView, documentItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
