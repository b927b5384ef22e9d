/*
 * Binds the _cell_rewards_points_property_breakdown_item layout: a ConstraintLayout root with a
 * divider View and two TextViews, one for a property and one for its value. bind looks up the
 * divider, property and value in that order. It throws with the first missing id, or returns a
 * binding whose getRoot is the ConstraintLayout.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

/**
 * A view binding class for the layout '_cell_rewards_points_property_breakdown_item'. */
public final class CellRewardsPointsPropertyBreakdownItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying the divider id satisfies the lookup.
   */
  public final View dividerView;

  public final TextView propertyText;

  public final TextView valueText;

  private CellRewardsPointsPropertyBreakdownItemBinding(ConstraintLayout rootView,
      View dividerView, TextView propertyText, TextView valueText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.propertyText = propertyText;
    this.valueText = valueText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellRewardsPointsPropertyBreakdownItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the item's own root, then adds it to
   * parent only on request; a null parent with attachToParent true fails at addView.
   */
  public static CellRewardsPointsPropertyBreakdownItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._cell_rewards_points_property_breakdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellRewardsPointsPropertyBreakdownItemBinding bind(View rootView) {
    // Tracks the current lookup. For example, if propertyBreakdownItemValue is missing, the first
    // two lookups succeed and the exception names that third id.
    int id;
    missingId: {
      id = R.id.propertyBreakdownItemDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.propertyBreakdownItemProperty;
      TextView propertyText = ViewBindings.findChildViewById(rootView, id);
      if (propertyText == null) {
        break missingId;
      }

      id = R.id.propertyBreakdownItemValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here.
      return new CellRewardsPointsPropertyBreakdownItemBinding((ConstraintLayout) rootView,
          dividerView, propertyText, valueText);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
