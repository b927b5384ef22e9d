/*
 * Holds typed references to the activity_pin_reset layout: a LinearLayout root and the fragment
 * container for the reset flow. inflate inflates without attaching, adds the root to a parent only
 * when asked, and then calls bind. bind throws a NullPointerException naming the ID when the
 * container is absent.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import au.com.belsato.crma.R;

/**
 * Binding for activity_pin_reset. getRoot() returns the LinearLayout root.
 */
public final class ActivityPinResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView resetNavigationFragment;

  private ActivityPinResetBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView resetNavigationFragment) {
    this.rootView = rootView;
    this.resetNavigationFragment = resetNavigationFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinResetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field resetNavigationFragment is looked up under the resetActivityNavigationFragment
      // ID.
      id = R.id.resetActivityNavigationFragment;
      FragmentContainerView resetNavigationFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (resetNavigationFragment == null) {
        break missingId;
      }

      // Unlike the other bindings, no separate public field refers to the root, and the cast
      // requires the root to be a LinearLayout.
      return new ActivityPinResetBinding((LinearLayout) rootView, resetNavigationFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
