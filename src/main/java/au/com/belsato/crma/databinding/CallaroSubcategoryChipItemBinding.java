package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

import com.google.android.material.chip.Chip;

/**
 * Binding for callaro_subcategory_chip_item, exposing its Material Chip.
 */
public final class CallaroSubcategoryChipItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Chip callaroChipsCategory;

  private CallaroSubcategoryChipItemBinding(ConstraintLayout rootView,
      Chip callaroChipsCategory) {
    this.rootView = rootView;
    this.callaroChipsCategory = callaroChipsCategory;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CallaroSubcategoryChipItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroSubcategoryChipItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.callaro_subcategory_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The callaro_chips_category child must exist and be a Chip. If it is absent, a
   * NullPointerException names the id; if it has the wrong type, a ClassCastException is thrown.
   * The root must be a ConstraintLayout.
   */
  public static CallaroSubcategoryChipItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.callaro_chips_category;
      Chip callaroChipsCategory = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (callaroChipsCategory == null) {
        break missingId;
      }

      return new CallaroSubcategoryChipItemBinding((ConstraintLayout) rootView,
          callaroChipsCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
