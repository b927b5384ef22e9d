/*
 * Inflates or binds callaro_item_count_item and exposes its title_simple_text TextView, held under
 * a FrameLayout root. inflate delegates to bind, which looks up the text and either throws a
 * NullPointerException naming the id if it is absent or builds the binding.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

/**
 * Holds the title_simple_text view of callaro_item_count_item. CallaroTitleSimpleItemBinding looks
 * up the same id.
 */
public final class CallaroItemCountItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView titleSimpleText;

  private CallaroItemCountItemBinding(FrameLayout rootView,
      TextView titleSimpleText) {
    this.rootView = rootView;
    this.titleSimpleText = titleSimpleText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CallaroItemCountItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroItemCountItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.callaro_item_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallaroItemCountItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_simple_text;
      TextView titleSimpleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSimpleText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the lookup succeeds, so a missing text is reported
      // before a wrong root type.
      return new CallaroItemCountItemBinding((FrameLayout) rootView, titleSimpleText);
    }
    // id can only hold R.id.title_simple_text here, since it is the one id assigned, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
