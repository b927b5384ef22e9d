/*
 * Binds the space item, whose root is a single androidx Space view. bind casts the root rather
 * than searching children, so spaceView and getRoot() are the same object.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import au.com.belsato.crma.R;

public final class SignupCommonSpaceItemBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  @NonNull
  public final Space spaceView;

  private SignupCommonSpaceItemBinding(@NonNull Space rootView, @NonNull Space spaceView) {
    this.rootView = rootView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCommonSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCommonSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the Space root itself comes back; attachToParent
    // true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.signup_common_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCommonSpaceItemBinding bind(@NonNull View rootView) {
    // This is the only failure check, since there is no id lookup; a null root would otherwise
    // pass the cast and reach the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Space spaceView = (Space) rootView;

    return new SignupCommonSpaceItemBinding((Space) rootView, spaceView);
  }
}
