/*
 * Binds the dialog_bottom_menu layout: a FrameLayout root, also exposed as container, and one
 * RecyclerView. bind checks the RecyclerView by id before it casts the root. So a missing list is
 * reported as a missing id, and a wrong root type surfaces only afterwards as ClassCastException.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class DialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView dialogMenuRecyclerView;

  /**
   * Refers to the same FrameLayout as rootView, not to a separate child, so container and
   * getRoot() return one object.
   */
  @NonNull
  public final FrameLayout container;

  private DialogBottomMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView dialogMenuRecyclerView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.dialogMenuRecyclerView = dialogMenuRecyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dialogMenuRecyclerView;
      // The only lookup. If it fails, the error names dialogMenuRecyclerView, and the root is
      // never cast.
      RecyclerView dialogMenuRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMenuRecyclerView == null) {
        break missingId;
      }

      // The cast can only fail with ClassCastException, never with the missing-view error, because
      // no lookup is involved.
      FrameLayout container = (FrameLayout) rootView;

      return new DialogBottomMenuBinding((FrameLayout) rootView, dialogMenuRecyclerView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
