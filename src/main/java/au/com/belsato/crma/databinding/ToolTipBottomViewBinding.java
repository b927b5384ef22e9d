/*
 * Binds tool_tip_bottom_view: a LinearLayout root with an arrow View, a close ImageView, a message
 * TextView and an inner text LinearLayout. bind resolves four IDs and reuses the root itself as
 * containerLayout, so that field and getRoot return the same object. The class is reached either
 * through inflate or through ToolTipLayoutBinding, which calls bind on one of its subtrees.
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

public final class ToolTipBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget can carry R.id.toolTipArrowView without a cast failure.
   */
  @NonNull
  public final View arrowView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Not looked up by ID. bind fills it with the root, so it is never null and is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout textLayout;

  private ToolTipBottomViewBinding(@NonNull LinearLayout rootView, @NonNull View arrowView,
      @NonNull ImageView closeButton, @NonNull LinearLayout containerLayout,
      @NonNull TextView messageText, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.messageText = messageText;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTipBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTipBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false during inflation. The add below runs only on request, before bind.
    View root = inflater.inflate(R.layout.tool_tip_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTipBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this order: arrow, close button, message, text layout. The first missing ID
      // is the one reported.
      id = R.id.toolTipArrowView;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.toolTipCloseButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Needs no null check. The cast throws ClassCastException if the root is not a LinearLayout,
      // and that happens before any missing-ID error for toolTipMessageText or toolTipTextLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.toolTipMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.toolTipTextLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerLayout, so both fields
      // hold the same object.
      return new ToolTipBottomViewBinding((LinearLayout) rootView, arrowView, closeButton,
          containerLayout, messageText, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
