/*
 * Shows the details menu as a list and turns each tap into an analytics record followed by a
 * navigation step. onViewCreated sets up the toolbar and creates the AccountRouter from the nav
 * controller. It then wires InfoRecyclerViewAdapter so that action rows go to onActionItem and
 * content rows go to onClickItem. Menu data flows from the InfoScreenViewModel menu LiveData into
 * the adapter, and refreshMenu runs both at setup and whenever the app-wide refresh trigger fires.
 * A successful deep-link result is replayed through onClickItem, so a linked item opens the same
 * way as a tapped one.
 */
package au.com.belsato.crma.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.ContactDetailScreen
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.InfoScreen
import au.com.belsato.crma.analytics.PasStatementScreen
import au.com.belsato.crma.analytics.PinResetAction
import au.com.belsato.crma.analytics.PushNotificationsScreen
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.databinding.FragmentInfoBinding
import au.com.belsato.crma.info.InfoScreenViewModel.DetailsMenuAction
import au.com.belsato.crma.info.InfoScreenViewModel.MenuItem as DetailsMenuItem
import au.com.belsato.crma.info.adapter.InfoRecyclerViewAdapter
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.base.onBackToRootTab
import au.com.belsato.crma.utility.EventResult
import au.com.belsato.crma.utility.RewardsLoginDeepLink
import au.com.belsato.crma.utility.showPageErrorDialogWithDefaults
import au.com.belsato.crma.view.ToolbarStyle
import app.analytics.AnalyticsTracker
import app.links.SearchNavDirections
import logging.Logger
import navigation.util.navigateSafely
import app.util.AppPreferences
import app.navigation.AccountRouter

