/*
 * Binds callaro_title_simple_item and exposes its title_simple_text TextView beneath a FrameLayout
 * root. inflate creates the view and optionally attaches it, then bind confirms the text exists
 * and wraps it together with the root.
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
 * Binding for callaro_title_simple_item. It shares the title_simple_text id with
 * CallaroItemCountItemBinding, and both require a FrameLayout root.
 */
public final class CallaroTitleSimpleItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView titleSimpleText;

  private CallaroTitleSimpleItemBinding(FrameLayout rootView,
      TextView titleSimpleText) {
    this.rootView = rootView;
    this.titleSimpleText = titleSimpleText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CallaroTitleSimpleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroTitleSimpleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.callaro_title_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallaroTitleSimpleItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_simple_text;
      // The id is shared with callaro_item_count_item, so any view tree that
      // CallaroItemCountItemBinding.bind accepts also passes this lookup and the FrameLayout cast
      // below.
      TextView titleSimpleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSimpleText == null) {
        break missingId;
      }

      // The FrameLayout cast follows the lookup, so a missing text is reported before a wrong root
      // type.
      return new CallaroTitleSimpleItemBinding((FrameLayout) rootView, titleSimpleText);
    }
    // Only title_simple_text can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
