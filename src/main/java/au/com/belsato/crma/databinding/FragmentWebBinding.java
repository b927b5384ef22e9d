/*
 * Binds the fragment_web layout, whose ConstraintLayout root is exposed both by getRoot and as
 * rootContainer. inflate builds the tree and calls bind. bind casts the root, then looks up the
 * progress bar, the toolbar and the WebView in that order, throwing on the first that is missing.
 * When all three are found, the private constructor stores them in final fields.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a looked-up child, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ProgressBar fragmentWebProgressBar;

  /**
   * Cast to CrownToolbarView, so the element with this ID must be that class or a subclass.
   */
  @NonNull
  public final CrownToolbarView fragmentWebToolbar;

  @NonNull
  public final WebView fragmentWebView;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ProgressBar fragmentWebProgressBar,
      @NonNull CrownToolbarView fragmentWebToolbar, @NonNull WebView fragmentWebView) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.fragmentWebProgressBar = fragmentWebProgressBar;
    this.fragmentWebToolbar = fragmentWebToolbar;
    this.fragmentWebView = fragmentWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned root is the layout's own root and
    // the parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    // A true attachToParent with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before any child
      // lookup runs.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.fragmentWebProgressBar;
      ProgressBar fragmentWebProgressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (fragmentWebProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentWebToolbar;
      CrownToolbarView fragmentWebToolbar =
          (CrownToolbarView) ViewFinder.findChildViewById(rootView, id);
      if (fragmentWebToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentWebView;
      WebView fragmentWebView = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (fragmentWebView == null) {
        break missingId;
      }

      return new FragmentWebBinding((ConstraintLayout) rootView, rootContainer,
          fragmentWebProgressBar, fragmentWebToolbar, fragmentWebView);
    }
    // Reached only through a break, with id holding the first missing ID in lookup order; its
    // resource name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