class InfoFragment :
    BaseViewBindingFragment<FragmentInfoBinding>(FragmentInfoBinding::inflate) {

    /**
     * Assigned in initRouter during onViewCreated, and every navigation path below reads it, so
     * any click or deep-link handling before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var router: AccountRouter

    /**
     * Scoped to this fragment through viewModels, so menu and query state outlive configuration
     * changes but not removal of the fragment.
     */
    private val viewModel by viewModels<InfoScreenViewModel>()

    private fun initRouter() {
        router = AccountRouter(findNavController())
    }

    /**
     * Dispatches one menu action to its handler, and many branches log a content selection before
     * they navigate. Actions without a branch reach else and do nothing.
     */
    private fun onActionItem(action: DetailsMenuAction) {
        when (action) {
            DetailsMenuAction.PasStatement -> {
                AppCoordinator.getInstance().analyticsTracker.logContentSelection(
                    PasStatementScreen.DetailTab(),
                    AnalyticsInfo("player_activity_statements")
                )
                router.navigateToPasStatement()
            }

            DetailsMenuAction.SwitchProperty -> navigateSwitchProperty()
            DetailsMenuAction.ChangeYourPin -> navigateChangePin()
            // Both password actions share one path: the action's raw value becomes the analytics
            // label, and the same info details screen opens for either.
            DetailsMenuAction.ResetPassword,
            DetailsMenuAction.ChangePassword,
            -> openItemDetail(itemName = action.getRawValue())

            DetailsMenuAction.EditDetails -> {
                AppCoordinator.getInstance().analyticsTracker.logContentSelection(
                    ContactDetailScreen.EditDetailDetails,
                    AnalyticsInfo("edit details button")
                )
                router.navigateToContactActivity()
            }

            // Only ends the session with the rewards dashboard as argument, and this fragment does
            // no navigation of its own here.
            DetailsMenuAction.LogOutDetails -> {
                AppCoordinator.getInstance().sessionManager
                    .logOut(RewardsScreen.Dashboard)
            }

            DetailsMenuAction.LoginDetails -> {
                // The rewards login deep link is stored under deepLinkForFuture before navigating,
                // so the preference is already written when the login screen opens.
                AppPreferences.putString(
                    "deepLinkForFuture",
                    RewardsLoginDeepLink.getLink()
                )

                router.navigateToRewardsLogin()
            }

            DetailsMenuAction.DarkMode -> {
                AppCoordinator.getInstance().analyticsTracker.logContentSelection(
                    InfoScreen.DetailsTab(),
                    AnalyticsInfo("Change app theme")
                )
                router.navigateToDarkModeDetails()
            }

            DetailsMenuAction.PushNotification -> {
                AppCoordinator.getInstance().analyticsTracker.logContentSelection(
                    PushNotificationsScreen.NotificationsInfo(),
                    AnalyticsInfo("notification_settings")
                )
                router.navigateToNotificationsPermission()
            }

            DetailsMenuAction.LocationSettings -> {
                // Uses navigateSafely with this fragment's nav controller directly instead of
                // going through the router.
                navigateSafely(findNavController(), SearchNavDirections.openLocationSettings())
            }

            DetailsMenuAction.MileRix -> {
                // The elvis fallback means navigateToMileRix receives a non-null id even when the
                // patron session has no member id.
                router.navigateToMileRix(
                    AppCoordinator.getInstance().patronSession.memberId
                        ?: "30218711"
                )
            }

            DetailsMenuAction.SendLogFile -> {
                // When getEmailDebugLogger returns null, the safe call skips sending, and the tap
                // has no effect.
                AnalyticsTracker.getEmailDebugLogger()?.sendLogEmail()
            }

            DetailsMenuAction.SignUp -> {
                router.navigateToSignUp()
            }


            else -> Unit
        }
    }

    /**
     * Logs itemName as the analytics label and then opens the info details screen. The destination
     * is the same for every caller, and only the label differs.
     */
    private fun openItemDetail(itemName: String) {
        AppCoordinator.getInstance().analyticsTracker.logContentSelection(
            InfoScreen.DetailsTab(),
            AnalyticsInfo(itemName)
        )
        router.navigateToInfoDetails()
    }

    /**
     * Serves both adapter taps and deep-link successes. It logs the item's name, then opens the
     * item's link, guid and image URL with the fixed source tag general_info.
     */
    private fun onClickItem(item: DetailsMenuItem.DetailsItem) {
        val analyticsTracker = AppCoordinator.getInstance().analyticsTracker

        analyticsTracker.logSelectContent(
            InfoScreen.DetailsTab(item.getName())
        )
        router.navigateToDetails(
            item.getLink(),
            item.getGuid(),
            "general_info",
            item.getImageUrl()
        )
    }

    /**
     * The analytics label is PinResetAction.InfoChangePin's raw value, logged before pin reset
     * opens.
     */
    private fun navigateChangePin() {
        AppCoordinator.getInstance().analyticsTracker.logContentSelection(
            InfoScreen.DetailsTab(),
            AnalyticsInfo(PinResetAction.InfoChangePin.getRewValue())
        )
        router.navigateToPinReset()
    }

    private fun navigateSwitchProperty() {
        val analyticsTracker = AppCoordinator.getInstance().analyticsTracker
        analyticsTracker.logSelectContent(
            InfoScreen.DetailsSwitchProperty()
        )
        router.navigateToSwitchProperty()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs for a fragment hidden behind another tab, so the screen view is only
        // logged while it is visible. isDeepLink is true only when the "link" query is true.
        if (!isHidden) {
            AppCoordinator.getInstance().analyticsTracker.logScreenEvent(
                InfoScreen.DetailsTab(),
                EventName.viewItem,
                AnalyticsInfo(isDeepLink = viewModel.getInfoQueries().isDeepLinkArg().peekContent() == true)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackToRootTab(this)

        requireBinding().toolbar.builder
            .setTitle(getString(R.string.details))
            .setStyle(ToolbarStyle.WithoutBack)
            .build()

        // Must run before the adapter and observers are attached, because their callbacks navigate
        // through router.
        initRouter()

        val adapter = InfoRecyclerViewAdapter(
            onClickItem = ::onActionItem,
            onClickDetail = ::onClickItem
        )

        requireBinding().recyclerView.adapter = adapter

        // The result comes from event.consume(). A Success value is cast to DetailsItem, and any
        // other type throws ClassCastException.
        viewModel.getDeepLinkResultLiveData().observe(viewLifecycleOwner) { event ->
            event.consume().let { result ->
                when (result) {
                    is EventResult.Success -> {
                        onClickItem(item = result.value as DetailsMenuItem.DetailsItem)
                    }

                    is EventResult.Failure -> {
                        requireContext().showPageErrorDialogWithDefaults()
                    }

                    else -> {
                        // Results that are neither Success nor Failure are only logged, and
                        // nothing is shown to the user.
                        Logger.log("Unhandled result is ${event.exceptionOrNull()}")
                    }
                }
            }
        }

        // A null menu is shown as an empty list, so the rows already on screen are cleared instead
        // of left in place.
        viewModel.getMenu().observe(viewLifecycleOwner) { menuData ->
            adapter.setItems(menuData ?: emptyList())
        }

        // Every emission from the shared refresh trigger reloads the menu. The observer is bound
        // to the view lifecycle, so it stops when the view is destroyed.
        AppCoordinator.getInstance().refreshTrigger.refreshLiveData.observe(
            viewLifecycleOwner
        ) {
            viewModel.refreshMenu()
        }

        // Only an error argument of exactly true shows the default error dialog, while null or
        // false skip it. The check runs again on each view creation.
        if (viewModel.getInfoQueries().isErrorArg().peekContent() == true) {
            requireContext().showPageErrorDialogWithDefaults()
        }

        // Starts the first load, and the menu observer above fills the adapter once data is
        // posted.
        viewModel.refreshMenu()
    }
}
