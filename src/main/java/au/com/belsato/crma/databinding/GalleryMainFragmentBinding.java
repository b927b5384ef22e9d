/*
 * Binds gallery_main_fragment: a FrameLayout root with a cancel icon, a counter, two description
 * texts, a RecyclerView, a plain view and a ConstraintLayout container. bind walks seven ids in a
 * fixed order and keeps the current one in id, so the exception after the labeled block can name
 * it. Only when all seven resolve does it cast the root and call the private constructor. Both
 * inflate overloads end in that same check.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class GalleryMainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under cancelButtonIcon. Field and id names differ throughout this class, so go by
   * bind when renaming.
   */
  @NonNull
  public final ImageView cancelIcon;

  /**
   * Comes from counterTextIcon. The layout element must be a TextView or a subclass, or the
   * generic lookup fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView descriptionText1;

  @NonNull
  public final TextView descriptionText2;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  /**
   * Typed only as View, so any element with id galleryView satisfies bind.
   */
  @NonNull
  public final View galleryView;

  /**
   * Filled from the recyclerLayout id.
   */
  @NonNull
  public final ConstraintLayout recyclerContainer;

  private GalleryMainFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelIcon,
      @NonNull TextView counterText, @NonNull TextView descriptionText1,
      @NonNull TextView descriptionText2, @NonNull RecyclerView galleryRecyclerView,
      @NonNull View galleryView, @NonNull ConstraintLayout recyclerContainer) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.counterText = counterText;
    this.descriptionText1 = descriptionText1;
    this.descriptionText2 = descriptionText2;
    this.galleryRecyclerView = galleryRecyclerView;
    this.galleryView = galleryView;
    this.recyclerContainer = recyclerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryMainFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cancelButtonIcon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.counterTextIcon;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.descriptText1;
      TextView descriptionText1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText1 == null) {
        break missingId;
      }

      id = R.id.descriptText2;
      TextView descriptionText2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText2 == null) {
        break missingId;
      }

      id = R.id.galleryRecyclerView;
      RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.galleryView;
      View galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      // This is the last check. The order matters only for the message: with both descriptText2
      // and recyclerLayout missing, the exception names descriptText2.
      id = R.id.recyclerLayout;
      ConstraintLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      return new GalleryMainFragmentBinding((FrameLayout) rootView, cancelIcon, counterText,
          descriptionText1, descriptionText2, galleryRecyclerView, galleryView, recyclerContainer);
    }
    // The resource name of the first absent id, so the message points at the layout element to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
