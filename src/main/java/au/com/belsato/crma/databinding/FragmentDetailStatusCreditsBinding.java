/*
 * Binds the views of the fragment_detail_status_credits layout to typed fields, including the
 * app's own indicator and tier views. A binding comes from bind, called either directly or through
 * an inflate overload that inflates the layout first. bind resolves eleven children below a
 * LinearLayout root in a fixed order. It returns the binding only when every child is found;
 * otherwise it throws a NullPointerException that names the first missing resource.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.redesign.rewards.credits.view.CreditEarnedLineIndicatorView;
import au.com.belsato.crma.rewards.redesign.view.NewCreditIndicatorView;
import au.com.belsato.crma.rewards.redesign.view.UserTiersView;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentDetailStatusCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.fragmentCreditStatusLineIndicator; this ID uses fragmentCreditStatus while
   * most others here use fragmentStatusCredit.
   */
  @NonNull
  public final CreditEarnedLineIndicatorView lineIndicator;

  /**
   * Filled from R.id.fragmentCreditStatusToNextCreditCardView.
   */
  @NonNull
  public final CardView nextCreditCard;

  @NonNull
  public final TextView currentTier;

  @NonNull
  public final TextView currentTierLabel;

  @NonNull
  public final TextView dateReset;

  @NonNull
  public final TextView dateResetLabel;

  @NonNull
  public final TextView fragmentStatusCreditHeaderSubtitle;

  /**
   * The app's UserTiersView, filled from R.id.fragmentStatusCredits_TierBenefitsCard; the field
   * name keeps the ID's wording without the underscore.
   */
  @NonNull
  public final UserTiersView fragmentStatusCreditsTierBenefitsCard;

  /**
   * Filled from R.id.statusCreditPageScroll; bind only requires it to be some descendant of the
   * root, not a direct child.
   */
  @NonNull
  public final ScrollView pageScroll;

  /**
   * Filled from R.id.statusCreditsCircleIndicatorView.
   */
  @NonNull
  public final NewCreditIndicatorView circleIndicatorView;

  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * Private; bind is the only caller, and it passes headerSubtitle and tierBenefitsCard for the
   * two fields whose names carry the fragment prefix.
   */
  private FragmentDetailStatusCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull CreditEarnedLineIndicatorView lineIndicator, @NonNull CardView nextCreditCard,
      @NonNull TextView currentTier, @NonNull TextView currentTierLabel,
      @NonNull TextView dateReset, @NonNull TextView dateResetLabel,
      @NonNull TextView headerSubtitle, @NonNull UserTiersView tierBenefitsCard,
      @NonNull ScrollView pageScroll, @NonNull NewCreditIndicatorView circleIndicatorView,
      @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.lineIndicator = lineIndicator;
    this.nextCreditCard = nextCreditCard;
    this.currentTier = currentTier;
    this.currentTierLabel = currentTierLabel;
    this.dateReset = dateReset;
    this.dateResetLabel = dateResetLabel;
    this.fragmentStatusCreditHeaderSubtitle = headerSubtitle;
    this.fragmentStatusCreditsTierBenefitsCard = tierBenefitsCard;
    this.pageScroll = pageScroll;
    this.circleIndicatorView = circleIndicatorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailStatusCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailStatusCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever the caller asks, so the root is added to parent at
    // most once, below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_status_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailStatusCreditsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup breaks out it still names the missing view.
    int id;
    missingId: {
      id = R.id.fragmentCreditStatusLineIndicator;
      // A view of a different class under this ID would throw ClassCastException here, since
      // findChildViewById's return type is inferred from the variable.
      CreditEarnedLineIndicatorView lineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicator == null) {
        break missingId;
      }

      id = R.id.fragmentCreditStatusToNextCreditCardView;
      CardView nextCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (nextCreditCard == null) {
        break missingId;
      }

      id = R.id.fragmentStatusCredit_currentTier;
      TextView currentTier = ViewBindings.findChildViewById(rootView, id);
      if (currentTier == null) {
        break missingId;
      }

      id = R.id.fragmentStatusCredit_currentTierLabel;
      TextView currentTierLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentTierLabel == null) {
        break missingId;
      }

      id = R.id.fragmentStatusCredit_dateReset;
      TextView dateReset = ViewBindings.findChildViewById(rootView, id);
      if (dateReset == null) {
        break missingId;
      }

      id = R.id.fragmentStatusCredit_dateResetLabel;
      TextView dateResetLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateResetLabel == null) {
        break missingId;
      }

      // Lookups run top to bottom, so if this view and statusCreditsToolbar were both absent, the
      // exception would name only fragmentStatusCredit_HeaderSubtitle.
      id = R.id.fragmentStatusCredit_HeaderSubtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.fragmentStatusCredits_TierBenefitsCard;
      UserTiersView tierBenefitsCard = ViewBindings.findChildViewById(rootView, id);
      if (tierBenefitsCard == null) {
        break missingId;
      }

      id = R.id.statusCreditPageScroll;
      ScrollView pageScroll = ViewBindings.findChildViewById(rootView, id);
      if (pageScroll == null) {
        break missingId;
      }

      id = R.id.statusCreditsCircleIndicatorView;
      NewCreditIndicatorView circleIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorView == null) {
        break missingId;
      }

      id = R.id.statusCreditsToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast to LinearLayout only once all eleven children are found; a root of another type then
      // throws ClassCastException rather than the missing-view error.
      return new FragmentDetailStatusCreditsBinding((LinearLayout) rootView, lineIndicator,
          nextCreditCard, currentTier, currentTierLabel, dateReset, dateResetLabel, headerSubtitle,
          tierBenefitsCard, pageScroll, circleIndicatorView, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the ID left by the failed lookup,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
