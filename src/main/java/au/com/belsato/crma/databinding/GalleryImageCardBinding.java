/*
 * Binds the gallery_image_card layout, a FrameLayout root holding an item image, a play icon and a
 * loading spinner, and exposes them as final fields. inflate builds the view tree and passes it to
 * bind. bind collects the three children in order and only then calls the private constructor, so
 * no binding is ever left partly filled.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class GalleryImageCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView under a second name; bind fills both from the one root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView galleryItemImage;

  @NonNull
  public final ImageView galleryPlayIcon;

  @NonNull
  public final ProgressBar progressImageLoading;

  private GalleryImageCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView itemImage, @NonNull ImageView playIcon,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.container = container;
    this.galleryItemImage = itemImage;
    this.galleryPlayIcon = playIcon;
    this.progressImageLoading = loadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root afterwards keeps layout params derived from
    // the parent, while attachToParent alone decides placement.
    View root = inflater.inflate(R.layout.gallery_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The container is the root itself, so it comes from a cast, not an id lookup; a root that
      // is not a FrameLayout throws ClassCastException before any child is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.galleryItemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.galleryPlayIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progressImageLoading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new GalleryImageCardBinding((FrameLayout) rootView, container, itemImage, playIcon,
          loadingProgress);
    }
    // Turns the failed id into its resource name. For example, a card without progressImageLoading
    // reports that name, because the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
