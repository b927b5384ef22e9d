/*
 * Binds the wallet_purchase_holder_two_rows layout: a LinearLayout root with a view under the
 * purchaseSectionName id, a field name TextView and a value TextView. inflate creates the tree
 * unattached, optionally adds it to parent, and calls bind. bind checks the three ids in field
 * order and throws for the first absent one, so the constructor only ever receives found views.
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

public final class BeltaZaHolderTwoRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View purchaseSectionName;

  @NonNull
  public final TextView purchaseTwoRowsFieldName;

  @NonNull
  public final TextView purchaseTwoRowsValue;

  private BeltaZaHolderTwoRowsBinding(@NonNull LinearLayout rootView,
      @NonNull View purchaseSectionName, @NonNull TextView purchaseTwoRowsFieldName,
      @NonNull TextView purchaseTwoRowsValue) {
    this.rootView = rootView;
    this.purchaseSectionName = purchaseSectionName;
    this.purchaseTwoRowsFieldName = purchaseTwoRowsFieldName;
    this.purchaseTwoRowsValue = purchaseTwoRowsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeltaZaHolderTwoRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeltaZaHolderTwoRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than parent, so the
    // LinearLayout cast in bind sees the right view.
    View root = inflater.inflate(R.layout.wallet_purchase_holder_two_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeltaZaHolderTwoRowsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: with the section name and field name present but the value missing, the third check
    // breaks out with id equal to R.id.purchaseTwoRowsValue, and that name goes into the
    // exception.
    missingId: {
      id = R.id.purchaseSectionName;
      View purchaseSectionName = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSectionName == null) {
        break missingId;
      }

      id = R.id.purchaseTwoRowsFieldName;
      TextView purchaseTwoRowsFieldName = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTwoRowsFieldName == null) {
        break missingId;
      }

      id = R.id.purchaseTwoRowsValue;
      TextView purchaseTwoRowsValue = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTwoRowsValue == null) {
        break missingId;
      }

      return new BeltaZaHolderTwoRowsBinding((LinearLayout) rootView, purchaseSectionName,
          purchaseTwoRowsFieldName, purchaseTwoRowsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
