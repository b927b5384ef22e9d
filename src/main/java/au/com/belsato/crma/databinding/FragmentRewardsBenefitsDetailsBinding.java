/*
 * Collects typed views of a benefit detail page: a call-to-action button, an icon, title and
 * description texts, redeem and terms texts each with its own title, a toolbar and the scroll
 * container. The inflate overloads inflate the layout and delegate to bind. bind checks the ten
 * required ids one after another and builds the holder only when all are found; otherwise it
 * throws NullPointerException naming the first missing id.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentRewardsBenefitsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button benefitsCtaButton;

  /**
   * Field names and layout ids differ in places: description comes from benefits_description,
   * redeemText from benefits_redeem, termsText from benefits_tnc and toolbar from benefitsToolbar.
   * Search by id when changing the layout.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView benefitsIcon;

  @NonNull
  public final TextView redeemText;

  @NonNull
  public final TextView benefitsRedeemTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView benefitsTncTitle;

  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * Looked up last, so if this view and an earlier one are both absent, the error names only the
   * earlier one.
   */
  @NonNull
  public final ScrollView detailsScroll;

  /**
   * Parameters arrive in the same order that bind resolves them. Six of them are TextView, so
   * swapping two arguments would still compile but bind the wrong views.
   */
  private FragmentRewardsBenefitsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button ctaButton, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull TextView redeemText, @NonNull TextView redeemTitle, @NonNull TextView title,
      @NonNull TextView termsText, @NonNull TextView termsTitle, @NonNull CrownToolbarView toolbar,
      @NonNull ScrollView detailsScroll) {
    this.rootView = rootView;
    this.benefitsCtaButton = ctaButton;
    this.description = description;
    this.benefitsIcon = icon;
    this.redeemText = redeemText;
    this.benefitsRedeemTitle = redeemTitle;
    this.title = title;
    this.termsText = termsText;
    this.benefitsTncTitle = termsTitle;
    this.toolbar = toolbar;
    this.detailsScroll = detailsScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBenefitsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBenefitsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root that bind casts to
    // LinearLayout. attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_rewards_benefits_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBenefitsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: a break skips the constructor call and lands on
    // the error lines, with id still set to the lookup that failed.
    missingId: {
      id = R.id.benefits_cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.benefits_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.benefits_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.benefits_redeem;
      TextView redeemText = ViewBindings.findChildViewById(rootView, id);
      if (redeemText == null) {
        break missingId;
      }

      id = R.id.benefits_redeem_title;
      TextView redeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (redeemTitle == null) {
        break missingId;
      }

      id = R.id.benefits_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.benefits_tnc;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.benefits_tnc_title;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.benefitsToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.details_scroll;
      ScrollView detailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailsScroll == null) {
        break missingId;
      }

      return new FragmentRewardsBenefitsDetailsBinding((LinearLayout) rootView, ctaButton,
          description, icon, redeemText, redeemTitle, title, termsText, termsTitle, toolbar,
          detailsScroll);
    }
    // Example: a layout without benefits_redeem_title passes the first four lookups, breaks at the
    // fifth, and yields a message ending in id/benefits_redeem_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
