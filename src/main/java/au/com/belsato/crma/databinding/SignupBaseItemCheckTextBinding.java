/*
 * Binds signup_base_item_check_text, exposing a sub text, a main text and an icon under a
 * LinearLayout root. inflate creates the view tree and defers to bind. bind checks the three
 * children in a fixed order and stops at the first absent one. The resulting binding only holds
 * the references it found.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

public final class SignupBaseItemCheckTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView text;

  /**
   * Found under R.id.textItemIcon and cast to ImageView; a view of another class at that ID makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageView textItemIcon;

  private SignupBaseItemCheckTextBinding(@NonNull LinearLayout rootView, @NonNull TextView subText,
      @NonNull TextView text, @NonNull ImageView textItemIcon) {
    this.rootView = rootView;
    this.subText = subText;
    this.text = text;
    this.textItemIcon = textItemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBaseItemCheckTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaseItemCheckTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_base_item_check_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaseItemCheckTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides what is reported. If sub_text and textItemIcon are both absent, the
      // message names sub_text, since the first break exits before textItemIcon is tried.
      id = R.id.sub_text;
      TextView subText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textItemIcon;
      ImageView textItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textItemIcon == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null.
      return new SignupBaseItemCheckTextBinding((LinearLayout) rootView, subText, text,
          textItemIcon);
    }
    // id still holds the lookup that broke out, which is the first missing child in the order
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
