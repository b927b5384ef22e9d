/*
 * Composes two nested bindings for tool_tip_layout. Under a FrameLayout root it finds the views
 * with IDs bottomLayout and topLayout, then binds each one with the matching bind method of
 * ToolTipBottomViewBinding or ToolTipTopViewBinding. Each nested bind checks its own children, so
 * a failure can name an ID inside either subtree rather than one of this layout's two IDs.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

public final class ToolTipLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the subtree found at R.id.bottomLayout. Its views are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final ToolTipBottomViewBinding bottomBinding;

  @NonNull
  public final ToolTipTopViewBinding topBinding;

  private ToolTipLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ToolTipBottomViewBinding bottomBinding,
      @NonNull ToolTipTopViewBinding topBinding) {
    this.rootView = rootView;
    this.bottomBinding = bottomBinding;
    this.topBinding = topBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The bottom subtree is fully bound, and can throw, before topLayout is even looked up.
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // ToolTipBottomViewBinding.bind casts its root to LinearLayout, so the view at
      // R.id.bottomLayout must be a LinearLayout or binding throws ClassCastException.
      ToolTipBottomViewBinding bottomBinding = ToolTipBottomViewBinding.bind(bottomLayout);

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      ToolTipTopViewBinding topBinding = ToolTipTopViewBinding.bind(topLayout);

      // Throws ClassCastException if this root is not a FrameLayout.
      return new ToolTipLayoutBinding((FrameLayout) rootView, bottomBinding, topBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
