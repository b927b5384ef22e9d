/*
 * Gives typed access to a ConstraintLayout root and two TextViews from the
 * __temp_rewards_main_error_view layout. Callers either inflate the layout with an inflate
 * overload or wrap a tree inflated elsewhere with bind. Both routes end in bind, which looks up
 * each child by ID and builds the instance only after both are found.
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

public final class TempRewardsMainErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.rewardsErrorCtaButton. It is typed as TextView, so nothing here attaches
   * a click handler to it.
   */
  @NonNull
  public final TextView rewardsErrorCtaButton;

  @NonNull
  public final TextView description;

  private TempRewardsMainErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ctaButton, @NonNull TextView description) {
    this.rootView = rootView;
    this.rewardsErrorCtaButton = ctaButton;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempRewardsMainErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempRewardsMainErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root the parent's layout params, while
    // attach stays false here. The add happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.__temp_rewards_main_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempRewardsMainErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rewardsErrorCtaButton;
      TextView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.rewardsErrorDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, so bind
      // needs a root of that exact kind.
      return new TempRewardsMainErrorViewBinding((ConstraintLayout) rootView, ctaButton,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
