/*
 * Assembles the ordered list of rows for the rewards main page from the shared provider, the
 * member profile and the CMS rewards content. getMainPageItems always starts with a member header
 * card and then branches on the page status. Loading shows three placeholders, error shows one
 * error row, and a loaded page gets a series of optional sections, each added only when its
 * builder returns content. fetchData checks rewards membership and, for members, asks the provider
 * to show the screen on each patron update. Several properties, such as rewardsFilter and
 * rewardsUseCase, build a fresh helper on every read.
 */
package au.com.belsato.crma.rewards

import app.rewards.model.UserErrorModel
import app.rewards.model.UserPointsModel
import app.rewards.model.UserVipModel
import app.member.profile.MemberProfile
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.cms.CMSManager
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.PatronUpdater
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.feature.market.AndroidMarketLocationManager
import au.com.belsato.crma.rewards.redesign.main.adapter.MainListItem
import au.com.belsato.crma.rewards.usecase.NewRewardsFilter
import au.com.belsato.crma.utility.ValueDispatcher
import app.rewards.statuscredit.StatusCreditIndicatorMapper
import app.rewards.statuscredit.StatusCreditIndicatorViewModel
import app.rewards.statuscredit.StatusCreditMapper
import location.isInAustralia
import app.welreno.VenueApi
import app.welreno.VenueLocator
import environment.AppEnvironment
import rewards.model.MemberOfferViewModel
import rewards.model.RewardsAccessGate
import rewards.model.RewardsOfferFilter
import rewards.model.VipProgramEntity
import rewards.model.VipPropertyHelper
import announcement2.RewardsMessageProvider
import logging.Logger
import rewards.RewardsHeaderBuilder
import rewards.RewardsStateResolver

