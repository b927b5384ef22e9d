/*
 * Binds a layout whose root is itself a single TextView. inflate builds signup_common_body2m_item
 * and bind casts the root, so body2mText and getRoot() return the same view. There is no child
 * lookup that could fail by id.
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

public final class SignupCommonBody2mItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView body2mText;

  private SignupCommonBody2mItemBinding(@NonNull TextView rootView,
      @NonNull TextView body2mText) {
    this.rootView = rootView;
    this.body2mText = body2mText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCommonBody2mItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCommonBody2mItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_common_body2m_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCommonBody2mItemBinding bind(@NonNull View rootView) {
    // This check is done by hand because no lookup would catch a null root, and the cast below
    // lets null through; without it, null would be stored in both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView body2mText = (TextView) rootView;

    return new SignupCommonBody2mItemBinding((TextView) rootView, body2mText);
  }
}
