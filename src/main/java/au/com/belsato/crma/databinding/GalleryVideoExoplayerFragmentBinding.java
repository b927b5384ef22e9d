/*
 * Binds gallery_video_exoplayer_fragment: a ConstraintLayout root holding a thumbnail image, a
 * mute icon, a FrameLayout and a Media3 PlayerView. bind checks the four ids in order and records
 * the current one so the thrown message can name it. Only then does it cast the root and build the
 * instance. Both inflate overloads end in bind.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class GalleryVideoExoplayerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView found under the imagePager id, which the constructor calls thumbnailImage.
   * GalleryPageImageFragmentBinding types the same id name as a TouchImageView; each binding reads
   * only its own layout.
   */
  @NonNull
  public final ImageView imagePager;

  @NonNull
  public final ImageView previewMuteIcon;

  @NonNull
  public final FrameLayout textureLayout;

  /**
   * Looked up under the video_view id.
   */
  @NonNull
  public final PlayerView playerView;

  private GalleryVideoExoplayerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbnailImage, @NonNull ImageView muteIcon,
      @NonNull FrameLayout textureLayout, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.imagePager = thumbnailImage;
    this.previewMuteIcon = muteIcon;
    this.textureLayout = textureLayout;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryVideoExoplayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryVideoExoplayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.gallery_video_exoplayer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryVideoExoplayerFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imagePager;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.previewMuteIcon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.textureLayout;
      FrameLayout textureLayout = ViewBindings.findChildViewById(rootView, id);
      if (textureLayout == null) {
        break missingId;
      }

      // The last lookup. For example, a layout lacking both textureLayout and video_view reports
      // textureLayout.
      id = R.id.video_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new GalleryVideoExoplayerFragmentBinding((ConstraintLayout) rootView, thumbnailImage,
          muteIcon, textureLayout, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
