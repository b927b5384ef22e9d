/*
 * Loads one privilege for the detail page and publishes it as an UntypedResult in benefitModel.
 * getPrivilegeData first resolves the tier to show and narrows the CMS privileges to that tier and
 * to the member's property. On a background Single, those privileges are merged with the credits
 * privileges, but only when the resolved tier is the member's current one. The matching privilege
 * is passed through copyIfChanged and posted as Success, while any exception in the chain is
 * posted as Failure, including a code that isn't found.
 */
package au.com.belsato.crma.rewards.redesign.tier.details

import androidx.lifecycle.MutableLiveData
import app.content.model.PrivilegesContentModel.PrivilegeContent
import app.rewards.offers.OfferFilters
import app.rx.RxSchedulers
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.cms.CMSManager
import au.com.belsato.crma.data.api.models.PrivilegeModel
import au.com.belsato.crma.rewards.RewardsViewContract
import au.com.belsato.crma.rewards.Tier
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.utility.UntypedResult
import io.reactivex.rxjava3.core.Single
import tier.BucketHasher

class BenefitsDetailViewModel : BaseViewModel() {
    private val provider: RewardsViewContract = AppCoordinator.instance().rewardsModule().rewardsProvider()
    private val manager: CMSManager = AppCoordinator.instance().cmsManager()

    /**
     * Holds the latest load result; the fragment observes it and handles Success, Failure and null
     * separately.
     */
    val benefitModel = MutableLiveData<UntypedResult>()

    private fun getCurrentTier(): Tier {
        return AppCoordinator.instance().rewardsDataSource().tier
    }

    /**
     * For the current tier, retainEligible is applied to the credits list and the CMS list; for
     * any other tier the CMS list is used as it is, and null becomes an empty list.
     */
    private fun mergePrivileges(
        creditsPrivileges: List<PrivilegeModel>?,
        cmsPrivilegesPrivileges: List<PrivilegeContent>?,
        isCurrentTier: Boolean
    ): List<PrivilegeContent>? = if (isCurrentTier) {
        OfferFilters.retainEligible(creditsPrivileges, cmsPrivilegesPrivileges)
    } else {
        cmsPrivilegesPrivileges ?: emptyList()
    }

    fun getPrivilegeData(privilegeCode: String, selectedTier: Int) {
        val property = provider.property.location.name
        // A selected tier of 0 falls back to the member's current tier
        val tierId = if (selectedTier == 0) BucketHasher.tierLevel(getCurrentTier()) else selectedTier
        // This is null when the CMS manager holds no privilege data.
        val cmsPrivileges = manager.privileges.data?.let {
            OfferFilters.filterByProperty(
                privileges = it,
                tierId = tierId,
                property = property
            )
        }
        // Read on the calling thread, like the CMS list, before the work moves to the background.
        val creditsPrivileges = provider.rewardsCreditsState?.privileges

        disposables.add(
            Single.fromCallable {
                // Compares the resolved tierId, including the fallback, against the
                // current tier level.
                val isCurrentTier = tierId == BucketHasher.tierLevel(getCurrentTier())
                // The !! turns a code missing from the merged list into a NullPointerException
                // inside fromCallable, which reaches the error callback as a Failure.
                OfferFilters.findByCode(
                    privileges = mergePrivileges(
                        creditsPrivileges,
                        cmsPrivileges,
                        isCurrentTier
                    ),
                    code = privilegeCode
                )!!
            }
                .map {
                    // Receives the resolved tier and the current level along with the found
                    // privilege; its return value, not the raw lookup, is what gets published.
                    OfferFilters.copyIfChanged(
                        it,
                        tierId,
                        BucketHasher.tierLevel(getCurrentTier())
                    )
                }
                .compose(RxSchedulers.singleIoSchedulers())
                .subscribe(
                    {
                        // LiveData's setValue must run on the main thread, so this relies on the
                        // schedulers composed above to deliver results there.
                        benefitModel.setValue(UntypedResult.Success(it))
                    },
                    {
                        benefitModel.setValue(UntypedResult.Failure(it))
                    }
                )
        )
    }
}
