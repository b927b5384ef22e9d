/*
 * Gives typed access to the views of the status credit point layout. inflate builds
 * R.layout._status_credit_point_to_next_card_view and passes its root to bind, which requires a
 * divider, an indicator layout, a heading and a subtitle. It returns a binding over them and the
 * LinearLayout root, or throws with the first missing ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

public final class StatusCreditPointToNextCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under the ID divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Bound to statusCreditPagePoint_heading; the field name drops the underscore, and the
   * constructor takes the view as headingText.
   */
  @NonNull
  public final TextView statusCreditPagePointHeading;

  /**
   * Bound to statusCreditPagePoint_Subtitle, whose capital S differs from the lowercase heading
   * ID.
   */
  @NonNull
  public final TextView statusCreditPagePointSubtitle;

  private StatusCreditPointToNextCardViewBinding(@NonNull LinearLayout rootView,
                                                 @NonNull View divider,
                                                 @NonNull LinearLayout indicatorLayout,
                                                 @NonNull TextView headingText,
                                                 @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.indicatorLayout = indicatorLayout;
    this.statusCreditPagePointHeading = headingText;
    this.statusCreditPagePointSubtitle = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusCreditPointToNextCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusCreditPointToNextCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root for bind; parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout._status_credit_point_to_next_card_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusCreditPointToNextCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.statusCreditIndicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.statusCreditPagePoint_heading;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.statusCreditPagePoint_Subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed and needs the root to be a LinearLayout.
      return new StatusCreditPointToNextCardViewBinding((LinearLayout) rootView, divider,
          indicatorLayout, headingText, subtitleText);
    }
    // id is the lookup that returned null; with the divider present but the indicator layout
    // missing, statusCreditIndicatorLayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
