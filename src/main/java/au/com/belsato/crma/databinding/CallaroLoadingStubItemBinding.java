/*
 * Gives typed access to the MyHorizontalProgress inside callaro_loading_stub_item, whose root is a
 * LinearLayout. Every inflate path ends in bind, which finds view_progress, fails with a
 * NullPointerException naming it when it is absent, and otherwise wraps the root and the child.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.view.MyHorizontalProgress;

/**
 * Binding for callaro_loading_stub_item, exposing its single MyHorizontalProgress child.
 */
public final class CallaroLoadingStubItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MyHorizontalProgress viewProgress;

  private CallaroLoadingStubItemBinding(LinearLayout rootView,
      MyHorizontalProgress viewProgress) {
    this.rootView = rootView;
    this.viewProgress = viewProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CallaroLoadingStubItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroLoadingStubItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since it is dereferenced to add the
    // view.
    View root = inflater.inflate(R.layout.callaro_loading_stub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallaroLoadingStubItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_progress;
      // If a view with this id exists but is not a MyHorizontalProgress, this cast throws
      // ClassCastException instead of the missing-view NullPointerException.
      MyHorizontalProgress viewProgress = (MyHorizontalProgress) ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child was
      // already found.
      return new CallaroLoadingStubItemBinding((LinearLayout) rootView, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
