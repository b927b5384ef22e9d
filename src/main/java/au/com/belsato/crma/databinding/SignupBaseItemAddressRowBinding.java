/*
 * Binds an address row list item: a ConstraintLayout root with two TextViews and an ImageView.
 * Either inflate overload inflates the layout and passes the root to bind. bind finds the three
 * views in order, returns a binding only when all are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class SignupBaseItemAddressRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView addressRowFieldName;

  public final ImageView addressRowIcon;

  public final TextView addressRowType;

  private SignupBaseItemAddressRowBinding(ConstraintLayout rootView,
      TextView addressRowFieldName, ImageView addressRowIcon,
      TextView addressRowType) {
    this.rootView = rootView;
    this.addressRowFieldName = addressRowFieldName;
    this.addressRowIcon = addressRowIcon;
    this.addressRowType = addressRowType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SignupBaseItemAddressRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupBaseItemAddressRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_base_item_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupBaseItemAddressRowBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of checks decides which id the error names. If both the icon and the type text are
    // absent, id still holds R.id.addressRowIcon at the break, so that name is reported.
    missingId: {
      id = R.id.addressRowFieldName;
      TextView addressRowFieldName = (TextView) ViewFinder.findById(rootView, id);
      if (addressRowFieldName == null) {
        break missingId;
      }

      id = R.id.addressRowIcon;
      // A view with this id that is not an ImageView fails at this cast with ClassCastException,
      // not at the null check.
      ImageView addressRowIcon = (ImageView) ViewFinder.findById(rootView, id);
      if (addressRowIcon == null) {
        break missingId;
      }

      id = R.id.addressRowType;
      TextView addressRowType = (TextView) ViewFinder.findById(rootView, id);
      if (addressRowType == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new SignupBaseItemAddressRowBinding((ConstraintLayout) rootView, addressRowFieldName,
          addressRowIcon, addressRowType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
