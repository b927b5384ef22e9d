/*
 * Binds a secondary sign-up fragment layout holding a RecyclerView and the sign-up toolbar under a
 * ConstraintLayout root. The inflate overloads feed the inflated root to bind, which requires both
 * views and throws a NullPointerException naming the first one it cannot find. rootLayout is the
 * root itself, so it and getRoot return the same object.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

public final class SignupBaseFragmentSecondaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView capturePreviewRecyclerView;

  public final ConstraintLayout rootLayout;

  public final CrownToolbarView signupToolbar;

  private SignupBaseFragmentSecondaryBinding(ConstraintLayout rootView,
      RecyclerView capturePreviewRecyclerView, ConstraintLayout rootLayout,
      CrownToolbarView signupToolbar) {
    this.rootView = rootView;
    this.capturePreviewRecyclerView = capturePreviewRecyclerView;
    this.rootLayout = rootLayout;
    this.signupToolbar = signupToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SignupBaseFragmentSecondaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupBaseFragmentSecondaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_base_fragment_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupBaseFragmentSecondaryBinding bind(View rootView) {
    // Holds the id being looked up; a break leaves it on the missing one for the error message.
    int id;
    missingId: {
      // The field capturePreviewRecyclerView is read from the id capturePreviewRV, so the two
      // names must be kept in step by hand.
      id = R.id.capturePreviewRV;
      RecyclerView capturePreviewRecyclerView = (RecyclerView) ViewFinder.findById(rootView, id);
      if (capturePreviewRecyclerView == null) {
        break missingId;
      }

      // The root is reused without a lookup; this cast is where a root of another type fails, with
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.signupToolbar;
      CrownToolbarView signupToolbar = (CrownToolbarView) ViewFinder.findById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, so neither RecyclerView nor toolbar is null
      // in the result.
      return new SignupBaseFragmentSecondaryBinding((ConstraintLayout) rootView,
          capturePreviewRecyclerView, rootLayout, signupToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
