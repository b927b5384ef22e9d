/*
 * Binds a list item layout with a LinearLayout root holding two TextViews. The inflate overloads
 * pass the inflated root to bind, which looks up both views in order and throws a
 * NullPointerException naming the first missing id.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

public final class SignupBaseItemAddressNotFoundBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared and cast as TextView, so the view under this id must be a TextView or a subclass,
   * whatever its name suggests.
   */
  public final TextView notFoundItemButton;

  public final TextView notFoundItemText;

  private SignupBaseItemAddressNotFoundBinding(LinearLayout rootView,
      TextView notFoundItemButton, TextView notFoundItemText) {
    this.rootView = rootView;
    this.notFoundItemButton = notFoundItemButton;
    this.notFoundItemText = notFoundItemText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SignupBaseItemAddressNotFoundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupBaseItemAddressNotFoundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.signup_base_item_address_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupBaseItemAddressNotFoundBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.notFoundItemButton;
      TextView notFoundItemButton = (TextView) ViewFinder.findById(rootView, id);
      if (notFoundItemButton == null) {
        break missingId;
      }

      id = R.id.notFoundItemText;
      TextView notFoundItemText = (TextView) ViewFinder.findById(rootView, id);
      if (notFoundItemText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout fails at this
      // cast with ClassCastException.
      return new SignupBaseItemAddressNotFoundBinding((LinearLayout) rootView, notFoundItemButton,
          notFoundItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
