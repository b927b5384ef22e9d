/*
 * Wraps the root of callaro_divider_item, which has no child views to look up, so bind only checks
 * for null and keeps the view as given. Both inflate overloads inflate the layout, optionally add
 * it to parent, then call bind.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.belsato.crma.R;

public final class CallaroDividerItemBinding implements ViewBinding {
  private final View rootView;

  private CallaroDividerItemBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CallaroDividerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroDividerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.callaro_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallaroDividerItemBinding bind(View rootView) {
    // The explicit null check takes the place of child lookups. No cast is made, so any View type
    // is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CallaroDividerItemBinding(rootView);
  }
}
