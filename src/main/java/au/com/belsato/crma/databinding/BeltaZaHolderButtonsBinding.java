/*
 * Binds the wallet_purchase_holder_buttons layout, a LinearLayout root holding a filled and an
 * outlined Button. inflate creates the tree and hands it to bind. bind looks up buttonFilled then
 * buttonOutlined and returns a binding only when both exist; otherwise it throws for the first id
 * it could not find.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class BeltaZaHolderButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFilled;

  @NonNull
  public final Button buttonOutlined;

  private BeltaZaHolderButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFilled, @NonNull Button buttonOutlined) {
    this.rootView = rootView;
    this.buttonFilled = buttonFilled;
    this.buttonOutlined = buttonOutlined;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeltaZaHolderButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeltaZaHolderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root, so bind gets the LinearLayout
    // even when a parent is given.
    View root = inflater.inflate(R.layout.wallet_purchase_holder_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeltaZaHolderButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed; for
    // example, if buttonFilled exists but buttonOutlined does not, id equals R.id.buttonOutlined
    // when the code below runs.
    missingId: {
      id = R.id.buttonFilled;
      Button buttonFilled = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilled == null) {
        break missingId;
      }

      id = R.id.buttonOutlined;
      Button buttonOutlined = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutlined == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new BeltaZaHolderButtonsBinding((LinearLayout) rootView, buttonFilled,
          buttonOutlined);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
