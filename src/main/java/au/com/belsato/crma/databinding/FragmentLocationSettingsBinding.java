/*
 * Gives typed, final references to the views of the fragment_location_settings layout: a toolbar,
 * two plain views, two text views and an image view. inflate builds the layout and calls bind,
 * which finds six children by id in a fixed order. bind passes them, with the root cast to
 * ConstraintLayout, to the private constructor. A missing child makes bind throw, naming the first
 * absent id.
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

public final class FragmentLocationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because this field is typed only as View, bind accepts any view class under this id, and
   * callers get no widget-specific methods from it.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView permissionDescription;

  @NonNull
  public final View itemBackground;

  /**
   * This field is declared as ImageView, so bind fails with ClassCastException if the view under
   * locationPermissionSwitch is some other class.
   */
  @NonNull
  public final ImageView permissionSwitch;

  @NonNull
  public final TextView toggleName;

  @NonNull
  public final CrownToolbarView toolbar;

  private FragmentLocationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemDivider, @NonNull TextView permissionDescription,
      @NonNull View itemBackground, @NonNull ImageView permissionSwitch,
      @NonNull TextView toggleName, @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.permissionDescription = permissionDescription;
    this.itemBackground = itemBackground;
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
  public static FragmentLocationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true, parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_location_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.itemDivider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.locationPermissionDescription;
      TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      id = R.id.locationPermissionItemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.locationPermissionSwitch;
      ImageView permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      id = R.id.locationPermissionToggleName;
      TextView toggleName = ViewBindings.findChildViewById(rootView, id);
      if (toggleName == null) {
        break missingId;
      }

      // The search runs through the root's children in order, and the first view found with this
      // id is the one bound.
      id = R.id.toolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLocationSettingsBinding((ConstraintLayout) rootView, itemDivider,
          permissionDescription, itemBackground, permissionSwitch, toggleName, toolbar);
    }
    // For example, when the locationPermissionToggleName lookup returns null, id still holds that
    // id here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
