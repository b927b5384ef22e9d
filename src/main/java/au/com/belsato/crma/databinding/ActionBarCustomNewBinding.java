/*
 * Holds typed references to the views of the action_bar_custom_new layout, whose root is an
 * AppBarLayout. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and then passes the root to bind. bind looks up each required child by ID and throws if
 * any is absent, so every public field is non-null once an instance exists.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import au.com.belsato.crma.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for action_bar_custom_new. getRoot() returns the AppBarLayout root.
 */
public final class ActionBarCustomNewBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView buttonRightIcon;

  @NonNull
  public final Toolbar crownToolbar;

  @NonNull
  public final Button crownToolbarButtonRight;

  @NonNull
  public final View crownToolbarShadow;

  /**
   * This is the same object as rootView, because bind passes the cast root for both fields.
   */
  @NonNull
  public final AppBarLayout rootAppBarLayout;

  private ActionBarCustomNewBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView buttonRightIcon, @NonNull Toolbar crownToolbar,
      @NonNull Button crownToolbarButtonRight, @NonNull View crownToolbarShadow,
      @NonNull AppBarLayout rootAppBarLayout) {
    this.rootView = rootView;
    this.buttonRightIcon = buttonRightIcon;
    this.crownToolbar = crownToolbar;
    this.crownToolbarButtonRight = crownToolbarButtonRight;
    this.crownToolbarShadow = crownToolbarShadow;
    this.rootAppBarLayout = rootAppBarLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarCustomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarCustomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent. When attachToParent is true the parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.action_bar_custom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarCustomNewBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in a fixed order and id always holds the last one looked up, so breaking out
    // of the labeled block reports the first view that was not found.
    missingId: {
      id = R.id.buttonRightIcon;
      ImageView buttonRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonRightIcon == null) {
        break missingId;
      }

      id = R.id.crownToolbar;
      Toolbar crownToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (crownToolbar == null) {
        break missingId;
      }

      id = R.id.crownToolbarButtonRight;
      Button crownToolbarButtonRight = (Button) ViewBindings.findChildViewById(rootView, id);
      if (crownToolbarButtonRight == null) {
        break missingId;
      }

      id = R.id.crownToolbarShadow;
      View crownToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (crownToolbarShadow == null) {
        break missingId;
      }

      // The root needs no lookup, and this cast throws ClassCastException if the layout root is
      // not an AppBarLayout.
      AppBarLayout rootAppBarLayout = (AppBarLayout) rootView;

      return new ActionBarCustomNewBinding((AppBarLayout) rootView, buttonRightIcon, crownToolbar,
          crownToolbarButtonRight, crownToolbarShadow, rootAppBarLayout);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing toolbar is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
