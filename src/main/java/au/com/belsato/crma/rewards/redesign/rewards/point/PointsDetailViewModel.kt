/*
 * Builds the ordered list of rows for the points detail screen from the rewards provider, the
 * member profile and CMS structured content. The list is built in a background callable, and the
 * result is published through LiveData. It always starts with a header row. Balance, per-property,
 * structured-content and breakdown rows follow, each added only when its source data exists.
 * Refreshing first runs the provider's analytics call and then rebuilds the list, whether or not
 * that call failed.
 */
package au.com.belsato.crma.rewards.redesign.rewards.point

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.cms.CMSManager
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.data.api.models.RewardsPointsStatusCreditsModel
import au.com.belsato.crma.rewards.RewardsViewContract
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import filter.ConditionMatcher
import filter.PropertyFilter
import app.util.formatThousands
import rewards.model.PointsStatusEntity
import rewards.model.VipPropertyHelper
import app.nullcheck.BreakdownTabModel
import app.nullcheck.HeaderCardModel
import app.nullcheck.PointsTableViewCellViewModel
import app.nullcheck.PropertyBreakdownModel
import app.member.profile.MemberProfile
import app.rx.RxSchedulers
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class PointsDetailViewModel(
    private val userManager: MemberProfile,
    private val provider: RewardsViewContract,
    private val manager: CMSManager
) : BaseViewModel() {

    init {
        fetchList()
    }

    private val recyclerData: MutableLiveData<List<DetailItem>> = MutableLiveData()

    /**
     * setValue must run on the main thread, so the schedulers transformer is relied on to deliver
     * the result there. On error the throwable is only logged, and the LiveData keeps its previous
     * value.
     */
    private fun fetchList() {
        disposables.add(Single.fromCallable { buildListItems() }
            .compose(RxSchedulers.singleSchedulers())
            .subscribe({ items ->
                recyclerData.setValue(items)
            }, { throwable -> Timber.e(throwable) }))
    }

    private fun buildPointsSummary(pointsViewModel: PointsTableViewCellViewModel): HeaderCardModel =
        HeaderCardModel(
            ContentKey.RewardsYourPointsEarnedToday.localizedContent,
            pointsViewModel.pointsTodayText,
            ContentKey.RewardsYourPointsPointsBalance.localizedContent,
            pointsViewModel.pointsTotalText,
            ContentKey.RewardsYourPointsSubDescription.localizedContent,
            ContentKey.RewardsYourPointsDollar.localizedContent,
            pointsViewModel.dollarValues
        )

    /**
     * Returns null when there is no status or no per-property entries, so no property row is
     * added. Otherwise it keeps the provider's property order, pairing each property name with its
     * formatted redeemable balance.
     */
    private fun buildPropertyPoints(
        pointsStatus: RewardsPointsStatusCreditsModel?
    ): PropertyBreakdownModel? = if (pointsStatus != null && pointsStatus.points.pointsPerProperty.isNotEmpty()) {
        val list = ArrayList<Pair<String, String>>()

        pointsStatus.points.pointsPerProperty.forEach { propertyPoints ->
            list.add(Pair(propertyPoints.property, formatThousands(propertyPoints.totalPropertyRedeemableBalance)))
        }
        PropertyBreakdownModel(
            ContentKey.RewardsYourPointsPropertyHeader.localizedContent,
            list,
            ContentKey.RewardsYourPointsPropertyTransfer.localizedContent,
            ContentKey.RewardsYourPointsPropertyDescription.localizedContent
        )
    } else null

    // Picks the "Your Points" structured content that matches the current property and the user's segmentation.
    private fun checkAndCreateStructuredItem(
        locationDisplayName: String,
        userManager: MemberProfile,
    ): DetailItem? {
        val allItems = manager.structuredContentModel.data
        // The property check is a case-insensitive substring test; for example, the location
        // "sydney" matches the property text "North, Sydney". Segmentation must also match the
        // member.
        val filteredData = allItems.filter {
            it.property.contains(locationDisplayName, true) &&
                ConditionMatcher.matchesUser(it.segmentation, userManager)
        }

        // If several items share this name, the first match in CMS order is used. With no match,
        // the function returns null and the row is skipped.
        return filteredData.find { it.name == "SContent.YourPoints" }
            ?.let {
                DetailItem.StructuredItem(
                    PropertyFilter(
                        locationDisplayName,
                        userManager
                    ).filterContainer(it)
                )
            }
    }

    private fun buildListItems(): List<DetailItem> {
        val pointsStatus: RewardsPointsStatusCreditsModel? = provider.getRewardsStatus()
        // Both the balance row and the breakdown row depend on this table, so a null table removes
        // both of them.
        val pointsTable: PointsTableViewCellViewModel? = PointsStatusEntity(pointsStatus).toPointsStatus()

        val list = ArrayList<DetailItem>()
        // Added unconditionally, so every list produced here has at least one element.
        list.add(DetailItem.HeaderItem(ContentKey.RewardsYourPointsDescription.localizedContent))

        pointsTable?.let { list.add(DetailItem.BalanceItem(buildPointsSummary(it))) }

        buildPropertyPoints(pointsStatus)?.let { list.add(DetailItem.PropertyItem(it)) }

        // Order of adds is the on-screen order: header, balance, property breakdown, structured
        // content, then the points table.
        checkAndCreateStructuredItem(provider.property.location.displayName, userManager)?.let { list.add(it) }

        pointsTable?.let {
            list.add(
                DetailItem.PointsBreakItem(
                BreakdownTabModel(
                    ContentKey.RewardsPointsTableHeading.localizedContent,
                    ContentKey.RewardsYourPointsDayDefinition.localizedContent,
                    it.buildPointsRows(
                        VipPropertyHelper.isVipAtCurrentLocation(),
                        userManager.phone == PropertyEnvironment.Location.sydney.fullName
                        )
                    )
                )
            )
        }

        return list
    }

    /**
     * Exposed as read-only LiveData, so only this view model can publish rows.
     */
    fun getRecyclerData(): LiveData<List<DetailItem>> = recyclerData
    fun refreshPoints() {
        // The list is rebuilt after the analytics call completes; a failure is logged and the
        // list is rebuilt from the data already held.
        disposables.add(provider.getRewardsAnalytics().compose(RxSchedulers.completableSchedulers()).subscribe({
            fetchList()
        }, { error ->
            Timber.e(error)
            fetchList()
        }))
    }
}
