/*
 * Sets up the popular home screen when its view is created. Analytics, the search toolbar action,
 * dialogs from the query helper and section scrolling are wired to the view model, and then
 * loading starts. Values from viewModel.queryHelper set the deep-link tracking flag, the error
 * popup, the info dialog and the section name passed back to the view model. Scroll positions
 * arrive on moveToSectionLiveData, which is observed for the view's lifecycle. Refreshing and
 * switching property only send tracking events.
 */
package au.com.belsato.crma.whatsonnew.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.announcement.state.ShownState
import app.ui.ScreenEvent
import app.ui.bindToolbar
import app.ui.loadData
import app.ui.trackScreenEvent
import app.ui.trackScreenView
import app.ui.trackSwitchProperty
import app.util.NetworkUtils
import app.ui.search.CallaroRouter
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.PopUpScreen
import au.com.belsato.crma.analytics.CallaroScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.databinding.FragmentCallaroMainBinding
import au.com.belsato.crma.rewards.redesign.base.onBackToRootTab
import au.com.belsato.crma.utility.showPageErrorDialog
import au.com.belsato.crma.utility.showSimpleDialog
import au.com.belsato.crma.utility.FunctionObserver
import au.com.belsato.crma.whatsonnew.ToolbarAction
import au.com.belsato.crma.whatsonnew.ToolbarState
import au.com.belsato.crma.whatsonnew.CallaroGroupMainFragment

class CallaroMainFragment : CallaroGroupMainFragment() {

    /**
     * Built on first use and bound to this fragment.
     */
    override val eventHandler: CallaroRouter by lazy {
        CallaroRouter(this)
    }

    override val viewModel by viewModels<CallaroMainViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackToRootTab()
        // Each screen event from the reset is tagged with the HomePopular screen name before it is
        // tracked.
        viewModel.resetAnalyticsTrack().observe(viewLifecycleOwner, FunctionObserver { screenEvent: ScreenEvent ->
            screenEvent.withScreenName(CallaroScreen.HomePopular)
            trackScreenEvent(screenEvent)
        })
        requireBinding().toolbarCallaro.bindToolbar(
            ToolbarState.CallaroMainToolbar) { action ->
            if (action == ToolbarAction.search) {
                // Only the search action is handled, by passing ShownState.INSTANCE to the router;
                // all other toolbar actions are ignored.
                eventHandler.handleEvent(ShownState.INSTANCE)
            }
        }
        val helper = viewModel.queryHelper
        val isDeeplinkEvent = helper.isDeepLinkEvent

        trackScreenView(CallaroScreen.HomePopular, isDeepLink = isDeeplinkEvent)
        if (helper.isErrorEvent) {
            val analyticsInfo = AnalyticsInfo(isDeepLink = isDeeplinkEvent)
            // The error popup is logged with the same deep-link flag as the screen view, before
            // the dialog is shown.
            AppCoordinator.instance.analytics.logViewItem(PopUpScreen.ErrorPopup, analyticsInfo)
            showPageErrorDialog(context, message = helper.getErrorMessage())
        }

        helper.infoMessage?.let {message ->
            showSimpleDialog(message = message, positive = "OK")
        }

        viewModel.setSectionName(helper.deepLinkSection)

        if (isDeeplinkEvent) {
            // The offline check runs only when the screen was opened from a deep link.
            NetworkUtils.showDialogIfOffline(context)
        }

        viewModel.moveToSectionLiveData.observe(viewLifecycleOwner,
            FunctionObserver { position: Int? ->
                if (position == -1) {
                    return@FunctionObserver
                }
                recyclerView.postDelayed({
                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        position!!,
                        0
                    )
                }, 400)
            })
        // Loading starts only after every observer above is registered.
        viewModel.loadData()
    }

    override fun refreshData() {
        // No reload happens here; an empty event is tracked under HomePopular.
        trackScreenEvent(ScreenEvent.EmptyEvent.withScreenName(CallaroScreen.HomePopular))
    }

    override fun changeProperty(propertyTo: String) {
        trackSwitchProperty(CallaroScreen.HomePopular, propertyTo)
    }

}
