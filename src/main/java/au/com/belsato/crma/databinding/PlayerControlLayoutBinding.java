/*
 * Binds a media playback control layout: a ConstraintLayout root with duration and position
 * TextViews, a play/pause ImageButton and a media3 DefaultTimeBar. bind looks up the four children
 * by their exo_ ids in the order duration, play_pause, position, progress, and exposes them under
 * shorter field names. The first absent id ends the lookup and is named in a NullPointerException.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class PlayerControlLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under exo_duration.
   */
  @NonNull
  public final TextView duration;

  /**
   * Found under exo_play_pause.
   */
  @NonNull
  public final ImageButton playPause;

  /**
   * Found under exo_position.
   */
  @NonNull
  public final TextView position;

  /**
   * media3 DefaultTimeBar found under exo_progress.
   */
  @NonNull
  public final DefaultTimeBar progress;

  private PlayerControlLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duration, @NonNull ImageButton playPause, @NonNull TextView position,
      @NonNull DefaultTimeBar progress) {
    this.rootView = rootView;
    this.duration = duration;
    this.playPause = playPause;
    this.position = position;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the controls root rather than parent. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.player_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Local names keep the exo prefix of their ids; the constructor maps them onto the shorter
      // fields.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the four views are passed in the same order as
      // the fields are declared.
      return new PlayerControlLayoutBinding((ConstraintLayout) rootView, exoDuration, exoPlayPause,
          exoPosition, exoProgress);
    }
    // The int id is converted to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
