/*
 * Inflates or wraps a layout whose root is a FrameLayout holding one FlexboxLayout, and exposes
 * that child as chipContainer. Both inflate overloads end in bind, the single place where the
 * child is looked up and the root is cast. If the child is absent, bind throws a
 * NullPointerException that names its resource.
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

import com.google.android.flexbox.FlexboxLayout;

public final class PasStatementChipsFlaxibleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under the id view_details_chip_container, not under an id matching this field's
   * name.
   */
  @NonNull
  public final FlexboxLayout chipContainer;

  private PasStatementChipsFlaxibleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout chipContainer) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasStatementChipsFlaxibleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasStatementChipsFlaxibleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, since attaching here would return
    // parent instead. parent only supplies layout params. When attachToParent is true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.pas_statement_chips_flaxible_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasStatementChipsFlaxibleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_details_chip_container;
      FlexboxLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. A root of any other type makes this
      // throw ClassCastException.
      return new PasStatementChipsFlaxibleLayoutBinding((FrameLayout) rootView, chipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
