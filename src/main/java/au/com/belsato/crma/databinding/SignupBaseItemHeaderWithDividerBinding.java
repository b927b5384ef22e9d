/*
 * Binds signup_base_item_header_with_divider: a LinearLayout root with a text TextView and a title
 * TextView. They are found by the same headerItemText and headerItemTitle IDs that the plain
 * header binding uses. inflate creates the view and delegates to bind, which resolves both in that
 * order and throws on the first absent one.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

public final class SignupBaseItemHeaderWithDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerItemText;

  /**
   * Read from R.id.headerItemTitle, even though the field is named title.
   */
  @NonNull
  public final TextView title;

  private SignupBaseItemHeaderWithDividerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerItemText = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBaseItemHeaderWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaseItemHeaderWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_base_item_header_with_divider, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaseItemHeaderWithDividerBinding bind(@NonNull View rootView) {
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

      // The root must be a LinearLayout; having the two children alone does not make a view
      // acceptable.
      return new SignupBaseItemHeaderWithDividerBinding((LinearLayout) rootView, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
