/*
 * Wraps the LinearLayout root of callaro_space_24_item. With no children to look up, bind only
 * rejects null and casts.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import au.com.belsato.crma.R;

/**
 * Binding for callaro_space_24_item, which exposes no children, so only the root is kept.
 */
public final class CallaroSpace24ItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CallaroSpace24ItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CallaroSpace24ItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroSpace24ItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent here, so no parent supplies layout params.
    View root = inflater.inflate(R.layout.callaro_space_24_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallaroSpace24ItemBinding bind(View rootView) {
    // The explicit check takes the place of the per-child lookup, giving a NullPointerException
    // with the message rootView for null input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here; unlike the divider
    // binding, this one checks the root type.
    return new CallaroSpace24ItemBinding((LinearLayout) rootView);
  }
}
