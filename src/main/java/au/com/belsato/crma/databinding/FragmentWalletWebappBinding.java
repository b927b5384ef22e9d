/*
 * Binds the fragment_wallet_webapp layout, whose root is a ConstraintLayout that is also published
 * as rootContainer. inflate builds the tree and hands it to bind. bind casts the root, then looks
 * up a progress bar, a WebView, a FrameLayout toolbar and its close text view in order. It throws
 * on the first missing one, or else builds the binding through the private constructor.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class FragmentWalletWebappBinding implements ViewBinding {
  @NonNull
  public final ProgressBar fragmentWebProgressBar;

  @NonNull
  public final WebView fragmentWebView;

  /**
   * Here R.id.toolbar is cast to FrameLayout, while other bindings in this package cast the same
   * ID to CrownToolbarView. The type follows this layout, so changing that element's class means
   * changing this field and its cast.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView toolbarCloseButton;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private FragmentWalletWebappBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ProgressBar fragmentWebProgressBar,
      @NonNull WebView fragmentWebView, @NonNull FrameLayout toolbar,
      @NonNull TextView toolbarCloseButton) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.fragmentWebProgressBar = fragmentWebProgressBar;
    this.fragmentWebView = fragmentWebView;
    this.toolbar = toolbar;
    this.toolbarCloseButton = toolbarCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletWebappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletWebappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attachToRoot false keeps root as the
    // layout's own root, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_wallet_webapp, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletWebappBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing child could be reported.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.fragmentWebProgressBar;
      ProgressBar fragmentWebProgressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (fragmentWebProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentWebView;
      WebView fragmentWebView = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (fragmentWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarCloseButton;
      TextView toolbarCloseButton = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      return new FragmentWalletWebappBinding((ConstraintLayout) rootView, rootContainer,
          fragmentWebProgressBar, fragmentWebView, toolbar, toolbarCloseButton);
    }
    // Only reached by a break; getResourceName gives the package:type/name form of the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
