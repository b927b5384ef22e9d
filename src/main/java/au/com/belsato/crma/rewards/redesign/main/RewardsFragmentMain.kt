/*
 * Shows the rewards dashboard: the view model's sections LiveData fills a RecyclerView through
 * RewardsMainAdapter, with a property tab bar above it, pull-to-refresh, and a logout button. Taps
 * from the adapter and the logout button go through onActionClick, which logs analytics and then
 * either routes through AppRouter or asks the view model to fetch again. The activity-result
 * launchers are registered as fields, so they exist before the fragment is created, and each of
 * their results leads back to viewModel.fetchData. The refreshRequired flag bridges leaving for a
 * location flow and the next onResume, and a section name from the query result is held until a
 * list update contains that section.
 */
package au.com.belsato.crma.rewards.redesign.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.analytics.PasStatementScreen
import au.com.belsato.crma.analytics.PopUpScreen
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.databinding.FragmentRewardsMainBinding
import au.com.belsato.crma.feature.milerix.ui.RefreshActivity
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.base.onBackToRootTab
import au.com.belsato.crma.rewards.redesign.main.adapter.MainListItem
import au.com.belsato.crma.rewards.redesign.main.adapter.ISectionsPosition
import au.com.belsato.crma.rewards.redesign.main.adapter.RewardsMainAdapter
import au.com.belsato.crma.utility.LoadingDialog
import au.com.belsato.crma.utility.showPageErrorDialogWithDefaults
import au.com.belsato.crma.utility.showSimpleDialogWithDefaults
import location.LocationPermissions
import logging.Logger
import routing.AppRouter
import environment.AppEnvironment
import verification2.openAppSettings
import app.util.NetworkUtils
import app.welreno.VenueLocator
import rewards.offers.navigation.RewardsOffersNavigator

class RewardsFragmentMain : BaseViewBindingFragment<FragmentRewardsMainBinding>(FragmentRewardsMainBinding::inflate) {

    /**
     * Deferred until first use, because the navigation controller can only be found once the
     * fragment sits in a navigation host, not while the fragment is being constructed.
     */
    private val router by lazy { AppRouter(findNavController()) }
    private val viewModel: RewardsMainViewModel by viewModels()

    /**
     * Built at construction, but the lambdas only touch findNavController and viewModel when
     * invoked, so they are safe to capture here; the location-permission callback runs the full
     * check chain, while onCheckLocation only refetches.
     */
    private val adapter = RewardsMainAdapter(
        onRequestLocationPermission = {
            checkLocationPermissions()
        },

        onSeeAllCallback = { title, gamingOffers, caller ->
            RewardsOffersNavigator.navigateToOffers(findNavController(), title, gamingOffers, caller)
        },

        onCheckLocation = {
            viewModel.fetchData()
        }

    )

    /**
     * Set before any location flow so that returning from settings or a permission dialog triggers
     * one refreshValues in onResume; onResume clears it, so the refresh runs once per flow.
     */
    private var refreshRequired = false

    /**
     * Created when the property tab changes and dismissed by the refreshing observer once
     * refreshing turns false; while it is showing, the swipe spinner is suppressed.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Target section from the query result; it is kept until a list update contains that section
     * and is then cleared, so later updates do not scroll again.
     */
    private var sectionName: String? = null

