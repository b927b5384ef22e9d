/*
 * Inflates or binds the wallet_purchase_holder_button_outline layout and exposes its LinearLayout
 * root and Button. inflate builds the tree without attaching, adds it to parent if asked, then
 * calls bind. bind finds the button and either constructs the binding or throws naming the missing
 * id.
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

/**
 * Same shape as the filled-button binding but tied to the outline layout. It also looks up
 * R.id.button, so this layout must define that id.
 */
public final class BeltaZaHolderButtonOutlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  private BeltaZaHolderButtonOutlineBinding(@NonNull LinearLayout rootView,
      @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeltaZaHolderButtonOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeltaZaHolderButtonOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs;
    // parent, when given, only decides the root's layout params.
    View root = inflater.inflate(R.layout.wallet_purchase_holder_button_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeltaZaHolderButtonOutlineBinding bind(@NonNull View rootView) {
    int id = R.id.button;
    Button button = ViewBindings.findChildViewById(rootView, id);
    // A layout without the button id lands here; getResourceName turns the int id into its
    // resource name for the message.
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new BeltaZaHolderButtonOutlineBinding((LinearLayout) rootView, button);
  }
}
