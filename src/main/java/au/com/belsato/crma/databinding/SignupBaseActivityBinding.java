/*
 * Binds the sign-up activity layout, whose FrameLayout root must contain one required
 * FragmentContainerView. Both inflate overloads delegate to bind, which throws a
 * NullPointerException naming the id when that container is absent.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import au.com.belsato.crma.R;

public final class SignupBaseActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FragmentContainerView navHostFragment;

  private SignupBaseActivityBinding(FrameLayout rootView,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SignupBaseActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupBaseActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupBaseActivityBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error, with id still
    // holding the container's id.
    missingId: {
      // The field navHostFragment is filled from the id nav_host_fragment_sign_up; the names
      // differ, so renaming either side must keep this lookup in step.
      id = R.id.nav_host_fragment_sign_up;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewFinder.findById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast with ClassCastException, after the
      // container lookup has succeeded.
      return new SignupBaseActivityBinding((FrameLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