    /**
     * Only RESULT_OK refetches, so a cancelled refresh activity leaves the current data as it is.
     */
    private val startIdvForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.fetchData()
        }
    }

    /**
     * The result code is ignored: coming back from the location settings screen always refetches,
     * whether or not the user changed anything.
     */
    private val systemSettings = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.fetchData()
    }

    /**
     * The permission map is ignored, so data is refetched whether the permission was granted or
     * denied.
     */
    private val locationPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        viewModel.fetchData()
    }

    /**
     * Checks run in order: location services off leads to system settings; otherwise a missing
     * coarse permission leads to app settings or the permission prompt; otherwise data is fetched
     * directly. refreshRequired is set in every branch, including the already-granted one.
     */
    private fun checkLocationPermissions() {
        refreshRequired = true
        if (LocationPermissions.isLocationEnabled(requireContext()).not()) {
            Logger.tag("CheckLocation").log("location is not enabled")
            systemSettings.launchLocationSettings()
        } else if (LocationPermissions.hasCoarseLocationPermission(requireContext()).not()) {
            if (LocationPermissions.shouldShowLocationRationale(requireActivity())) {
                // When the rationale check returns true, the user is sent to the app's system
                // settings page instead of the in-app permission prompt.
                openAppSettings()
            } else {
                Logger.tag("CheckLocation").log("location permission is not granted")
                requestLocationPermission()
            }
        } else {
            Logger.tag("CheckLocation").log("fetch data")
            viewModel.fetchData()
        }
    }

    private fun ActivityResultLauncher<Intent>.launchLocationSettings() {
        launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun onResume() {
        super.onResume()
        // Reset before refreshing so that a refresh cannot repeat on later resumes without a new
        // location flow.
        if (refreshRequired) {
            refreshRequired = false
            viewModel.refreshValues()
        }
    }

    /**
     * Maps the name to an ISectionsPosition by its value and returns the index of the first list
     * item of the matching type, or -1 when nothing matches. StatusPoints and StatusCredits both
     * match the first ScoringIndicators item. For example, a MemberOffers name with a list whose
     * third item is an OffersItem gives 2.
     */
    private fun indexOfSection(list: List<MainListItem>, name: String?): Int {
        val position: ISectionsPosition? = ISectionsPosition.values().find { it.value == name }
        return list.indexOfFirst {
            when (position) {
                // An unknown or null name makes this a non-local return from indexOfSection
                // itself, because indexOfFirst is inline, so -1 comes back without scanning the
                // list.
                null -> return -1
                ISectionsPosition.MemberRewards -> it is MainListItem.RewardsItem
                ISectionsPosition.TiersBenefits -> it is MainListItem.BenefitsItem
                ISectionsPosition.StatusPoints -> it is MainListItem.ScoringIndicators
                ISectionsPosition.StatusCredits -> it is MainListItem.ScoringIndicators
                ISectionsPosition.MemberOffers -> it is MainListItem.OffersItem
            }
        }
    }

    /**
     * Read on each call rather than cached, so that after selectProperty the tabs and comparisons
     * see the new location.
     */
    private fun readPropertyLocation(): PropertyEnvironment.Location =
        AppEnvironment.instance().propertyDetails().currentLocation()

    /**
     * Consumes the view model's query helper once per view creation. An info message shows a
     * dialog, and "status_credits" opens credit details through the same path as a tap, including
     * its analytics. The section name is stored for the scroll in the sections observer, and an
     * error event logs the popup before showing the page error dialog.
     */
    private fun handleQueryResult() {
        viewModel.queryHelper.run {
            infoMessage?.let {
                this@RewardsFragmentMain.showSimpleDialogWithDefaults(message = it, positive = "OK")
            }
            if (moveNameArg == "status_credits") {
                onActionClick(RewardsAction.CREDITS_MORE)
            }

            // The offline check runs only for deep-link entries.
            if (isDeepLinkEvent) NetworkUtils.showDialogIfOffline(context)

            sectionName = nameSection

            trackViewItem(itemName = sectionName, isDeepLink = isDeepLinkEvent)

            if (isErrorEvent) {
                val info = AnalyticsInfo(isDeepLink = isDeepLinkEvent)
                AppCoordinator.instance().analytics().logViewItem(PopUpScreen.ErrorPopup, info)
                showPageErrorDialogWithDefaults(context)
            }
        }
    }

    /**
     * Tab indexes are assumed to match the Location enum ordinals. The stored property's tab is
     * selected before the listener is added, so this initial selection does not count as a
     * property switch.
     */
    private fun setupTabs() {
        requireBinding().propertyTabs.getTabAt(readPropertyLocation().ordinal)?.select()
        requireBinding().propertyTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab title is converted back to a Location. Reselecting the current property,
                // or the observer's sync selection, matches the stored location and so causes no
                // reload.
                val location = PropertyEnvironment.Location.fromRewardTitle(tab?.text.toString())
                if (location != readPropertyLocation()) {
                    AppCoordinator.instance().analytics().logScreenEvent(
                        RewardsScreen.Dashboard,
                        EventName.switchProperty,
                        AnalyticsInfo(tabStatement = location.displayName)
                    )
                    // The environment is switched before the reload so the view model loads data
                    // for the new property; the dialog is shown first so it covers the reload.
                    AppEnvironment.instance().selectProperty(location.displayName)
                    // Loading dialog stays visible until the selected property has reloaded
                    loadingDialog = LoadingDialog(
                        context!!,
                        ContentKey.DialogViewChangingResort.localizedContent
                    ).apply {
                        show()
                    }
                    viewModel.reload()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Each handled action logs analytics before acting; any action not listed falls into the empty
     * else branch and does nothing.
     */
    private fun onActionClick(action: RewardsAction) {
        when (action) {
            RewardsAction.POINTS_MORE -> {
                val info = AnalyticsInfo(itemName = "view_details", contentType = "total_points")
                trackScreen(RewardsScreen.Dashboard, info)
                router.openPointsDetails()
            }
            RewardsAction.CREDITS_MORE -> {
                val info = AnalyticsInfo(itemName = "view_details", contentType = "status_credits")
                trackScreen(RewardsScreen.Dashboard, info)
                router.openStatusCredits()
            }
            RewardsAction.PARKING -> {
                val info = AnalyticsInfo(itemName = "parking", contentType = "parking")
                trackScreen(RewardsScreen.RewardsCard, info)
                router.openParking()
            }
            RewardsAction.DINING -> {
                val info = AnalyticsInfo(itemName = "dining", contentType = "dining")
                trackScreen(RewardsScreen.RewardsCard, info)
                router.openDining()
            }
            RewardsAction.HOTEL -> {
                val info = AnalyticsInfo(itemName = "hotel")
                trackScreen(RewardsScreen.RewardsCard, info)
                router.openDining()
            }
            RewardsAction.TIERS_TEASER -> {
                trackItemClick(itemName = "privilege")
                router.openAllRewards()
            }
            RewardsAction.ALL_REWARDS -> {
                trackItemClick(RewardsScreen.RewardsCard, "view_all_rewards")
                router.openAllRewards()
            }
            RewardsAction.LOGOUT -> {
                AppCoordinator.instance().analytics().logScreenEvent(
                    RewardsScreen.Dashboard,
                    EventName.selectContent,
                    AnalyticsInfo(itemName = "logout")
                )
                AppCoordinator.instance().loginManager().logout(RewardsScreen.Dashboard)
            }
            RewardsAction.RELOAD -> {
                trackItemClick(itemName = "reload_rewards")
                viewModel.fetchData()
            }
            RewardsAction.TRY_AGAIN -> {
                trackItemClick(itemName = "try_again")
                viewModel.fetchData()
            }
            // When there is no announcement link, nothing is logged and nothing opens.
            RewardsAction.OPEN_ANNOUNCEMENT_LINK -> VenueLocator.instance.announcementLink?.let {
                trackItemClick(itemName = "open_announcement_link")
                router.openLink(it)
            }
            RewardsAction.OPEN_ANNOUNCEMENT_READ_MORE -> {
                trackItemClick(itemName = "read_more")
                router.openAnnouncement()
            }
            RewardsAction.OPEN_ANNOUNCEMENT_STATE_COLLAPSED -> viewModel.setRefreshing(true)
            RewardsAction.OPEN_ANNOUNCEMENT_STATE_EXPAND -> viewModel.setRefreshing(false)
            RewardsAction.OPEN_PAS_STATEMENT -> {
                // Elvis binds tighter than the comparison, so this reads as (badge ?: 0) > 0: a
                // badge of 3 logs "unread", while null or 0 logs "view_statements".
                val state = if (AppCoordinator.instance().pasStatements().countBadge.value ?: 0 > 0) "unread" else "view_statements"
                val info = AnalyticsInfo(itemName = state)
                trackScreen(PasStatementScreen.RewardsTab(), info)
                router.openPasStatements()
            }
            RewardsAction.OPEN_IDV_REFRESH -> {

                // Without an email the tap does nothing; the logged item name is the data source
                // name, or "n/a" when it is null.
                AppCoordinator.instance().mileRix().email?.let {
                    trackItemClick(ReverificationScreen.Start(), viewModel.getDataSourceName() ?: "n/a")
                    launchMileRix(it)
                }
            }
            else -> {
            }
        }
    }

    private fun requestLocationPermission() {
        locationPermissionRequest.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * The value is passed under the "upn" extra, and the activity's result comes back to
     * startIdvForResult.
     */
    private fun launchMileRix(upn: String) {
        Intent(requireActivity(), RefreshActivity::class.java).apply {
            putExtra("upn", upn)
            startIdvForResult.launch(this)
        }
    }

    private fun trackScreen(screen: IScreenName, info: AnalyticsInfo) {
        AppCoordinator.instance().analytics().logContentSelection(screen, info)
    }

    /**
     * Defaults to the Dashboard screen, which is why callers that keep the default pass itemName
     * as a named argument.
     */
    private fun trackItemClick(
        screen: IScreenName = RewardsScreen.Dashboard,
        itemName: String
    ) = trackScreen(screen, AnalyticsInfo(itemName = itemName))

    /**
     * Returns the logged AnalyticsInfo through also; the caller shown here ignores it.
     */
    private fun trackViewItem(
        screen: IScreenName = RewardsScreen.Dashboard,
        itemName: String? = null,
        isDeepLink: Boolean = false
    ) = AnalyticsInfo(itemName = itemName, isDeepLink = isDeepLink).also {
        AppCoordinator.instance().analytics().logScreenEvent(screen, EventName.viewItem, it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackToRootTab()
        // Runs before the observers are attached, so sectionName is already set when the first
        // list arrives and can be scrolled to.
        handleQueryResult()

        requireBinding().mainRecycler.adapter = adapter
        adapter.setOnClickItem { onActionClick(it) }
        adapter.setOnClickOffer {
            RewardsOffersNavigator.navigateToRewardsOffer(findNavController(), it)
        }

        requireBinding().logoutButton.apply {
            text = ContentKey.RewardsHeaderLogout.localizedContent
            setDebouncedClickListener {
                onActionClick(RewardsAction.LOGOUT)
            }
        }

        viewModel.getSectionsLiveData().observe(viewLifecycleOwner) {
            with(requireBinding()) {
                // keep the selected tab in sync with the stored property
                if (propertyTabs.selectedTabPosition != readPropertyLocation().ordinal) {
                    propertyTabs.getTabAt(readPropertyLocation().ordinal)?.select()
                }
                it?.let {
                    // Logout is enabled only when a second item exists and is not a placeholder: a
                    // list of one item, or one whose second item is a PlaceholderItem, disables it
                    // and grays its text.
                    if (it.size > 1 && it[1] !is MainListItem.PlaceholderItem) {
                        val fullyEnabled = ContextCompat.getColor(logoutButton.context, R.color.cta_color)
                        logoutButton.setTextColor(fullyEnabled)
                        logoutButton.isEnabled = true
                    }
                    else {
                        logoutButton.isEnabled = false
                        val disabled = ContextCompat.getColor(logoutButton.context, R.color.maud_inactive)
                        logoutButton.setTextColor(disabled)
                    }
                    adapter.updateItems(it)
                    // The items are updated first so that the found index refers to the list being
                    // shown. Clearing sectionName makes the scroll happen once, and posting it
                    // with a 400 ms delay runs it on the recycler's thread after the update;
                    // offset 0 puts the section at the top.
                    val position = indexOfSection(it, sectionName)
                    if (position != -1) {
                        sectionName = null
                        mainRecycler.postDelayed({
                            (requireBinding().mainRecycler.layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(position, 0)
                        }, 400)
                    }
                }
            }
        }

        viewModel.getRefreshingLiveData().observe(viewLifecycleOwner) {
            val loader = loadingDialog
            // The swipe spinner shows only while refreshing and no loading dialog is visible, so
            // the two indicators never show together; for example, with the dialog showing and
            // refreshing true, isShown is false.
            val isShown = it && (loader == null || loader.isShowing.not())
            requireBinding().refreshLayout.isRefreshing = isShown
            if (!it) {
                // The dialog reference is kept after dismissal, but isShowing is then false, so
                // later refreshes show the spinner again.
                loader?.run {
                    if (isShowing) dismiss()
                }
            }
        }

        requireBinding().refreshLayout.apply {
            setOnRefreshListener {
                // Pull-to-refresh logs its own event and then fetches, the same fetch the reload
                // and try-again actions use.
                AppCoordinator.instance().analytics().logScreenEvent(RewardsScreen.Dashboard, EventName.pullToRefresh)
                viewModel.fetchData()
            }
            setProgressViewOffset(
                false,
                view.context.resources.getDimensionPixelSize(R.dimen.swipe_to_refresh_offset),
                view.context.resources.getDimensionPixelSize(R.dimen.swipe_to_refresh_offset_end)
            )
            setColorSchemeResources(R.color.maud_black)
            setSize(0)
        }

        // Tabs are set up after the observers, and refreshValues starts the initial load once
        // everything that reacts to it is in place.
        setupTabs()
        viewModel.refreshValues()
    }
}
