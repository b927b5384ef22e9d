/*
 * Binds the _rewards_earned_items_view layout: a LinearLayout root with a header text, a
 * RecyclerView, a footer LinearLayout, a footer text and a footer info image. inflate creates the
 * tree, and bind finds all five views or throws naming the first missing one.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

public final class RewardsEarnedItemsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView diningItemsRecyclerView;

  @NonNull
  public final TextView fragmentDetailEarnedItemsFooter;

  @NonNull
  public final ImageView fragmentDetailEarnedItemsFooterInfo;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView fragmentDetailEarnedItemsHeader;

  /**
   * The RecyclerView and footer layout fields take shorter names than their IDs,
   * fragmentDetailDiningItemsRecyclerView and fragmentDetailEarnedItemsFooterLayout, while the
   * other fields keep their IDs' names; values are matched by position.
   */
  private RewardsEarnedItemsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView diningItemsRecyclerView, @NonNull TextView earnedItemsFooter,
      @NonNull ImageView footerInfo, @NonNull LinearLayout footerLayout,
      @NonNull TextView earnedItemsHeader) {
    this.rootView = rootView;
    this.diningItemsRecyclerView = diningItemsRecyclerView;
    this.fragmentDetailEarnedItemsFooter = earnedItemsFooter;
    this.fragmentDetailEarnedItemsFooterInfo = footerInfo;
    this.footerLayout = footerLayout;
    this.fragmentDetailEarnedItemsHeader = earnedItemsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsEarnedItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsEarnedItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to produce matching layout params; attaching happens below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout._rewards_earned_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsEarnedItemsViewBinding bind(@NonNull View rootView) {
    int id;
    // If the footer info image is missing, id stays at R.id.fragmentDetailEarnedItemsFooterInfo
    // after the RecyclerView and footer text were found, and the footer layout and header are not
    // searched.
    missingId: {
      id = R.id.fragmentDetailDiningItemsRecyclerView;
      RecyclerView diningItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (diningItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentDetailEarnedItemsFooter;
      TextView earnedItemsFooter = ViewBindings.findChildViewById(rootView, id);
      if (earnedItemsFooter == null) {
        break missingId;
      }

      id = R.id.fragmentDetailEarnedItemsFooterInfo;
      ImageView footerInfo = ViewBindings.findChildViewById(rootView, id);
      if (footerInfo == null) {
        break missingId;
      }

      id = R.id.fragmentDetailEarnedItemsFooterLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.fragmentDetailEarnedItemsHeader;
      TextView earnedItemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (earnedItemsHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new RewardsEarnedItemsViewBinding((LinearLayout) rootView, diningItemsRecyclerView,
          earnedItemsFooter, footerInfo, footerLayout, earnedItemsHeader);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
