/*
 * Binds two TextViews under the FrameLayout root of __temp_rewards_main_vip_view. inflate turns
 * the layout into views and calls bind. bind returns a binding only if both IDs resolve, checking
 * the text before the title. Otherwise it throws a NullPointerException naming the missing ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

public final class TempRewardsMainVipViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.rewardsMainVipText, and vipTitle is found under R.id.rewardsMainVipTitle. The
   * field names drop the rewardsMain prefix.
   */
  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView vipTitle;

  private TempRewardsMainVipViewBinding(@NonNull FrameLayout rootView, @NonNull TextView vipText,
      @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.vipText = vipText;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempRewardsMainVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempRewardsMainVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is added to it below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.__temp_rewards_main_vip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempRewardsMainVipViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rewardsMainVipText;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      id = R.id.rewardsMainVipTitle;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new TempRewardsMainVipViewBinding((FrameLayout) rootView, vipText, vipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
