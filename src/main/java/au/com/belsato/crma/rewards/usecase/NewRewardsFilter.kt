/*
 * Turns the rewards-benefits state held by the rewards provider into display models for the dining
 * and parking categories at the current property. findRulesForLocation picks the property entry
 * that matches the current location and filters its categories. buildCategoryContent then takes
 * one category, converts its available and eligible rewards into item models and attaches matching
 * CMS privilege content. getSummary feeds the same filtered list into a badge builder, and the
 * badge's counts gate buildDiningContent, hasPrimaryPoints and hasParkingPoints. The filtered list
 * is not cached, so each public call recomputes it from the provider's current state.
 */
package au.com.belsato.crma.rewards.usecase

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.models.EligibilityStatus
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.data.api.models.PropertyEnvironment.Location
import au.com.belsato.crma.rewards.CMSPrivilegeCode
import au.com.belsato.crma.rewards.CategoryType
import au.com.belsato.crma.rewards.RewardsViewContract
import au.com.belsato.crma.rewards.redesign.rewards.parking.ParkingRewardsStrategy
import au.com.belsato.crma.utility.ActivityUtils
import au.com.belsato.crma.utility.DateHelper
import app.content.model.PrivilegesContentModel
import app.dining.rewards.DiningRewardsSection
import app.dining.rewards.DiningRewardsUnavailable
import org.joda.time.LocalDate
import app.model2.AvailableReward
import app.model2.EligibleReward
import app.model2.PropertyRewards
import app.model2.RewardEligibility
import rewards.model.PropertyEligibilityChecker
import rewards.model.RewardAvailableItem
import rewards.model.RewardEligibleItem
import rewards.model.RewardsBadgeBuilder
import rewards.model.RewardsModelContainer
import app.rewards.model.UserRewardsBadgeModel
import tier.BucketHasher
import app.member.profile.MemberProfile
import app.welreno.VenueApi
import app.welreno.VenueLocator
import java.util.Date
import java.util.Locale

/**
 * Responsible for filtering services/offers based on
 * user's property (venue selection) / service items (dining, parking)
 */
