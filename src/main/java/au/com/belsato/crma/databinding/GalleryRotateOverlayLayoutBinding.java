/*
 * Binds gallery_rotate_overlay_layout, a LinearLayout root with one required button. It can be
 * inflated on its own, and GalleryPagerFragmentBinding also calls bind on an included view, so the
 * checks here govern that outer binding too.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class GalleryRotateOverlayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gotItButton;

  /**
   * The root itself under a second name; bind sets both fields from the same view.
   */
  @NonNull
  public final LinearLayout overlayLayout;

  private GalleryRotateOverlayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button gotItButton, @NonNull LinearLayout overlayLayout) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.overlayLayout = overlayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryRotateOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryRotateOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins the parent only through the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gallery_rotate_overlay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryRotateOverlayLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buttonGotIt;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      // Taken by cast, because the overlay layout is the root rather than a child. A root of any
      // other type throws ClassCastException here, after the button has been found.
      LinearLayout overlayLayout = (LinearLayout) rootView;

      return new GalleryRotateOverlayLayoutBinding((LinearLayout) rootView, gotItButton,
          overlayLayout);
    }
    // Only buttonGotIt can be reported, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
