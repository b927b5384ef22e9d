/*
 * Wraps one inflated callaro_category_buttom_item layout so callers get typed references to its
 * icon, icon background and bottom text without looking them up themselves. Both inflate overloads
 * end in bind, which checks each required child in turn and then either builds the binding or
 * throws, naming the missing id. The ConstraintLayout root is returned by getRoot and is also
 * exposed as container.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

/**
 * Holds the views of the callaro_category_buttom_item layout. The constructor is private and only
 * bind calls it, after every lookup has succeeded, so no field is ever null.
 */
public final class CallaroCategoryButtomItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root, so container == getRoot().
   */
  public final ConstraintLayout container;

  public final ImageView drillDownIcon;

  public final View drillDownIconBackground;

  public final TextView drillDownTextBottom;

  private CallaroCategoryButtomItemBinding(ConstraintLayout rootView,
      ImageView drillDownIcon, View drillDownIconBackground,
      ConstraintLayout container, TextView drillDownTextBottom) {
    this.rootView = rootView;
    this.drillDownIcon = drillDownIcon;
    this.drillDownIconBackground = drillDownIconBackground;
    this.container = container;
    this.drillDownTextBottom = drillDownTextBottom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CallaroCategoryButtomItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroCategoryButtomItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and then adds the view itself; parent still supplies layout
    // params for the root, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.callaro_category_buttom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallaroCategoryButtomItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drillDownIcon;
      ImageView drillDownIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drillDownIcon == null) {
        break missingId;
      }

      id = R.id.drillDownIconBackground;
      View drillDownIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (drillDownIconBackground == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after the icon and its background were found, but before a missing
      // drillDownTextBottom is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.drillDownTextBottom;
      TextView drillDownTextBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (drillDownTextBottom == null) {
        break missingId;
      }

      return new CallaroCategoryButtomItemBinding((ConstraintLayout) rootView, drillDownIcon,
          drillDownIconBackground, container, drillDownTextBottom);
    }
    // Reached only through a break, and each break follows an assignment of id, so id names the
    // first absent view, e.g. a name of the form package:id/drillDownIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
