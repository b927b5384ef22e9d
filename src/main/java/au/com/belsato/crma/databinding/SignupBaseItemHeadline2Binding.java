/*
 * Binds signup_base_item_headline2, a ConstraintLayout root with a text TextView and a title
 * TextView found under itemText and itemTitle. The inflate overloads build the view and pass it to
 * bind. bind checks itemText, then itemTitle, and returns the holder or throws. Apart from the
 * layout it inflates, it matches SignupBaseItemHeadlineBinding.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class SignupBaseItemHeadline2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * The argument order, text then title, matches the call in bind; a swap would compile since both
   * are TextViews.
   */
  private SignupBaseItemHeadline2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBaseItemHeadline2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaseItemHeadline2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout name is the only difference from the headline binding; bind accepts any view
    // with the right root type and IDs.
    View root = inflater.inflate(R.layout.signup_base_item_headline2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaseItemHeadline2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // itemText is also the ID read by the caption binding, so the same lookup finds it under
      // either root.
      id = R.id.itemText;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SignupBaseItemHeadline2Binding((ConstraintLayout) rootView, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root lacking itemTitle passes the first check and breaks at the second, and the
    // message ends in id/itemTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
