/*
 * Binds the contact_address_button_item layout, exposing its root LinearLayout and the single
 * TextView under contactAddressButton. inflate builds the view tree and passes it to bind. bind
 * fetches the TextView by id and throws with the id's resource name if the layout lacks it.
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

public final class ContactAddressButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactAddressButton;

  private ContactAddressButtonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactAddressButton) {
    this.rootView = rootView;
    this.contactAddressButton = contactAddressButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAddressButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAddressButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView below does the attaching, so
    // attachToParent true with a null parent cannot succeed.
    @NonNull
    View root = inflater.inflate(R.layout.contact_address_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAddressButtonItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.contactAddressButton;
      // The cast needs a TextView, or a subclass such as Button, under this id. A view of another
      // type with the same id throws ClassCastException rather than the missing-view error.
      TextView contactAddressButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactAddressButton == null) {
        break missingId;
      }

      // With only one child to check, this line is reached whenever contactAddressButton exists.
      // The root must still be a LinearLayout for the cast to pass.
      return new ContactAddressButtonItemBinding((LinearLayout) rootView, contactAddressButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
