/*
 * Binds the contact_address_list_item layout, exposing its root LinearLayout and two TextViews,
 * contactAddressDropDownText and contactAddressDropDownTitle. Data flows from either inflate
 * overload into bind, which finds both TextViews by id and passes them to the private constructor.
 * A layout missing either id makes bind throw instead of returning a partly filled holder.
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

public final class ContactAddressListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactAddressDropDownText;

  @NonNull
  public final TextView contactAddressDropDownTitle;

  private ContactAddressListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactAddressDropDownText,
      @NonNull TextView contactAddressDropDownTitle) {
    this.rootView = rootView;
    this.contactAddressDropDownText = contactAddressDropDownText;
    this.contactAddressDropDownTitle = contactAddressDropDownTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree, suitable when the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout parameters without attaching it. The
    // manual addView that follows is the only attach step.
    @NonNull
    View root = inflater.inflate(R.layout.contact_address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAddressListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The text view is looked up before the title. When both are missing, the error reports
      // contactAddressDropDownText and the title is never searched.
      id = R.id.contactAddressDropDownText;
      TextView contactAddressDropDownText =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactAddressDropDownText == null) {
        break missingId;
      }

      id = R.id.contactAddressDropDownTitle;
      TextView contactAddressDropDownTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactAddressDropDownTitle == null) {
        break missingId;
      }

      // Both TextViews are known non-null here. The remaining risk is the root cast, which needs a
      // LinearLayout root.
      return new ContactAddressListItemBinding((LinearLayout) rootView,
          contactAddressDropDownText, contactAddressDropDownTitle);
    }
    // Builds the message from the id left by the failed lookup, so it names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
