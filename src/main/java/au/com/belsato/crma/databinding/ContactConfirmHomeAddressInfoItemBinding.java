/*
 * Binds the contact_confirm_home_address_info_item layout: a ConstraintLayout root, a TextView and
 * an ImageFilterView. It also exposes a container field that refers to the root itself rather than
 * to a separate child. Either inflate overload leads to bind, which checks the two children by id
 * first and only then takes the root as container. So a missing child is reported before any
 * problem with the root type.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class ContactConfirmHomeAddressInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmDescriptionText;

  @NonNull
  public final ImageFilterView homeAddressInfoIcon;

  /**
   * Same object as rootView and as the value of getRoot. Changes made through container affect the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  private ContactConfirmHomeAddressInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmDescriptionText, @NonNull ImageFilterView homeAddressInfoIcon,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.confirmDescriptionText = confirmDescriptionText;
    this.homeAddressInfoIcon = homeAddressInfoIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactConfirmHomeAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactConfirmHomeAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.contact_confirm_home_address_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactConfirmHomeAddressInfoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The description text is checked before the icon. If both ids are missing, the message
      // names confirmDescriptionText.
      id = R.id.confirmDescriptionText;
      TextView confirmDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmDescriptionText == null) {
        break missingId;
      }

      id = R.id.homeAddressInfoIcon;
      ImageFilterView homeAddressInfoIcon =
          (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (homeAddressInfoIcon == null) {
        break missingId;
      }

      // Needs no lookup because the root is reused, so this step cannot report a missing id. It
      // can only throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // rootView and container are passed as the same reference, so the holder's two root fields
      // never diverge.
      return new ContactConfirmHomeAddressInfoItemBinding((ConstraintLayout) rootView,
          confirmDescriptionText, homeAddressInfoIcon, container);
    }
    // id still holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
