/*
 * Binds common_body1r_item, whose root is a single TextView. With no children to look up, bind
 * only rejects a null root and stores the same TextView as both root and textView.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.belsato.crma.R;

/**
 * A view binding class for the layout 'common_body1r_item'. */
public final class CommonBody1rItemBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Same object as rootView; bind assigns the root itself here.
   */
  public final TextView textView;

  private CommonBody1rItemBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static CommonBody1rItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the TextView root is returned; it is added to parent only when
   * attachToParent is true.
   */
  public static CommonBody1rItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_body1r_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonBody1rItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new CommonBody1rItemBinding((TextView) rootView, textView);
  }
}
