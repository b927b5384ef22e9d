/*
 * Wraps the h6h text item layout, whose root view is the TextView itself, so bind needs no id
 * lookup. It casts the root and stores it twice, once as the root and once as h6hText.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.belsato.crma.R;

public final class SignupCommonH6hItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView h6hText;

  private SignupCommonH6hItemBinding(@NonNull TextView rootView, @NonNull TextView h6hText) {
    this.rootView = rootView;
    this.h6hText = h6hText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCommonH6hItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCommonH6hItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no parent given, the root's layout attributes from XML are dropped, since inflate
    // builds layout params only from a parent.
    View root = inflater.inflate(R.layout.signup_common_h6h_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCommonH6hItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; a null one was already rejected
    // above.
    TextView h6hText = (TextView) rootView;

    return new SignupCommonH6hItemBinding((TextView) rootView, h6hText);
  }
}
