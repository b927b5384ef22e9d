/*
 * Gives typed, final references to the views of the fragment_notification_permission_switch
 * layout: a toolbar, two plain views, two text views and an image view. inflate builds the layout
 * and calls bind, which looks up six children by id. bind passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The first child found absent makes bind throw with
 * that id's resource name, so later lookups never run.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentNotificationPermissionSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView permissionDescription;

  /**
   * Because this field is typed as plain View, bind accepts a view of any class under this id.
   */
  @NonNull
  public final View itemBackground;

  @NonNull
  public final View itemDivider;

  /**
   * This field is an ImageView, so a view of another class under notificationPermissionSwitch ends
   * bind with ClassCastException.
   */
  @NonNull
  public final ImageView permissionSwitch;

  @NonNull
  public final TextView toggleName;

  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * Parameter order differs from field order. bind's call must follow this list, with the
   * description first and the toolbar last.
   */
  private FragmentNotificationPermissionSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView permissionDescription, @NonNull View itemBackground,
      @NonNull View itemDivider, @NonNull ImageView permissionSwitch,
      @NonNull TextView toggleName, @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.permissionDescription = permissionDescription;
    this.itemBackground = itemBackground;
    this.itemDivider = itemDivider;
    this.permissionSwitch = permissionSwitch;
    this.toggleName = toggleName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPermissionSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, parent must not be null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_notification_permission_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionSwitchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.notificationPermissionDescription;
      TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      id = R.id.notificationPermissionItemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.notificationPermissionItemDivider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.notificationPermissionSwitch;
      ImageView permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      id = R.id.notificationPermissionToggleName;
      TextView toggleName = ViewBindings.findChildViewById(rootView, id);
      if (toggleName == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so it is named in the error only when all five views
      // before it were found.
      id = R.id.notificationPermissionToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNotificationPermissionSwitchBinding((ConstraintLayout) rootView,
          permissionDescription, itemBackground, itemDivider, permissionSwitch, toggleName, toolbar);
    }
    // For example, if notificationPermissionItemDivider is absent, id still holds it when break
    // jumps here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
