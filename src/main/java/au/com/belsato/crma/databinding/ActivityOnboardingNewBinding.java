/*
 * Holds typed references to the activity_onboarding_new layout: its ConstraintLayout root and the
 * fragment container that hosts navigation. inflate inflates without attaching, adds the root to a
 * parent only when asked, and then calls bind. bind fails with a NullPointerException naming the
 * missing ID, so a returned binding always has both fields set.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import au.com.belsato.crma.R;

/**
 * Binding for activity_onboarding_new. getRoot() returns the ConstraintLayout root.
 */
public final class ActivityOnboardingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  private ActivityOnboardingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout rootConstraintLayout) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is found under the my_nav_host_fragment ID even though the field is named
      // navHostFragment.
      id = R.id.my_nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // rootConstraintLayout and rootView end up as the same object, and the cast fails if the
      // root is some other view type.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      return new ActivityOnboardingNewBinding((ConstraintLayout) rootView, navHostFragment,
          rootConstraintLayout);
    }
    // Only the single lookup above can fail, so this message always names my_nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
