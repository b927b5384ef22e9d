package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

/**
 * Holds the five views of _rewards_earned_items_view. Field names drop the fragmentDetail prefix
 * their ids carry.
 */
public final class RewardsEarnedItemsViewBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView diningItemsRecyclerView;

  @NonNull
  public final TextView earnedItemsFooter;

  @NonNull
  public final ImageView footerInfo;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView earnedItemsHeader;

  private RewardsEarnedItemsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView diningItemsRecyclerView, @NonNull TextView earnedItemsFooter,
      @NonNull ImageView footerInfo, @NonNull LinearLayout footerLayout,
      @NonNull TextView earnedItemsHeader) {
    this.rootView = rootView;
    this.diningItemsRecyclerView = diningItemsRecyclerView;
    this.earnedItemsFooter = earnedItemsFooter;
    this.footerInfo = footerInfo;
    this.footerLayout = footerLayout;
    this.earnedItemsHeader = earnedItemsHeader;
  }

  /**
   * Returns the LinearLayout root given to bind.
   */
  @Override
  @NonNull
  public LinearLayout a() {
    return rootView;
  }

  @NonNull
  public static RewardsEarnedItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the returned view is the layout root. Attaching
   * afterwards needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static RewardsEarnedItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._rewards_earned_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsEarnedItemsViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. A failure therefore names the resource, such as
    // fragmentDetailEarnedItemsFooterInfo, not the field footerInfo. When several views are
    // missing, only the first in this order is reported.
    int id;
    missingId: {
      id = R.ViewIds.fragmentDetailDiningItemsRecyclerView;
      RecyclerView diningItemsRecyclerView = b_2.a(rootView, id);
      if (diningItemsRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.fragmentDetailEarnedItemsFooter;
      TextView earnedItemsFooter = b_2.a(rootView, id);
      if (earnedItemsFooter == null) {
        break missingId;
      }

      id = R.ViewIds.fragmentDetailEarnedItemsFooterInfo;
      ImageView footerInfo = b_2.a(rootView, id);
      if (footerInfo == null) {
        break missingId;
      }

      id = R.ViewIds.fragmentDetailEarnedItemsFooterLayout;
      LinearLayout footerLayout = b_2.a(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.fragmentDetailEarnedItemsHeader;
      TextView earnedItemsHeader = b_2.a(rootView, id);
      if (earnedItemsHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RewardsEarnedItemsViewBinding((LinearLayout) rootView, diningItemsRecyclerView,
          earnedItemsFooter, footerInfo, footerLayout, earnedItemsHeader);
    }
    // Reached only through break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
