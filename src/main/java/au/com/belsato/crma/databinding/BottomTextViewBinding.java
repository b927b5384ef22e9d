/*
 * Binds bottom_text_view, a LinearLayout root with a label TextView and a body TextView; bind
 * looks up the body first, then the label, and throws naming the first one not found.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

/**
 * A view binding class for the layout 'bottom_text_view'. */
public final class BottomTextViewBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so both bind's cast and getRoot use that type.
   */
  private final LinearLayout rootView;

  public final TextView bodyText;

  public final TextView labelText;

  private BottomTextViewBinding(LinearLayout rootView, TextView bodyText,
      TextView labelText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.labelText = labelText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomTextViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not parent, is returned; it is added to
   * parent only when attachToParent is true, which needs a non-null parent.
   */
  public static BottomTextViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomTextViewBinding bind(View rootView) {
    // Holds the id being looked up, so a break reports bottomTextBody or bottomTextLabel,
    // whichever was absent first.
    int id;
    missingId: {
      id = R.id.bottomTextBody;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.bottomTextLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new BottomTextViewBinding((LinearLayout) rootView, bodyText, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
