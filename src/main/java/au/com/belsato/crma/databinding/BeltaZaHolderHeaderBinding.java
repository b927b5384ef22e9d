/*
 * Binds the wallet_purchase_holder_header layout: a LinearLayout root with a body TextView and a
 * title TextView. inflate creates the views without attaching, adds the root to parent on request,
 * and calls bind. bind finds purchaseHeaderBody first and purchaseHeaderTitle second, and throws
 * naming whichever is missing first.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class BeltaZaHolderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView purchaseHeaderBody;

  @NonNull
  public final TextView purchaseHeaderTitle;

  private BeltaZaHolderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView purchaseHeaderBody, @NonNull TextView purchaseHeaderTitle) {
    this.rootView = rootView;
    this.purchaseHeaderBody = purchaseHeaderBody;
    this.purchaseHeaderTitle = purchaseHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeltaZaHolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeltaZaHolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the header root instead of parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.wallet_purchase_holder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeltaZaHolderHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If both text views are missing, id still holds R.id.purchaseHeaderBody after the break,
    // because the body is looked up first and the title lookup never runs.
    missingId: {
      id = R.id.purchaseHeaderBody;
      TextView purchaseHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHeaderBody == null) {
        break missingId;
      }

      id = R.id.purchaseHeaderTitle;
      TextView purchaseHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHeaderTitle == null) {
        break missingId;
      }

      return new BeltaZaHolderHeaderBinding((LinearLayout) rootView, purchaseHeaderBody,
          purchaseHeaderTitle);
    }
    // getResourceName converts the failed int id into its resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
