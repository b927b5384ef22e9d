/*
 * Wraps the __temp_rewards_main_offer_view layout: a LinearLayoutCompat root with a header
 * TextView and a RecyclerView. inflate builds the tree and delegates to bind. bind resolves
 * offersHeaderText, then offersRecyclerView, and throws a NullPointerException naming the first
 * one that is absent. The RecyclerView is handed out as is, and nothing here sets its adapter or
 * layout manager.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

public final class TempRewardsMainOfferViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView headerText;

  /**
   * Resolved from R.id.offersRecyclerView, so the field name and the layout ID differ. Search by
   * the ID when editing the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private TempRewardsMainOfferViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView headerText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TempRewardsMainOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempRewardsMainOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__temp_rewards_main_offer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempRewardsMainOfferViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The header is checked first, so a layout that lacks both children reports
      // offersHeaderText.
      id = R.id.offersHeaderText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new TempRewardsMainOfferViewBinding((LinearLayoutCompat) rootView, headerText,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
