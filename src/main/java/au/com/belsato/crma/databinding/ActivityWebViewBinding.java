/*
 * Wraps the activity_web_view layout, whose FrameLayout root is itself the only bound view; bind
 * rejects a null root and stores that same view as both rootView and webViewContainer.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import au.com.belsato.crma.R;

/**
 * A view binding class for the layout 'activity_web_view'. */
public final class ActivityWebViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than looking up a
   * child.
   */
  public final FrameLayout webViewContainer;

  private ActivityWebViewBinding(FrameLayout rootView,
      FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewBinding bind(View rootView) {
    // Fails at once with the message rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout webViewContainer = (FrameLayout) rootView;

    return new ActivityWebViewBinding((FrameLayout) rootView, webViewContainer);
  }
}
