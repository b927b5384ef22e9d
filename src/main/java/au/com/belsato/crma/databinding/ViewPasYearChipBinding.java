/*
 * Wraps the year chip layout, a FrameLayout root holding one required text view, with typed access
 * through getRoot and actionChipText. Both inflate overloads inflate detached and add the root to
 * the parent only when asked. Each then calls bind, which looks the child up by id and throws if
 * it is absent.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

public final class ViewPasYearChipBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView actionChipText;

  private ViewPasYearChipBinding(FrameLayout rootView, TextView actionChipText) {
    this.rootView = rootView;
    this.actionChipText = actionChipText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewPasYearChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPasYearChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually keeps root equal to the inflated view
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_pas_year_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPasYearChipBinding bind(View rootView) {
    // on a missing view, id holds the id of the view that was not found
    int id;
    // The labelled block lets a failed lookup jump to the shared error path, with id naming the
    // missing view.
    missingId: {
      id = R.id.action_chip_text;
      TextView actionChipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionChipText == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new ViewPasYearChipBinding((FrameLayout) rootView, actionChipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
