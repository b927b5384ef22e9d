/*
 * Binds the sub1m text item, whose root view is the bound TextView itself, so bind has no child
 * lookup. It rejects a null root, casts it, and stores it both as the root and as sub1mText.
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

public final class SignupCommonSub1mItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sub1mText;

  private SignupCommonSub1mItemBinding(@NonNull TextView rootView, @NonNull TextView sub1mText) {
    this.rootView = rootView;
    this.sub1mText = sub1mText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCommonSub1mItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCommonSub1mItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the TextView root, which bind casts.
    View root = inflater.inflate(R.layout.signup_common_sub1m_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static SignupCommonSub1mItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView sub1mText = (TextView) rootView;

    return new SignupCommonSub1mItemBinding((TextView) rootView, sub1mText);
  }
}