class RewardsDataSource(
    val userManager: MemberProfile,
    val provider: RewardsViewContract,
    private val cmsManager: CMSManager
) {

    /**
     * Venue API from the app coordinator, resolved on first use; its geofencing flag decides
     * whether the loaded page shows location-dependent offers or the plain offers list.
     */
    private val remoteConfig: VenueApi by lazy {
        AppCoordinator.instance.venueApi
    }

    /**
     * Read only inside geofencing-enabled branches, so it is never constructed while geofencing is
     * off.
     */
    private val locationManager by lazy {
        AndroidMarketLocationManager(CrownApplication.instance,  remoteConfig)
    }

    /**
     * Set from the collapse state of the most recent announcement message while loaded sections
     * are built.
     */
    private var announcementBannerState: Boolean = true
    private val announcement = RewardsMessageProvider()

    /**
     * Builds the header card that opens the list for every page status.
     */
    private val memberRibbonUseCase: RewardsHeaderBuilder by lazy { RewardsHeaderBuilder(userManager) }

    /**
     * Returns null only when the provider has no rewards status; a missing summary still yields a
     * model with both values set to 0.
     */
    private fun buildPageInfo(): UserPointsModel? {
        val profile = provider.rewardsStatus
        if (profile != null) {
            val status = profile.toRewardsSummary()
            return UserPointsModel(
                status?.pointsEarnedToday ?: 0,
                status?.totalPoints ?: 0
            )
        }
        return null
    }

    /**
     * Chooses the mapper by credits needed to keep the tier. For example, 120 uses
     * StatusCreditMapper, while 0 or less uses StatusCreditIndicatorMapper. It returns null when
     * there is no status or no status credit.
     */
    private fun buildMembershipBanner(): StatusCreditIndicatorViewModel? {
        val status = provider.rewardsStatus
        val credit = status?.statusCredit
        if (credit != null) {
            val mapper = when {
                credit.creditsToRetainCurrentTier > 0 -> StatusCreditMapper(credit)
                else -> StatusCreditIndicatorMapper(credit)
            }

            return mapper.createViewModel()
        }
        return null
    }

    /**
     * A statement value of -1 or a null LiveData value gives no banner. A positive count such as 3
     * gives "3 " followed by the unread text. Zero or any other value uses the viewed text.
     */
    private fun buildPasHeaderItem(): MainListItem.PasBannerItem? {
        val provider = this.provider
        var item: MainListItem.PasBannerItem? = null
        provider.statementLiveData.value?.let { value ->
            if (value != -1) {
                val headingText = ContentKey.RewardsPasHeader.getLocalizedContent()
                val subHeadingText: String = when {
                    value > 0 -> "$value ${ContentKey.RewardsPasUnread.getLocalizedContent()}"
                    else -> ContentKey.RewardsPasViewed.getLocalizedContent()
                }
                item = MainListItem.PasBannerItem(headingText, subHeadingText)
            }
        }
        return item
    }

    /**
     * Full-page error with a fixed "Try again" action label, used for ERROR status and when a
     * loaded page ends up with nothing but the partial error.
     */
    private fun buildErrorItem(): MainListItem.ErrorItem {
        return MainListItem.ErrorItem(
            model = UserErrorModel(
                ContentKey.RewardsErrorscreen.getLocalizedContent(),
                "Try again"
            )
        )
    }

    /**
     * Partial error shown first after the header when the provider flags a rewards error while the
     * rest of the page still loads.
     */
    private fun buildDigitalErrorItem(): MainListItem.PartialErrorItem {
        return MainListItem.PartialErrorItem(
            model = UserErrorModel(
                ContentKey.RewardsErrorscreenPartial.getLocalizedContent(),
                ContentKey.RewardsDigitalErrorCta.getLocalizedContent()
            )
        )
    }

    /**
     * VIP title and subtitle come from the provider's property location and the member's status;
     * null when the entity yields no view model.
     */
    private fun buildPropertyInfo(): UserVipModel? {
        val location = provider.property.location
        val program = userManager.status
        val entityFactory = VipProgramEntity(location, program)
        return entityFactory.toViewModel()?.let {
            UserVipModel(vipTitle = it.title, vipText = it.subtitle)
        }
    }

    /**
     * Invokes the callback synchronously, so anything it adds lands in the list at the caller's
     * current position in the section order.
     */
    private fun notifySections(callback: (UserPointsModel?, StatusCreditIndicatorViewModel?) -> Unit) {
        callback(buildPageInfo(), buildMembershipBanner())
    }

    fun setProviderListener(callback: (RewardsDataSourceProvider.MainPageStatus) -> Unit) {
        provider.setOnRewardsLoaded(callback)
    }

    /**
     * Passes the flag through unchanged as the announcement's collapsed state.
     */
    fun setAnnouncementVisible(visible: Boolean) {
        announcement.setCollapsed(visible)
    }

    /**
     * Only parking and dining can be enabled, depending on whether the filter reports parking or
     * primary points; any other name, or one CategoryType does not resolve, gives false.
     */
    fun isCategoryEnabled(category: String): Boolean {
        val type = CategoryType.findByName(category)
        return when (type) {
            CategoryType.PARKING -> rewardsFilter.hasParkingPoints()
            CategoryType.DINING -> rewardsFilter.hasPrimaryPoints()
            else -> return false
        }
    }

    fun resetProvider() {
        provider.refresh()
    }

    /**
     * For members this clears the session's fetch-required flag, starts the patron updater and, on
     * each dispatched value, asks the provider to show the screen with the given refresh flag and
     * screen name. Non-members are only logged.
     */
    fun fetchData(withRefresh: Boolean = false, screenViewName: IScreenName? = null) {
        RewardsAccessGate(userManager)
            .ifRewardsMember(
                success = {
                    AppCoordinator.instance.userSession.fetchRequired = false
                    PatronUpdater.getInstance()
                        .startAndGetUpdatedListener()
                        .observe(
                            ValueDispatcher.Subscriber { isUpdated ->
                                Logger.debug("Rewards to be fetched -> Single callback-> %s", isUpdated)
                               provider.setScreenVisible(withRefresh, screenViewName)
                            }
                        )
                },
                failure = {
                    Logger.debug("No rewards to be fetched!")
                }
            )

        // Runs whatever the membership outcome was, whenever geofencing is enabled.
        if (this.remoteConfig.geofencing.isEnabled() == true) {
            locationManager.refresh()
        }
    }

    /**
     * A new resolver over the provider is created on every read.
     */
    val rewardsUseCase: RewardsStateResolver
        get() = RewardsStateResolver(provider)

    val isAuthenticated: Boolean
        get() = provider.isRewardsEnabled

    val mainPageStatus: RewardsDataSourceProvider.MainPageStatus
        get() = provider.mainPageStatus

    /**
     * Falls back to the member tier when the profile has none.
     */
    val tier: Tier
        get() = userManager.tier ?: Tier.member

    /**
     * Taken from the app environment's selected property, not from the provider's property used by
     * buildPropertyInfo.
     */
    val currentLocation: PropertyEnvironment.Location
        get() = AppEnvironment.instance.selectedProperty.location

    /**
     * The header card is always index 0, which the loaded branch relies on when it inspects index
     * 1.
     */
    fun getMainPageItems(status: RewardsDataSourceProvider.MainPageStatus): MutableList<MainListItem> {
        val items = mutableListOf<MainListItem>()
        MainListItem.UserCardItem(memberRibbonUseCase.buildHeader()) //Add Member Ribbon
            .let {
                items.add(it)
            }
        return when (status) {
            RewardsDataSourceProvider.MainPageStatus.FIRST_INIT,
            RewardsDataSourceProvider.MainPageStatus.LOADING -> addLoadingPlaceholders(items)
            RewardsDataSourceProvider.MainPageStatus.LOADED -> addLoadedSections(items)
            RewardsDataSourceProvider.MainPageStatus.ERROR -> addErrorSection(items)
        }
    }

    /**
     * The VIP row needs both a VIP current location and a non-null property model.
     */
    private fun addPromoSection(items: MutableList<MainListItem>) {
        if (VipPropertyHelper.isVipAtCurrentLocation()) {
            buildPropertyInfo()?.let { property ->
                MainListItem.VipItem(property)
                    .let {
                        items.add(it)
                    }
            }
        }
    }

    /**
     * Sections are added in this order: partial error, IDV state, announcement, VIP, scoring
     * indicators, PAS banner, rewards summary, offers, then loyalty statement. Each section is
     * skipped when it has no content.
     */
    private fun addLoadedSections(items: MutableList<MainListItem>): MutableList<MainListItem> {
        if(provider.isRewardsError) {
            buildDigitalErrorItem()
                .let {
                    items.add(it) //Add Partial Error Content
                }
        }
        rewardsUseCase
            .resolveIdvState(currentLocation)?.let {
                MainListItem.MileRixItem(it) //Add IDV Refresh Screen Content
                    .let {
                        items.add(it)
                    }
            }

        announcement.getMessage()?.let { message ->
            announcementBannerState = message.isStateCollapse()
            MainListItem.AnnouncementItem(message)
                .let {
                    items.add(it)
                }
        }


        addPromoSection(items) //Add VIP item

        //Scoring indicators are added through the callback
        notifySections { p, m ->

            if (p != null || m != null) MainListItem.ScoringIndicators(
                point = p,
                credits = m
            ).let {
                // Added when at least one of points or credits exists; the other may be null
                // inside the item.
                items.add(it) //Add to ScoringIndicators item
            }

        }
        // PAS banner only when the Melbourne bonus is enabled and the member is linked.
        if (VenueLocator.instance.isMelbourneBonusEnabled() && userManager.isLinked) {
            buildPasHeaderItem()?.let {
                items.add(it) // Add PAS Banner if present
            }
        }
        rewardsFilter
            .getSummary()?.let {
                MainListItem.RewardsItem(it) //Add Offers
                    .let {
                        items.add(it)
                    }
            }

        if (remoteConfig.geofencing.isEnabled()) {
            // Promotions is enabled
            val location = locationManager.getLocation()
            // Evaluated before the branch; a null location counts as not in Australia.
            val isInAustralia = location != null && location.isInAustralia()
            val offers = provider.getLifestyleOfferList() ?: emptyList()

            // If location is disabled, a LocationRequest row is added. If it is enabled without a
            // fix, LocationUnknown is added. A fix outside Australia adds GamingOffersUnavailable,
            // and one inside Australia adds gaming offers only when the list is non-empty.
            when (locationManager.isLocationEnabled()) {
                false -> {
                    // location not enabled
                    items.add(MainListItem.LocationRequest)
                }

                true -> {
                    when (location) {
                        null ->
                            // location enabled, but location not yet received
                            items.add(MainListItem.LocationUnknown)

                        else -> {
                            if (!isInAustralia) {
                                // location enabled - Not Australia
                                items.add(MainListItem.GamingOffersUnavailable)
                            } else {
                                // location enabled - in Australia
                                if (offers.isNotEmpty()) {
                                    items.add(MainListItem.GamingOffers("Gaming offers", offers))
                                }
                            }
                        }
                    }
                }
            }


            // Lifestyle offers are appended after the location rows in every location state, when
            // non-null and non-empty.
            val offersLifestyle = provider.getLifestyleOffers()

            if (!offersLifestyle.isNullOrEmpty()) {
                items.add(MainListItem.LifestyleOffers("Lifestyle offers", offersLifestyle))

            }

        } else {
            // Promotions is disabled
            val offers = yourOffers
            // The offers row is added only when the filter returns at least one offer.
            if (offers.isNotEmpty()) {
                items.add(
                    MainListItem.OffersItem(
                        MemberOfferViewModel(offers),
                        ContentKey.RewardsYourOffersHeading.getLocalizedContent()
                    )
                )
            }

        }
        // Loyalty statement only away from VIP locations, with the feature enabled and a credits
        // state available from the provider.
        if (!VipPropertyHelper.isVipAtCurrentLocation() && VenueLocator.instance.isFeatureEnabled()) {
            if (provider.getRewardsCreditsState() != null) {
                addBannerMessage(items) //Add Your Loyalty Statement
            }

        }

        // If only the header and partial error made it in, as in [UserCard, PartialError], the
        // partial error becomes the full error row.
        if (items.size == 2 && items[1] is MainListItem.PartialErrorItem) {
            items[1] = buildErrorItem()  // Replace Partial Error with Error Item
        }

        return items
    }

    /**
     * The same placeholder object is added three times.
     */
    private fun addLoadingPlaceholders(items: MutableList<MainListItem>): MutableList<MainListItem> {
        MainListItem.PlaceholderItem.let {
            items.add(it)
            items.add(it)
            items.add(it)
        }
        return items
    }

    private fun addErrorSection(items: MutableList<MainListItem>): MutableList<MainListItem> {
        items.add(buildErrorItem())
        return items
    }

    /**
     * The benefits row carries no model, only the selected property's display name and the
     * localized heading.
     */
    private fun addBannerMessage(items: MutableList<MainListItem>) {
        items.add(
            MainListItem.BenefitsItem(
                model = null,
                homeProperty = currentLocation.displayName,
                ContentKey.RewardsYourLoyaltyHeading.getLocalizedContent()
            )
        )
    }

    /**
     * Builds a new offer filter over the provider on each read.
     */
    private val yourOffers
        get() = RewardsOfferFilter(provider).getOffers()

    /**
     * A new filter is built on each read, so isCategoryEnabled, offersCount and addLoadedSections
     * each work with their own instance.
     */
    val rewardsFilter: NewRewardsFilter
        get() = NewRewardsFilter(cmsManager.rewards, provider)

    /**
     * Zero when the filter has no summary.
     */
    val offersCount: Int
        get() = rewardsFilter.getSummary()?.totalCount ?: 0
}
