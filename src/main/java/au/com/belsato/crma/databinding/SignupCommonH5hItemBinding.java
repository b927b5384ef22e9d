/*
 * Binds the h5h text item, whose root is the TextView itself. bind casts the root rather than
 * searching, so h5hText and getRoot() are one object. A problem can only show up as a null root or
 * a root of another type.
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

public final class SignupCommonH5hItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView h5hText;

  private SignupCommonH5hItemBinding(@NonNull TextView rootView, @NonNull TextView h5hText) {
    this.rootView = rootView;
    this.h5hText = h5hText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCommonH5hItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCommonH5hItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextView root even when a parent is given, which
    // bind relies on for its cast.
    View root = inflater.inflate(R.layout.signup_common_h5h_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCommonH5hItemBinding bind(@NonNull View rootView) {
    // Guards the @NonNull fields, because the cast below accepts null without complaint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView h5hText = (TextView) rootView;

    return new SignupCommonH5hItemBinding((TextView) rootView, h5hText);
  }
}
