/*
 * Binds the base sign-up fragment layout: a button row with filled, outlined and loader buttons, a
 * list in a RecyclerView, and the sign-up toolbar. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up each view in order and throws a NullPointerException
 * naming the first id it cannot find. rootLayout is not looked up; it is the root view cast to
 * ConstraintLayout, so it and getRoot return the same object.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.signup.core.LoaderButton;
import au.com.belsato.crma.view.CrownToolbarView;

public final class SignupBaseFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout buttonsLayout;

  public final Button filledButton;

  /**
   * Typed as the app's own LoaderButton, so bind casts to it. Another view type under this id
   * fails with ClassCastException.
   */
  public final LoaderButton loaderButton;

  public final Button outlinedButton;

  public final ConstraintLayout rootLayout;

  public final RecyclerView primaryRecyclerView;

  public final CrownToolbarView signupToolbar;

  /**
   * Private, so instances only come from bind once all of its lookups have returned non-null
   * views.
   */
  private SignupBaseFragmentBinding(ConstraintLayout rootView,
      LinearLayout buttonsLayout, Button filledButton,
      LoaderButton loaderButton, Button outlinedButton,
      ConstraintLayout rootLayout, RecyclerView primaryRecyclerView,
      CrownToolbarView signupToolbar) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.filledButton = filledButton;
    this.loaderButton = loaderButton;
    this.outlinedButton = outlinedButton;
    this.rootLayout = rootLayout;
    this.primaryRecyclerView = primaryRecyclerView;
    this.signupToolbar = signupToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SignupBaseFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always called with attachToRoot false so bind receives the inflated root itself;
   * attachToParent then adds it by hand and needs a non-null parent.
   */
  public static SignupBaseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in field order, so when several views are missing, only the first in that order
   * is named.
   */
  public static SignupBaseFragmentBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = (LinearLayout) ViewFinder.findById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.filledButton;
      Button filledButton = (Button) ViewFinder.findById(rootView, id);
      if (filledButton == null) {
        break missingId;
      }

      id = R.id.loaderButton;
      LoaderButton loaderButton = (LoaderButton) ViewFinder.findById(rootView, id);
      if (loaderButton == null) {
        break missingId;
      }

      id = R.id.outlinedButton;
      Button outlinedButton = (Button) ViewFinder.findById(rootView, id);
      if (outlinedButton == null) {
        break missingId;
      }

      // No id lookup and no null check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The field primaryRecyclerView comes from the id primaryRV, so a search by field name will
      // not find this id.
      id = R.id.primaryRV;
      RecyclerView primaryRecyclerView = (RecyclerView) ViewFinder.findById(rootView, id);
      if (primaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.signupToolbar;
      CrownToolbarView signupToolbar = (CrownToolbarView) ViewFinder.findById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      return new SignupBaseFragmentBinding((ConstraintLayout) rootView, buttonsLayout, filledButton,
          loaderButton, outlinedButton, rootLayout, primaryRecyclerView, signupToolbar);
    }
    // Reached only through a break, and turns the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
