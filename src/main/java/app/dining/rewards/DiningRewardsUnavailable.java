/*
 * Supplies a fixed dining-rewards section for when rewards cannot be offered, passing null to the
 * DiningRewardsSection constructor. Only the subheader, balance and status texts carry content,
 * and all three are set once in the constructor. Every other getter returns a field that this
 * class never assigns, so those getters return null or false.
 */
package app.dining.rewards;

import app.details.BottomTextItem;
import app.details.RewardAvailableViewModel;
import app.details.RewardEligibleViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiningRewardsUnavailable extends DiningRewardsSection {

    @NotNull
    private final String analytics;
    /**
     * Never assigned here, so getAvailableCell always returns null.
     */
    @Nullable
    private RewardAvailableViewModel availableCell;
    @NotNull
    private final String headerDescription;
    /**
     * Never assigned here, so getPointsSections always returns null.
     */
    @Nullable
    private List<BottomTextItem> bottomTextList;
    /**
     * Stays false, so canEarn always reports false.
     */
    private boolean checkHideEligible;
    @Nullable
    private String earnedCountText;
    @Nullable
    private String earnedMaximum;
    @Nullable
    private RewardEligibleViewModel eligibleCell;
    /**
     * Stays false, so hasDiningData always reports false.
     */
    private boolean isEligibleStatus;
    @NotNull
    private final String sumBalanceText;

    public DiningRewardsUnavailable() {
        super(null);
        this.headerDescription = "Receive the value of your dining rewards off any purchase at participating outlets by earning points in the casino in a day.";
        this.sumBalanceText = "Dining rewards no longer available.";
        // The status code is returned by getStatusText rather than shown as prose, unlike the
        // other two constants.
        this.analytics = "no_gfac";
    }

    @Override
    public String getStatusText() {
        return this.analytics;
    }

    @Override
    public RewardAvailableViewModel getAvailableCell() {
        return this.availableCell;
    }

    @Override
    public List getPointsSections() {
        return this.bottomTextList;
    }

    @Override
    public boolean canEarn() {
        return this.checkHideEligible;
    }

    @Override
    public String getTermsText() {
        // Returns earnedCountText, not a terms field; it is never set, so the result is null.
        return this.earnedCountText;
    }

    @Override
    public String getEarnedMaxText() {
        return this.earnedMaximum;
    }

    @Override
    public RewardEligibleViewModel getEligibleCell() {
        return this.eligibleCell;
    }

    @Override
    public String getSubheaderText() {
        return this.headerDescription;
    }

    @Override
    public String getBalanceText() {
        return this.sumBalanceText;
    }

    @Override
    public boolean hasDiningData() {
        return this.isEligibleStatus;
    }
}
