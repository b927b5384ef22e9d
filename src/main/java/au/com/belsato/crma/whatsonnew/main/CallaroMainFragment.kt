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
import app.util.showDialogIfOffline
import app.callaro.CallaroRouter
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.PopUpScreen
import au.com.belsato.crma.analytics.CallaroScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.databinding.FragmentCallaroMainBinding
import au.com.belsato.crma.rewards.redesign.base.onBackToRootTab
import au.com.belsato.crma.utility.showPageErrorDialogWithDefaults
import au.com.belsato.crma.utility.showSimpleDialogWithDefaults
import au.com.belsato.crma.whatsonnew.ToolbarAction
import au.com.belsato.crma.whatsonnew.ToolbarState
import au.com.belsato.crma.whatsonnew.CallaroGroupMainFragment

class CallaroMainFragment : CallaroGroupMainFragment() {

    override val eventHandler: CallaroRouter by lazy {
        CallaroRouter(this)
    }

    override val viewModel by viewModels<CallaroMainViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackToRootTab()
        // Each event is tagged with the HomePopular screen name before tracking.
        viewModel.data.observe(viewLifecycleOwner, FunctionObserver { screenEvent: ScreenEvent ->
            screenEvent.withScreenName(CallaroScreen.HomePopular)
            trackScreenEvent(screenEvent)
        })
        requireBinding<FragmentCallaroMainBinding>().toolbarCallaro.bindToolbar(
            ToolbarState.CallaroMainToolbar) { action ->
            if (action == ToolbarAction.search) {
                eventHandler.navigate(ShownState)
            }
        }
        val helper = viewModel.queryHelper
        val isDeeplinkEvent = helper.isDeeplinkEvent

        trackScreenView(CallaroScreen.HomePopular, isDeeplinkEvent = isDeeplinkEvent)
        // The error pop-up is tracked with the same deep-link flag as the screen view, then the
        // dialog is shown.
        if (helper.isErrorEvent) {
            val analyticsInfo = AnalyticsInfo(isDeeplinkEvent = isDeeplinkEvent)
            AppCoordinator.instance.analytics.trackPopUpScreen(PopUpScreen.ErrorPopup, analyticsInfo)
            context.showPageErrorDialogWithDefaults(errorMessage = helper.errorMessage)
        }

        helper.message?.let {message ->
            showSimpleDialogWithDefaults(message = message, positiveButtonText = "OK")
        }

        // Set from the deep link before loadData is called below.
        viewModel.sectionName = helper.deepLinkSection

        // The offline check runs only when the screen was opened from a deep link.
        if (isDeeplinkEvent) {
            context.showDialogIfOffline()
        }

        viewModel.moveToSectionLiveData.observe(viewLifecycleOwner,
            FunctionObserver { position: Int? ->
                if (position == -1) {
                    return@FunctionObserver
                }
                // The scroll runs 400 ms later on the recycler view's queue; offset 0 aligns the
                // target item with the list's top edge.
                recyclerView.postDelayed({
                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        position!!,
                        0
                    )
                }, 400)
            })
        viewModel.loadData()
    }

    override fun refreshData() {
        // Refreshing only tracks an empty event; no data is reloaded here.
        trackScreenEvent(ScreenEvent.EmptyEvent.withScreenName(CallaroScreen.HomePopular))
    }

    override fun changeProperty(propertyTo: String) {
        trackSwitchProperty(CallaroScreen.HomePopular, propertyTo)
    }

}
