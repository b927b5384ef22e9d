/*
 * Binds the section-name preview row. inflate builds signup_capture_preview_item_section_name, and
 * bind finds sectionNameItemName below the LinearLayout root and pairs the two in a new binding.
 * The public field and getRoot() are the binding's only outputs, and neither changes after
 * construction because both are final.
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

public final class SignupCapturePreviewItemSectionNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionNameItemName;

  private SignupCapturePreviewItemSectionNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectionNameItemName) {
    this.rootView = rootView;
    this.sectionNameItemName = sectionNameItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCapturePreviewItemSectionNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCapturePreviewItemSectionNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent without attaching lets the parent's type produce the root's layout params,
    // while inflate still returns the item root.
    View root = inflater.inflate(R.layout.signup_capture_preview_item_section_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCapturePreviewItemSectionNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.sectionNameItemName;
      // findChildViewById searches beneath rootView, so the root's own id is not matched; a null
      // result jumps to the throw below with id still set.
      TextView sectionNameItemName = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameItemName == null) {
        break missingId;
      }
      return new SignupCapturePreviewItemSectionNameBinding((LinearLayout) rootView,
          sectionNameItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
