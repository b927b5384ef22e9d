/*
 * Binds signup_base_item_header, exposing a title TextView and a body text TextView under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind checks headerItemText, then
 * headerItemTitle, and builds the holder only when both exist. The fields keep the resource ID
 * names, unlike the constructor parameters text and title.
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

public final class SignupBaseItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerItemText;

  @NonNull
  public final TextView headerItemTitle;

  /**
   * text goes to headerItemText and title to headerItemTitle. Both are TextViews, so callers must
   * keep this order.
   */
  private SignupBaseItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.headerItemText = text;
    this.headerItemTitle = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static SignupBaseItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaseItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_base_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaseItemHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.headerItemText;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.headerItemTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast means a LinearLayout root fails here, even if it carries both
      // IDs, as the header_with_divider layout does.
      return new SignupBaseItemHeaderBinding((ConstraintLayout) rootView, text, title);
    }
    // A missing headerItemTitle gives a NullPointerException whose message ends in
    // id/headerItemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
