/*
 * Binds the _rewards_structured_block layout, a ConstraintLayout root with a title and a body
 * text. inflate creates the tree from the layout, and bind finds the two texts, throwing a
 * NullPointerException with the missing ID's name if either is absent.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class RewardsStructuredBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView structuredBlockText;

  @NonNull
  public final TextView structuredBlockTitle;

  /**
   * Parameters text and title go to structuredBlockText and structuredBlockTitle; only bind calls
   * this constructor.
   */
  private RewardsStructuredBlockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.structuredBlockText = text;
    this.structuredBlockTitle = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsStructuredBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsStructuredBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout._rewards_structured_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsStructuredBlockBinding bind(@NonNull View rootView) {
    int id;
    // The text is searched before the title, so if both are missing only R.id.structuredBlockText
    // is named in the error.
    missingId: {
      id = R.id.structuredBlockText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.structuredBlockTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new RewardsStructuredBlockBinding((ConstraintLayout) rootView, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
