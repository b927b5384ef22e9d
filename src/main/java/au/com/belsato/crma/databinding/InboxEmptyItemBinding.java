/*
 * Binds inbox_empty_item, a LinearLayout root with header and body text views. bind first takes
 * the root itself as itemLayout, then resolves the body id and the header id in that order. It
 * builds the instance only when both exist, and the inflate overloads end in bind.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class InboxEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView headerText;

  private InboxEmptyItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView bodyText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.bodyText = bodyText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins the parent only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inbox_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxEmptyItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Obtained by cast rather than lookup, because the item layout is the root. A root that is
      // not a LinearLayout throws ClassCastException before either text view is checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.inboxEmptyItemBody;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The body is checked before the header, so a layout missing both reports
      // inboxEmptyItemBody.
      id = R.id.inboxEmptyItemHeader;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new InboxEmptyItemBinding((LinearLayout) rootView, itemLayout, bodyText, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
