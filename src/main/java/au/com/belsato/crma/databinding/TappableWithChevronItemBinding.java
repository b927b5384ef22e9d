/*
 * Gives typed access to a tappable item, a text with a next icon. inflate builds
 * R.layout.tappable_with_chevron_item, and bind requires the icon and text children. It returns a
 * binding over them and the ConstraintLayout root, or throws with the first missing ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class TappableWithChevronItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView itemText;

  private TappableWithChevronItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nextIcon, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.nextIcon = nextIcon;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TappableWithChevronItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TappableWithChevronItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so bind always receives the item's root; attaching
    // is done separately when asked.
    View root = inflater.inflate(R.layout.tappable_with_chevron_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TappableWithChevronItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The icon is checked before the text, so if both are missing the message names
      // detail_next_icon.
      id = R.id.detail_next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.tappableItemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Needs the item's root to be a ConstraintLayout.
      return new TappableWithChevronItemBinding((ConstraintLayout) rootView, nextIcon, itemText);
    }
    // Reached only by a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
