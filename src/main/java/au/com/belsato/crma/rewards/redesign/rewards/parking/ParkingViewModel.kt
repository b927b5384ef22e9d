/*
 * Builds the parking rewards detail screen state and publishes it through parkingModel when
 * refresh is called. It takes filtered parking content from the rewards filter, then adds the
 * earned section, the eligible notice, the subheaders and the bottom text sections, with location
 * wording from a ParkingRewardsStrategy. The earned section prefers a carpark entry that is valid
 * into the future, shown as one entered reward; otherwise it lists the available rewards in the
 * strategy's order. Dependencies are read once from AppCoordinator at construction, while carpark
 * state and the strategy are read again on each access.
 */
package au.com.belsato.crma.rewards.redesign.rewards.parking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.rewards.RewardsDataSource
import au.com.belsato.crma.rewards.usecase.NewRewardsFilter
import au.com.belsato.crma.utility.DateHelper
import app.model2.CarparkStatus
import app.member.profile.MemberProfile
import app.parking.ParkingStatusLabels
import app.details.BottomTextItem
import app.details.RewardAvailableViewModel
import app.details.RewardAvailableViewModel.ParkingRewardItem
import app.details.RewardEligibleViewModel
import app.details.RewardsDetailViewModel
import rewards.model.RewardAvailableItem
import rewards.model.RewardEligibleItem
import rewards.model.RewardsModelContainer
import app.util.capitalizeFirst
import app.util.stripHtml
import java.util.ArrayList

class ParkingViewModel : ViewModel() {

    private val userRepo: MemberProfile
    private val rewardsDataSource: RewardsDataSource
    /**
     * The filter is captured at init, so this view model keeps the filter instance that existed
     * when it was created.
     */
    private var filter: NewRewardsFilter

    init {
        val coordinator = AppCoordinator.coordinator
        userRepo = coordinator.memberProfile
        rewardsDataSource = coordinator.rewardsDataSource
        filter = rewardsDataSource.rewardsFilter
    }

    private val parkingInfo: CarparkStatus?
        get() = rewardsDataSource.provider.draleTecState

    /**
     * Each read creates a new strategy and checks the location again. buildScreenState reads this
     * property several times.
     */
    private val parkingStrategy: ParkingRewardsStrategy
        get() = when (rewardsDataSource.provider.property.location) {
            PropertyEnvironment.Location.perth -> ParkingRewardsStrategy.PerthParkingStrategy()
            else -> ParkingRewardsStrategy.DefaultParkingStrategy()
        }

    val parkingModel = MutableLiveData<RewardsDetailViewModel>()

    private fun buildEarnedSection(
        list: List<RewardAvailableItem>?
    ): RewardAvailableViewModel {
        // Without carpark state, no earned rewards are shown even if the list has items; only the
        // not-earned analytics label is set.
        val carpark = parkingInfo ?: return RewardAvailableViewModel(
            analytics = ParkingStatusLabels.statusLabel(ParkingEarnedStatus.notearned)
        )

        // Only the first available item is paired with the carpark entry. When that produces an
        // entry, the listed rewards are not built at all.
        val entered = buildSingleEntry(list?.getOrNull(0), carpark)
        val entries = entered ?: buildEntries(list)
        // If entered is non-null, the status is earnedentered. If entered is null but buildEntries
        // returns items, it is earnednotentered. If both are null, the method returns early with
        // notearned and no heading or footer.
        val status = when {
            entered != null -> ParkingEarnedStatus.earnedentered
            entries != null -> ParkingEarnedStatus.earnednotentered
            else -> return RewardAvailableViewModel(
                analytics = ParkingStatusLabels.statusLabel(ParkingEarnedStatus.notearned)
            )
        }

        return RewardAvailableViewModel(
            earned = entries,
            analytics = ParkingStatusLabels.statusLabel(status),
            footer = parkingStrategy.getEarnedBody(status),
            heading = ContentKey.ParkingRewardSectionHeaderAvailableParkingEarned
                .localizedContent.capitalizeFirst()
        )
    }

    private fun buildScreenState(): RewardsDetailViewModel {
        val container = filter.buildParkingContent(contentByProperty = parkingStrategy)
        val points = buildPointsSections(container)
        val earned = buildEarnedSection(container.available)
        // The earned message under the subheader appears only when the earned section holds at
        // least one entry.
        val earnedMessage = if (!earned.earned.isNullOrEmpty())
            ContentKey.ParkingRewardEarnedMessageParkingEarned.localizedContent
        else null

        return RewardsDetailViewModel(
            titleReward = ContentKey.RewardsHeaderParking.localizedContent,
            subHeader = parkingStrategy.getSubheader(userRepo.tier),
            subSubHeader = earnedMessage,
            totalCredit = null,
            availableViewModel = earned,
            indicatorsViewModel = buildNotice(container.eligible),
            earnedMaximum = parkingStrategy.getMaximumText(container.earningLimitReached),
            bottomText = points,
            analytics = null
        )
    }

