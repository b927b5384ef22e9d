/*
 * Binds gallery_page_image_fragment, giving typed access to a ConstraintLayout and a
 * TouchImageView inside a FrameLayout root. bind looks up imageLayout first and then imagePager,
 * and builds the instance only if both are found. inflate just produces the tree and hands it to
 * bind.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

import com.ortiz.touchview.TouchImageView;

public final class GalleryPageImageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * The field keeps the id's name, imagePager, although the constructor argument is called
   * pageImage.
   */
  @NonNull
  public final TouchImageView imagePager;

  private GalleryPageImageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout imageLayout, @NonNull TouchImageView pageImage) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imagePager = pageImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPageImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPageImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a true value with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.gallery_page_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPageImageFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imagePager;
      TouchImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a different root type fails here, after both lookups have
      // passed.
      return new GalleryPageImageFragmentBinding((FrameLayout) rootView, imageLayout, pageImage);
    }
    // For example, a layout that has imageLayout but lacks imagePager yields a message naming
    // imagePager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
