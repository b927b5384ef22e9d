/*
 * Wraps the contact_address_empty_result_item layout, which has no child views referenced from
 * code, so the binding holds only its root LinearLayout. bind does no id lookups and so cannot
 * report a missing view. Its only checks are the explicit null test and the cast.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.belsato.crma.R;

public final class ContactAddressEmptyResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContactAddressEmptyResultItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAddressEmptyResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAddressEmptyResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.contact_address_empty_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAddressEmptyResultItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this test is the only guard. A null rootView throws
    // NullPointerException with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContactAddressEmptyResultItemBinding((LinearLayout) rootView);
  }
}