    private fun buildNotice(list: List<RewardEligibleItem>?): RewardEligibleViewModel? {
        // A null or empty eligible list hides the notice entirely.
        return if (list.isNullOrEmpty()) null else RewardEligibleViewModel(list)
    }

    /**
     * Sections are added in the fixed order earn, redeem, terms. Null or blank text is skipped, so
     * the list may be empty, and HTML is stripped before display.
     */
    private fun buildPointsSections(container: RewardsModelContainer): List<BottomTextItem> {
        val rowArray = ArrayList<BottomTextItem>()

        val bottomTextData = parkingStrategy.buildSectionText(container.privilegeContent)
        bottomTextData.howToEarn?.takeIf { it.isNotBlank() }?.let { html ->
            rowArray.add(
                BottomTextItem(
                    ContentKey.PointsSectionHeaderHowToEarn.localizedContent,
                    html.stripHtml()
                )
            )
        }
        bottomTextData.howToRedeem?.takeIf { it.isNotBlank() }?.let { html ->
            rowArray.add(
                BottomTextItem(
                    ContentKey.PointsSectionHeaderRedeem.localizedContent,
                    html.stripHtml()
                )
            )
        }
        bottomTextData.termsAndConditions?.takeIf { it.isNotBlank() }?.let { html ->
            rowArray.add(
                BottomTextItem(
                    ContentKey.PointsSectionHeaderTNC.localizedContent,
                    html.stripHtml()
                )
            )
        }
        return rowArray
    }

    // A valid carpark entry that is still in the future is shown as a single entered reward.
    private fun buildSingleEntry(
        item: RewardAvailableItem?,
        carpark: CarparkStatus?
    ): List<ParkingRewardItem>? {
        // Both a future validUntilDateTime and isValid equal to true are required. A null carpark
        // fails the isValid check.
        if (!DateHelper.isFutureDateTime(carpark?.validUntilDateTime)
            || carpark?.isValid != true
        ) return null

        // The future-date check has passed, but the property is still typed nullable, so a null
        // here also drops the entry.
        val dateTime = carpark.validUntilDateTime ?: return null
        // A date-time that cannot be split yields no entered entry, so buildEarnedSection falls
        // back to the listed rewards.
        val parts = DateHelper.splitTimeAndDate(dateTime) ?: return null

        // With no item or no reward code, the generic level title is used.
        val title = item?.rewardCode?.let { ParkingLevelTitle.localize(it) }
            ?: ContentKey.RewardsParkingRewardEarnedLevel.localizedContent

        // The body always uses the default expiry label, whatever the strategy, with the
        // placeholder filled by the lowercased time. The date part goes to the separate date
        // field.
        return listOf(
            ParkingRewardItem(
                title = title,
                bodyText = ContentKey.ParkingRewardEarnedNotEnteredDateParking.localizedContent
                    .replace("{expiry_date}", parts.time.lowercase(), ignoreCase = true),
                date = parts.date,
                isToday = DateHelper.isToday(item?.issuedDate)
            )
        )
    }

    private fun buildEntries(
        list: List<RewardAvailableItem>?
    ): List<ParkingRewardItem>? {
        // Null input, or null from the strategy, gives no entries. An empty mapped result also
        // becomes null through ifEmpty.
        val sorted = parkingStrategy.sortEntries(list) ?: return null

        return sorted.map { item ->
            val title = item.rewardCode?.let { ParkingLevelTitle.localize(it) }
                ?: ContentKey.RewardsParkingRewardEarnedLevel.localizedContent

            // An entry flagged isDateAfterOffset shows no date, which also makes its body empty.
            val date = if (item.isDateAfterOffset) null
            else item.expiryDate?.let { DateHelper.formatShortDate(it) }

            // The date is shown separately, so the placeholder is removed from the label.
            val body = if (!date.isNullOrEmpty())
                parkingStrategy.expireDateText
                    .replace("{expiry_date}", "", ignoreCase = true).trim()
            else ""

            // A missing date becomes an empty string rather than null.
            ParkingRewardItem(
                title = title,
                bodyText = body,
                date = date ?: "",
                isToday = DateHelper.isToday(item.issuedDate)
            )
        }.ifEmpty { null }
    }

    /**
     * The whole state is rebuilt synchronously and set with LiveData.setValue, which must be
     * called on the main thread.
     */
    fun refresh() {
        parkingModel.value = buildScreenState()
    }
}
