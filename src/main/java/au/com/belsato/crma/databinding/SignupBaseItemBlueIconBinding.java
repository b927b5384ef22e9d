/*
 * Binds a list item layout with a main text, a sub text and an icon under a ConstraintLayout root.
 * The inflate overloads hand the inflated root to bind, which looks up all three views in order.
 * If one is absent, bind throws a NullPointerException naming that id instead of returning a
 * binding.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class SignupBaseItemBlueIconBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView subText;

  public final TextView text;

  public final ImageView textItemIcon;

  private SignupBaseItemBlueIconBinding(ConstraintLayout rootView,
      TextView subText, TextView text, ImageView textItemIcon) {
    this.rootView = rootView;
    this.subText = subText;
    this.text = text;
    this.textItemIcon = textItemIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SignupBaseItemBlueIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupBaseItemBlueIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_base_item_blue_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupBaseItemBlueIconBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The field subText is read from the id sub_text; this id uses underscores while the others
      // in this layout do not, so a rename must update this line.
      id = R.id.sub_text;
      TextView subText = (TextView) ViewFinder.findById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewFinder.findById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textItemIcon;
      ImageView textItemIcon = (ImageView) ViewFinder.findById(rootView, id);
      if (textItemIcon == null) {
        break missingId;
      }

      // Reached only when all three lookups found views; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new SignupBaseItemBlueIconBinding((ConstraintLayout) rootView, subText, text,
          textItemIcon);
    }
    // Resources.getResourceName turns the id of the first missing view into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
