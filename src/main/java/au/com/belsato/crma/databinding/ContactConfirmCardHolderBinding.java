/*
 * Binds the contact_confirm_card_holder layout, whose root is a CardView holding one
 * EditDetailsCardView. bind finds that child by id, and the holder exposes it as cardEditableView
 * alongside the CardView returned by getRoot.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.contact.presentation.main.EditDetailsCardView;

public final class ContactConfirmCardHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditDetailsCardView cardEditableView;

  private ContactConfirmCardHolderBinding(@NonNull CardView rootView,
      @NonNull EditDetailsCardView cardEditableView) {
    this.rootView = rootView;
    this.cardEditableView = cardEditableView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactConfirmCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactConfirmCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters. When attachToParent is true, addView on the
    // next lines does the attaching and needs a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.contact_confirm_card_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactConfirmCardHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cardEditableView;
      // The cast needs the view under this id to be the app's EditDetailsCardView or a subclass.
      // Any other type throws ClassCastException instead of the missing-view error.
      EditDetailsCardView cardEditableView =
          (EditDetailsCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardEditableView == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to pass, even though the child check above has
      // already succeeded.
      return new ContactConfirmCardHolderBinding((CardView) rootView, cardEditableView);
    }
    // Reports the id by resource name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
