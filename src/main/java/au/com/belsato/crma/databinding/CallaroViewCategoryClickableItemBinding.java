/*
 * Binds callaro_view_category_clickable_item, a ConstraintLayout around one Button,
 * viewCategoryClickableText. inflate builds the view and delegates to bind, which fetches the
 * button. bind throws a NullPointerException naming the button's id if it is absent, and otherwise
 * wraps the button and the root.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

/**
 * Binding for callaro_view_category_clickable_item. Its one child is typed Button, not TextView.
 */
public final class CallaroViewCategoryClickableItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button viewCategoryClickableText;

  private CallaroViewCategoryClickableItemBinding(ConstraintLayout rootView,
      Button viewCategoryClickableText) {
    this.rootView = rootView;
    this.viewCategoryClickableText = viewCategoryClickableText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CallaroViewCategoryClickableItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroViewCategoryClickableItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.callaro_view_category_clickable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallaroViewCategoryClickableItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.viewCategoryClickableText;
      // This cast needs a Button or a subclass, so a plain TextView with this id throws
      // ClassCastException instead of being reported as missing.
      Button viewCategoryClickableText = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryClickableText == null) {
        break missingId;
      }

      // The root cast is last, so a missing button is reported before a wrong root type.
      return new CallaroViewCategoryClickableItemBinding((ConstraintLayout) rootView,
          viewCategoryClickableText);
    }
    // Only one id is assigned, so the message always names viewCategoryClickableText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
