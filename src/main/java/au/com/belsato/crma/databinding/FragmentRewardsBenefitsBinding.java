/*
 * Exposes typed references to a rewards-tier screen. These are a toolbar, a card holding the
 * benefits list with its error and message texts, a vertical RecyclerView, a horizontal
 * DiscreteScrollView with a plain background view, and two title texts. inflate creates the tree
 * from the layout resource and ends in bind, which resolves nine children by id in declaration
 * order and throws on the first one it cannot find. The constructor stores the benefitsContainer,
 * benefitsError and benefitsMessage parameters in the tier-prefixed fields.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class FragmentRewardsBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id draleTecToolbar rather than an id matching the field name, so renaming that
   * layout id means changing the lookup in bind as well.
   */
  @NonNull
  public final CrownToolbarView tierToolbar;

  @NonNull
  public final CardView tierBenefitsContainer;

  @NonNull
  public final TextView tierBenefitsError;

  @NonNull
  public final TextView tierBenefitsMessage;

  @NonNull
  public final RecyclerView benefitsRecycler;

  @NonNull
  public final DiscreteScrollView horizontalRecycler;

  /**
   * Typed as plain View because bind only needs the id to exist; any view class at that id in the
   * layout satisfies it.
   */
  @NonNull
  public final View horizontalRecyclerBackground;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleText;

  private FragmentRewardsBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull CrownToolbarView tierToolbar, @NonNull CardView benefitsContainer,
      @NonNull TextView benefitsError, @NonNull TextView benefitsMessage,
      @NonNull RecyclerView benefitsRecycler, @NonNull DiscreteScrollView horizontalRecycler,
      @NonNull View horizontalRecyclerBackground, @NonNull TextView titleDescription,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tierToolbar = tierToolbar;
    this.tierBenefitsContainer = benefitsContainer;
    this.tierBenefitsError = benefitsError;
    this.tierBenefitsMessage = benefitsMessage;
    this.benefitsRecycler = benefitsRecycler;
    this.horizontalRecycler = horizontalRecycler;
    this.horizontalRecyclerBackground = horizontalRecyclerBackground;
    this.titleDescription = titleDescription;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the method attaches the view itself afterwards, so the
    // binding returned by bind wraps the layout root and never parent.
    View root = inflater.inflate(R.layout.fragment_rewards_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before its lookup, so on a break id names exactly the child that
      // was absent. Only with all nine present does control reach the return.
      id = R.id.draleTecToolbar;
      CrownToolbarView tierToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tierToolbar == null) {
        break missingId;
      }

      id = R.id.tier_benefits_container;
      CardView benefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitsContainer == null) {
        break missingId;
      }

      id = R.id.tier_benefits_error;
      TextView benefitsError = ViewBindings.findChildViewById(rootView, id);
      if (benefitsError == null) {
        break missingId;
      }

      id = R.id.tier_benefits_message;
      TextView benefitsMessage = ViewBindings.findChildViewById(rootView, id);
      if (benefitsMessage == null) {
        break missingId;
      }

      id = R.id.tier_benefits_recycler;
      RecyclerView benefitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecycler == null) {
        break missingId;
      }

      id = R.id.tier_horizontal_recycler;
      DiscreteScrollView horizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycler == null) {
        break missingId;
      }

      id = R.id.tier_horizontal_recycler_background;
      View horizontalRecyclerBackground = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerBackground == null) {
        break missingId;
      }

      id = R.id.tier_title_description;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.tier_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new FragmentRewardsBenefitsBinding((LinearLayout) rootView, tierToolbar,
          benefitsContainer, benefitsError, benefitsMessage, benefitsRecycler, horizontalRecycler,
          horizontalRecyclerBackground, titleDescription, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
