/*
 * Binds signup_base_item_headline, a ConstraintLayout holding two TextViews found by itemText and
 * itemTitle. inflate builds the tree from the layout and delegates to bind. bind checks the IDs in
 * that order, casts each child and the root, and builds the holder or throws naming the first
 * missing ID.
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

/**
 * Instances are created only in bind through the private constructor, and only with non-null
 * views.
 */
public final class SignupBaseItemHeadlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private SignupBaseItemHeadlineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull TextView title) {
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
  public static SignupBaseItemHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaseItemHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params from it; with a null parent, the
    // root's layout attributes from the XML are not applied.
    View root = inflater.inflate(R.layout.signup_base_item_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaseItemHeadlineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out at any check skips the return and falls through to the throw, with id pointing
    // at that check.
    missingId: {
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

      return new SignupBaseItemHeadlineBinding((ConstraintLayout) rootView, text, title);
    }
    // Turns the numeric ID into its package:id/name form, so the message shows a readable name
    // such as one ending in id/itemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
