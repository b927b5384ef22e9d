/*
 * Binds the views of the fragment_detail_rewards_new layout, ten children of a LinearLayout root,
 * to typed fields. inflate creates the layout and passes its root to bind, which looks up each
 * child by resource ID in turn and builds the binding once all are found. Several field names
 * differ from their IDs, so fields should be matched to IDs through bind, not by name. A missing
 * child ends binding with a NullPointerException naming its resource.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.rewards.dining.views.RewardEarnedItemsView;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentDetailRewardsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomTextLayout;

  /**
   * Filled from R.id.fragmentDetailIcon, not from an ID named icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView fragmentDetailMaxConcurrent;

  @NonNull
  public final LinearLayout fragmentDetailProgressBarLayout;

  /**
   * The app's own RewardEarnedItemsView; a view of another class under
   * R.id.fragmentDetailRewardEarnedItemsView would fail with ClassCastException in bind.
   */
  @NonNull
  public final RewardEarnedItemsView fragmentDetailRewardEarnedItemsView;

  @NonNull
  public final TextView fragmentDetailSubHeader;

  /**
   * Filled from R.id.fragmentDetailTitle.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView fragmentDetailTotalCredit;

  @NonNull
  public final TextView rewardsDetailEarnedMaximum;

  /**
   * Filled from R.id.yourRewardsToolbar, which does not use the fragmentDetail prefix shared by
   * most other IDs here.
   */
  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * Private; only bind calls it, after confirming every view exists. Parameter names are shorter
   * than the fields they set, e.g. maxConcurrent goes to fragmentDetailMaxConcurrent.
   */
  private FragmentDetailRewardsNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomTextLayout, @NonNull ImageView icon,
      @NonNull TextView maxConcurrent, @NonNull LinearLayout progressBarLayout,
      @NonNull RewardEarnedItemsView rewardEarnedItemsView, @NonNull TextView subHeader,
      @NonNull TextView title, @NonNull TextView totalCredit, @NonNull TextView earnedMaximum,
      @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.bottomTextLayout = bottomTextLayout;
    this.icon = icon;
    this.fragmentDetailMaxConcurrent = maxConcurrent;
    this.fragmentDetailProgressBarLayout = progressBarLayout;
    this.fragmentDetailRewardEarnedItemsView = rewardEarnedItemsView;
    this.fragmentDetailSubHeader = subHeader;
    this.title = title;
    this.fragmentDetailTotalCredit = totalCredit;
    this.rewardsDetailEarnedMaximum = earnedMaximum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailRewardsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailRewardsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the root itself; parent then only supplies
    // layout params, and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_detail_rewards_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRewardsNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.fragmentDetailBottomTextLayout;
      // Returns null when no descendant of rootView has this ID, which triggers the break.
      LinearLayout bottomTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextLayout == null) {
        break missingId;
      }

      id = R.id.fragmentDetailIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.fragmentDetailMaxConcurrent;
      TextView maxConcurrent = ViewBindings.findChildViewById(rootView, id);
      if (maxConcurrent == null) {
        break missingId;
      }

      id = R.id.fragmentDetailProgressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentDetailRewardEarnedItemsView;
      RewardEarnedItemsView rewardEarnedItemsView = ViewBindings.findChildViewById(rootView, id);
      if (rewardEarnedItemsView == null) {
        break missingId;
      }

      id = R.id.fragmentDetailSubHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.fragmentDetailTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.fragmentDetailTotalCredit;
      TextView totalCredit = ViewBindings.findChildViewById(rootView, id);
      if (totalCredit == null) {
        break missingId;
      }

      id = R.id.rewardsDetailEarnedMaximum;
      // For example, if only this view were absent, the eight lookups before it would succeed and
      // the exception would name R.id.rewardsDetailEarnedMaximum.
      TextView earnedMaximum = ViewBindings.findChildViewById(rootView, id);
      if (earnedMaximum == null) {
        break missingId;
      }

      id = R.id.yourRewardsToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup, so a root of another type
      // throws ClassCastException only when all children are present.
      return new FragmentDetailRewardsNewBinding((LinearLayout) rootView, bottomTextLayout, icon,
          maxConcurrent, progressBarLayout, rewardEarnedItemsView, subHeader, title, totalCredit,
          earnedMaximum, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
