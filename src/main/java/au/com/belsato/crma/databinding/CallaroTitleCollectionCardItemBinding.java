/*
 * Binds callaro_title_collection_card_item, a ConstraintLayout with a header title text and a
 * header title button. Each inflate overload ends in bind, which looks up the button and then the
 * text. It throws naming the first missing id, or otherwise returns a binding holding both views
 * plus the root.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

/**
 * Binding for callaro_title_collection_card_item. headerTitleButton is typed as TextView, so the
 * layout may use any TextView subclass for it.
 */
public final class CallaroTitleCollectionCardItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView headerTitleButton;

  public final TextView headerTitleText;

  private CallaroTitleCollectionCardItemBinding(ConstraintLayout rootView,
      TextView headerTitleButton, TextView headerTitleText) {
    this.rootView = rootView;
    this.headerTitleButton = headerTitleButton;
    this.headerTitleText = headerTitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CallaroTitleCollectionCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroTitleCollectionCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and then calls addView, so the view is attached only once while parent still
    // sizes the root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.callaro_title_collection_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallaroTitleCollectionCardItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_title_button;
      // The button is checked before the text, so when both are absent the error names
      // header_title_button.
      TextView headerTitleButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleButton == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView headerTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so missing children are
      // reported ahead of a wrong root type.
      return new CallaroTitleCollectionCardItemBinding((ConstraintLayout) rootView,
          headerTitleButton, headerTitleText);
    }
    // id holds whichever of the two ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
