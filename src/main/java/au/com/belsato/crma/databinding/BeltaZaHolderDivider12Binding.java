/*
 * Wraps the wallet_purchase_holder_divider12 layout, whose root is a plain View with no child
 * references; inflate builds it and bind only checks it is non-null before storing it.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.belsato.crma.R;

public final class BeltaZaHolderDivider12Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BeltaZaHolderDivider12Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BeltaZaHolderDivider12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeltaZaHolderDivider12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_purchase_holder_divider12, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeltaZaHolderDivider12Binding bind(@NonNull View rootView) {
    // bind makes no id lookups here, so a null root is the only input it rejects, with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BeltaZaHolderDivider12Binding(rootView);
  }
}
