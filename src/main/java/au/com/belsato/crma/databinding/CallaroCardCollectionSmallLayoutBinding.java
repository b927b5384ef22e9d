/*
 * Binds callaro_card_collection_small_layout, exposing the FrameLayout root and the
 * CallaroSmallCardCellView inside it. inflate builds the tree unattached, adds it to parent on
 * request and calls bind. bind looks up the one cell id and either constructs the binding or
 * throws with that id's resource name.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.whatsonnew.views.CallaroSmallCardCellView;

/**
 * Wraps a FrameLayout that must contain a CallaroSmallCardCellView with the id callaroCardCell.
 */
public final class CallaroCardCollectionSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CallaroSmallCardCellView callaroCardCell;

  private CallaroCardCollectionSmallLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CallaroSmallCardCellView callaroCardCell) {
    this.rootView = rootView;
    this.callaroCardCell = callaroCardCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallaroCardCollectionSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallaroCardCollectionSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the FrameLayout root, not parent, comes back and reaches bind; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.callaro_card_collection_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallaroCardCollectionSmallLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, a break here always leaves id as R.id.callaroCardCell.
    missingId: {
      id = R.id.callaroCardCell;
      CallaroSmallCardCellView callaroCardCell = ViewBindings.findChildViewById(rootView, id);
      if (callaroCardCell == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CallaroCardCollectionSmallLayoutBinding((FrameLayout) rootView, callaroCardCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