class NewRewardsFilter(
    private val privilegesModel: PrivilegesContentModel = AppCoordinator.instance.get().contentRepository.privileges,
    private val provider: RewardsViewContract = AppCoordinator.instance.get().rewardsProvider,
    private val userManager: MemberProfile = AppCoordinator.instance.get().userManager
) {

    /**
     * Use-case class used to encapsulate logic to check whether the "rewards" (card) should be displayed.
     */
    private val showRewardsCardUseCase: PropertyEligibilityChecker by lazy {
        // Created on first use from the venue API's rewards settings as read at that moment, and
        // the same checker is reused afterwards.
        PropertyEligibilityChecker(
            coordinator.rewardsConfig.settings
        )
    }

    /**
     * Looked up from AppCoordinator on every access rather than stored.
     */
    private val coordinator: VenueApi
        get() = AppCoordinator.instance.get().venueApi

    /**
     * Keeps categories by one of two rules, depending on location. A null category list yields an
     * empty list, so callers see null only when no property matched.
     */
    private fun filterCategoryItems(t: PropertyRewards, location: Location?, isGamingEnrolled: Boolean): List<RewardEligibility> = t.rewardCategories?.mapNotNull {
        if (location == Location.sydney) {
            // Sydney keeps a category when it is eligible or still holds available rewards
            if (it.eligibilityStatus == EligibilityStatus.ELIGIBLE || it.availableRewards.isNullOrEmpty().not()) {
                it
            } else {
                null
            }
        } else {
            // Other locations drop a category only when hasNoEligibleItems finds no available
            // rewards and no eligible reward the member can reach.
            if (hasNoEligibleItems(it, isGamingEnrolled)) null else it
        }
    } ?: emptyList()

    /**
     * The defaults read the provider and member profile at call time. Returns null when the state
     * or its property list is null or no entry matches, and otherwise the filtered categories of
     * the first match.
     */
    private fun findRulesForLocation(
        list: List<PropertyRewards?>? = provider.getRewardsBenefitsState()?.properties,
        location: Location? = provider.property.location,
        isEnrolled: Boolean = userManager.isEnrolled
    ): List<RewardEligibility>? = list?.firstOrNull {
        // Case-insensitive substring match, so a display name of Perth matches any property text
        // containing perth. With a null location the empty string matches any non-null property
        // text, so the first such entry wins.
        it?.property?.contains(location?.displayName ?: "", true) == true
    }?.let {
        filterCategoryItems(it, location, isEnrolled)
    }

    private fun buildCategoryContent(
        type: CategoryType,
        source: RewardsContentSource,
        list: List<RewardEligibility>?
    ): RewardsModelContainer {
        // A missing category still produces a container: the limit flag defaults to false, the
        // list, limit and status fields stay null, and privilege content is looked up
        // independently.
        val category = findCategory(type, list)
        return RewardsModelContainer(
            earningLimitReached = category?.earningLimitReached ?: false,
            available = buildEntries(category?.availableRewards),
            eligible = buildRewards(category?.eligibleRewards, source),
            privilegeContent = findPrivilege(type.name),
            maxConcurrentLimit = category?.maxConcurrentLimit,
            eligibilityStatus = category?.eligibilityStatus
        )
    }

    private fun findCategory(
        type: CategoryType,
        list: List<RewardEligibility>?
    ): RewardEligibility? =
        list?.find {
            it.rewardCategory == type.name
        }

    /**
     * Returns the first CMS entry whose code equals the resolved code for the category name and
     * whose property field covers the current location. Returns null when the model data is null
     * or nothing matches.
     */
    private fun findPrivilege(
        code: String,
        model: PrivilegesContentModel = privilegesModel,
        bucket: Int = BucketHasher.bucketFor(userManager.tier)
    ): PrivilegesContentModel.PrivilegeContent? =
        model.data?.firstOrNull { p ->
            p.privilegeCode == CMSPrivilegeCode.resolveCode(code) && matchesEnvironment(p.property)
        }

    private fun matchesEnvironment(
        s: String,
        environment: PropertyEnvironment = provider.property
    ): Boolean {
        // The string All is matched exactly and case-sensitively, and it covers every location.
        if (s == "All") return true
        val locationId: String = environment.location.name
        // For example, Sydney|Perth becomes [sydney, perth]. The enum constant's name is compared
        // unchanged, so only a lowercase constant name such as sydney can match.
        val locations: List<String> = s.split("|").map { it.lowercase(Locale.ROOT) }

        return locations.contains(locationId)
    }

    /**
     * The default date is tomorrow, computed anew at each call.
     */
    private fun buildEntries(
        list: List<AvailableReward>?,
        date: Date = LocalDate().plusDays(1).toDate()
    ): List<RewardAvailableItem>? = list?.map {
        // True unless DateHelper reports tomorrow as on or after the expiry date, so rewards
        // expiring by tomorrow get false.
        val showStrong = DateHelper.isOnOrAfter(date, it.expiryDate).not()
        RewardAvailableItem(
            rewardCode = it.rewardCode,
            expiryDate = it.expiryDate,
            issuedDate = it.issuedDate,
            isDateAfterOffset = showStrong,
            availableBalance = it.availableBalance
        )
    }

    private fun buildRewards(
        list: List<EligibleReward>?,
        source: RewardsContentSource?,
        isEnrolled: Boolean = userManager.isEnrolled
    ): List<RewardEligibleItem>? = list?.mapNotNull {
        // Rewards that need gaming access are dropped when ActivityUtils denies access for this
        // enrolment status.
        if (ActivityUtils.canAccessGaming(it.requireAccessToGaming, isEnrolled).not()) {
            null
        } else {
            val maxPoints = getTargetPoints(it)
            val currPoints = getCurrentPoints(it)
            // ratio is the target minus the remaining value. A points reward with target 100 and
            // remaining 30 gives ratio 70 with the strings 70 and 100, and a dollar reward with
            // the same numbers gives $70 and $100.
            RewardEligibleItem(
                ratio = (maxPoints - currPoints),
                target = maxPoints,
                ratioString = currencyPrefix(it) + (maxPoints - currPoints),
                targetString = currencyPrefix(it) + maxPoints,
                fieldNameLeft = source?.getPointContentKey(it.pointSource),
                fieldNameRight = source?.getNextRewardContentKey(it.isUpgrade),
                gamingContent = it.requireAccessToGaming
            )
        }
    }

    /**
     * Uses the remaining dollar value, converted with toInt, for dollar-based rewards and
     * remaining points otherwise. A null result becomes 0.
     */
    private fun getCurrentPoints(it: EligibleReward): Int =
        if (isDollarBased(it)) {
            it.remainingDollarValue?.toInt()
        } else {
            it.remainingPoints
        }
            ?: 0

    private fun getTargetPoints(it: EligibleReward): Int =
        if (isDollarBased(it)) {
            it.targetDollarValue?.toInt()
        } else {
            it.targetPoints
        }
            ?: 0

    /**
     * A reward is dollar-based only when both dollar fields are set. If just one is set, the
     * reward falls back to points for the count, target and prefix.
     */
    private fun isDollarBased(it: EligibleReward): Boolean =
        (it.remainingDollarValue != null &&
            it.targetDollarValue != null)

    private fun currencyPrefix(it: EligibleReward): String = if (isDollarBased(it)) {
        "$"
    } else {
        ""
    }

    /**
     * JvmOverloads lets Java callers rely on the defaults. The default list is evaluated before
     * the summary check, so the location rules are computed twice per call: once here and once
     * inside getSummary.
     */
    @JvmOverloads
    fun buildDiningContent(
        type: CategoryType = CategoryType.DINING,
        contentByForIndicator: RewardsContentSource = RewardsContentSource.DiningContentSource,
        list: List<RewardEligibility>? = findRulesForLocation()
    ): DiningRewardsSection = if (isPositive(getSummary()?.diningCount).not()) {
        // Returned when the summary is null or its dining count is null or negative. A count of 0
        // still passes.
        DiningRewardsUnavailable()
    } else {
        val data = buildCategoryContent(type, contentByForIndicator, list)

        DiningRewardsSection.Factory.create(provider.property.location, data)
    }

    /**
     * Unlike dining, parking content is built without checking the summary's parking count, and
     * the strategy supplies the point-source text.
     */
    fun buildParkingContent
    (
        type: CategoryType = CategoryType.PARKING,
        contentByProperty: ParkingRewardsStrategy,
        list: List<RewardEligibility>? = findRulesForLocation()
    ): RewardsModelContainer = buildCategoryContent(type, RewardsContentSource.ParkingContentSource(contentByProperty), list)

    /**
     * Both checks return false when the summary or its count is null, and true for zero.
     */
    fun hasPrimaryPoints(): Boolean = getSummary()?.diningCount.let { isPositive(it) }

    fun hasParkingPoints(): Boolean = getSummary()?.parkingCount.let { isPositive(it) }

    /**
     * When isGamingEnrolled is false, eligible rewards that need gaming access are ignored. The
     * result is true only if nothing available and nothing reachable remains.
     */
    private fun hasNoEligibleItems(
        eligibility: RewardEligibility,
        isGamingEnrolled: Boolean
    ): Boolean = eligibility.availableRewards.isNullOrEmpty() && eligibility.eligibleRewards?.filter {
        (it.requireAccessToGaming && !isGamingEnrolled).not()
    }.isNullOrEmpty()

    /**
     * Zero counts as positive: 0 gives true, while -1 and null give false.
     */
    private fun isPositive(num: Int?): Boolean = num != null && num > -1

    /**
     * A new builder is created on each call from freshly filtered location rules, which may be
     * null.
     */
    private fun createRewardsInput(): RewardsBadgeBuilder = RewardsBadgeBuilder(findRulesForLocation())

    /**
     * Builds the rewards badge summary for the current location.
     */
    fun getSummary(): UserRewardsBadgeModel? {
        val venue = VenueLocator.instance
        // Category visibility comes from the lazily built checker, while the dining and parking
        // flags come from the venue locator's primary and secondary switches.
        return createRewardsInput().buildBadge(
            canShowRewardsCategories = shouldShowRewardsCard(),
            canShowDining = venue.isPrimaryEnabled(),
            canShowParking = venue.isSecondaryEnabled()
        )
    }

    private fun shouldShowRewardsCard(): Boolean = showRewardsCardUseCase.isRewardsEnabled(provider.property.location)
}
