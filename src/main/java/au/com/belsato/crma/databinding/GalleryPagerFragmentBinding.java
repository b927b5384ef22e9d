/*
 * Binds gallery_pager_fragment: a preview container, an included overlay, a cancel icon and a
 * ViewPager under a FrameLayout root. The overlay is not kept as a raw view. bind finds the
 * include's root and passes it to GalleryRotateOverlayLayoutBinding.bind, then stores the result
 * as a nested binding. Lookups run in a fixed order, and the instance is built only after all of
 * them succeed.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import au.com.belsato.crma.R;

public final class GalleryPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * A nested binding, so its views are reached as overlayBinding.gotItButton and
   * overlayBinding.overlayLayout.
   */
  @NonNull
  public final GalleryRotateOverlayLayoutBinding overlayBinding;

  @NonNull
  public final ImageView previewCancelButtonIcon;

  @NonNull
  public final ViewPager viewPager;

  private GalleryPagerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout previewContainer,
      @NonNull GalleryRotateOverlayLayoutBinding overlayBinding,
      @NonNull ImageView previewCancelIcon, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.previewContainer = previewContainer;
    this.overlayBinding = overlayBinding;
    this.previewCancelButtonIcon = previewCancelIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPagerFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fragment_preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.includeOverlayLayout;
      // Found as a plain View, because only the nested bind below knows which types the include
      // must contain.
      View overlayBinding = ViewBindings.findChildViewById(rootView, id);
      if (overlayBinding == null) {
        break missingId;
      }
      // The nested bind can throw on its own before the remaining ids here are checked. A missing
      // buttonGotIt inside the include gives an exception naming buttonGotIt, and an include root
      // that is not a LinearLayout gives a ClassCastException.
      GalleryRotateOverlayLayoutBinding binding_overlayBinding = GalleryRotateOverlayLayoutBinding.bind(overlayBinding);

      id = R.id.previewCancelButtonIcon;
      ImageView previewCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewCancelIcon == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new GalleryPagerFragmentBinding((FrameLayout) rootView, previewContainer,
          binding_overlayBinding, previewCancelIcon, viewPager);
    }
    // Only failures from this class's own lookups reach here; nested failures have already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
