/*
 * Publishes the dining rewards header to observers. refreshHeader takes the current rewards filter
 * from the app-wide AppCoordinator, builds the dining section from it, wraps that section's texts
 * and cells in a RewardsDetailViewModel and sets it on diningLiveData. Nothing is kept between
 * refreshes, so each call reflects the filter the coordinator holds at that moment, and observers
 * see nothing until the first refresh.
 */
package app.dining.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import au.com.belsato.crma.app.AppCoordinator;
import au.com.belsato.crma.data.api.ContentKey;
import au.com.belsato.crma.rewards.usecase.NewRewardsFilter;

import app.details.RewardsDetailViewModel;
import app.dining.rewards.DiningRewardsSection;

import org.jetbrains.annotations.NotNull;

public final class DiningViewModel extends ViewModel {

    @NotNull
    private final MutableLiveData<RewardsDetailViewModel> diningLiveData = new MutableLiveData<>();

    private final RewardsDetailViewModel buildHeaderModel() {
        // Built from the current rewards filter with every argument left at its default.
        DiningRewardsSection diningRewardsSection =
                getRewardsFilter().buildDiningContent();
        // Argument order follows the RewardsDetailViewModel constructor: the dining header key
        // value, then subheader, terms, balance, available and eligible cells, earned-max text,
        // points sections and status.
        return new  RewardsDetailViewModel(
                    ContentKey.RewardsHeaderDining.getValue(),
                    diningRewardsSection.getSubheaderText(),
                    diningRewardsSection.getTermsText(),
                    diningRewardsSection.getBalanceText(),
                    diningRewardsSection.getAvailableCell(),
                    diningRewardsSection.getEligibleCell(),
                    diningRewardsSection.getEarnedMaxText(),
                    diningRewardsSection.getPointsSections(),
                    diningRewardsSection.getStatusText()
        );
    }

    private final NewRewardsFilter getRewardsFilter() {
        return AppCoordinator.Companion.getInstance().getRewardsManager().getRewardsFilter();
    }

    public final void refreshHeader() {
        // LiveData.setValue must run on the main thread, so refreshHeader has to be called there.
        diningLiveData.setValue(buildHeaderModel());
    }

    public final MutableLiveData<RewardsDetailViewModel> getDiningLiveData() {
        return diningLiveData;
    }

}
