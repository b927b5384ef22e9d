/*
 * Binds the wallet_purchase_holder_section_name layout, a LinearLayout holding a section name
 * TextView and a divider kept as a plain View. Both inflate overloads create the views and pass
 * the root to bind. bind finds the name and then the divider, and either builds the binding or
 * throws naming the first missing id.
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

public final class BeltaZaHolderSectionNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView purchaseSectionName;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View purchaseSectionNameDivider;

  private BeltaZaHolderSectionNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView purchaseSectionName, @NonNull View purchaseSectionNameDivider) {
    this.rootView = rootView;
    this.purchaseSectionName = purchaseSectionName;
    this.purchaseSectionNameDivider = purchaseSectionNameDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeltaZaHolderSectionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeltaZaHolderSectionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; a non-null parent only supplies its
    // layout params, and a null parent with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.wallet_purchase_holder_section_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeltaZaHolderSectionNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The name is checked before the divider, so when both are absent the exception reports
    // purchaseSectionName.
    missingId: {
      id = R.id.purchaseSectionName;
      TextView purchaseSectionName = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSectionName == null) {
        break missingId;
      }

      id = R.id.purchaseSectionNameDivider;
      View purchaseSectionNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSectionNameDivider == null) {
        break missingId;
      }

      return new BeltaZaHolderSectionNameBinding((LinearLayout) rootView,
          purchaseSectionName, purchaseSectionNameDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
