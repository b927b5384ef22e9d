/*
 * Binds view_wallet_item_header, a ConstraintLayout root holding a header text TextView and a
 * header title TextView. inflate builds the views unattached, optionally adds them to parent, and
 * calls bind. bind checks headerItemText before headerItemTitle and throws naming the first absent
 * id, so a binding always holds both views.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class ViewWalletItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerItemText;

  @NonNull
  public final TextView headerItemTitle;

  private ViewWalletItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerItemText, @NonNull TextView headerItemTitle) {
    this.rootView = rootView;
    this.headerItemText = headerItemText;
    this.headerItemTitle = headerItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root rather than parent, which bind's cast
    // expects; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.view_wallet_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // When only the title is missing, the break leaves id at R.id.headerItemTitle, so the message
    // names it rather than the text view.
    missingId: {
      id = R.id.headerItemText;
      TextView headerItemText = ViewBindings.findChildViewById(rootView, id);
      if (headerItemText == null) {
        break missingId;
      }

      id = R.id.headerItemTitle;
      TextView headerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewWalletItemHeaderBinding((ConstraintLayout) rootView, headerItemText,
          headerItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
