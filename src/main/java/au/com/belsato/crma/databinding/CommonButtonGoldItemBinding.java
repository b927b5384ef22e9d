/*
 * Binds common_button_gold_item, whose root is a single Button. With no children to look up, bind
 * only rejects a null root and keeps that one Button as both root and button.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import au.com.belsato.crma.R;

/**
 * A view binding class for the layout 'common_button_gold_item'. */
public final class CommonButtonGoldItemBinding implements ViewBinding {
  private final Button rootView;

  /**
   * Same object as rootView; bind assigns the root itself here.
   */
  public final Button button;

  private CommonButtonGoldItemBinding(Button rootView, Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public Button getRoot() {
    return rootView;
  }

  public static CommonButtonGoldItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the Button root is returned; it is added to parent only when
   * attachToParent is true.
   */
  public static CommonButtonGoldItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_button_gold_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonButtonGoldItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException here.
    Button button = (Button) rootView;

    return new CommonButtonGoldItemBinding((Button) rootView, button);
  }
}
