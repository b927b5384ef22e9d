/*
 * Base for a main screen with location tabs, a swipe-to-refresh list and a blocking loading
 * dialog. onViewCreated sets up the grid and the tabs, then observes the view model. Navigation
 * events either open a CTA link or go to eventHandler. Item lists fill the adapter, and the
 * loading state drives the spinner and closes the dialog. Choosing a different tab switches the
 * property through the subclass's changeProperty, the app environment and the rewards data source,
 * then fetches again.
 */
package au.com.belsato.crma.whatsonnew

import android.os.Bundle
import android.view.View
import app.announcement.state.ToOpenCtaLink
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.cms.CMSManager
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.databinding.FragmentCallaroMainBinding
import au.com.belsato.crma.feature.base.view.OrientationRecyclerView
import au.com.belsato.crma.utility.KeyboardUtils
import au.com.belsato.crma.utility.LoadingDialog
import au.com.belsato.crma.utility.openCtaLink
import com.google.android.material.tabs.TabLayout
import environment.AppEnvironment
import logging.Logger

abstract class CallaroGroupMainFragment :
    AbsCallaroFragment<FragmentCallaroMainBinding>(FragmentCallaroMainBinding::inflate) {

    private val cmsManager: CMSManager = AppCoordinator.getInstance().getCmsManager()

    /**
     * Read from the environment on each access, never cached, so it reflects the latest
     * setCurrentProperty.
     */
    private val selectedLocation: PropertyEnvironment.Location
        get() = AppEnvironment.getInstance().getEnvironment().location

    private fun setupTabs() {
        // Tab positions must follow Location ordinals. The tab is selected before the listener is
        // added, so this first selection does not start a reload.
        binding.callaroTabs.getTabAt(selectedLocation.ordinal)?.select()
        binding.callaroTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Not in use.
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The location is resolved from the tab's visible text, not from its position.
                val location = PropertyEnvironment.Location.Factory.fromRewardTitle(tab?.text.toString())
                // Choosing the tab for the current location does nothing.
                if (location != selectedLocation) {
                    // Kept in a field so that a later setRefreshing(false) can dismiss it.
                    loadingDialog = LoadingDialog(
                        context!!,
                        ContentKey.DialogViewChangingResort.getLocalizedContent()
                    )
                    loadingDialog?.show()
                    changeProperty(location.getDisplayName())
                    AppEnvironment.getInstance().setCurrentProperty(location.getDisplayName())
                    Logger.log("fetchData from ${javaClass.simpleName}")
                    AppCoordinator.getInstance().getRewardsDataSource().fetchData()

                    // Posted, so the view model fetch runs after this tab callback returns.
                    binding.root.post {
                        viewModel.fetchData(true)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Not in use.
            }
        })
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * True only shows the spinner. False also dismisses the loading dialog if it is still showing.
     */
    private fun setRefreshing(state: Boolean) {
        binding.callaroSwipeRefreshLayout.isRefreshing = state
        if (!state) loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override val recyclerView: OrientationRecyclerView get() = binding.callaroMainRecyclerView

    abstract fun refreshData()

    abstract fun changeProperty(propertyTo: String)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupTabs()
        viewModel.resetNavigateTo().observe(viewLifecycleOwner) { event ->
            KeyboardUtils.hideKeyboard(view)
            // Only CTA link events are handled here. Every other event goes to the navigator.
            if (event is ToOpenCtaLink) {
                openCtaLink(
                    link = event.link,
                    title = event.buttonName,
                )
            } else {
                eventHandler.handleEvent(event)
            }
        }
        // A pull refreshes through the subclass first, then forces a view model fetch.
        binding.callaroSwipeRefreshLayout.setOnRefreshListener {
            refreshData()
            viewModel.fetchData(true)
        }
        // New items stop the spinner but leave the dialog open. Only a false loading state
        // dismisses it.
        viewModel.dataItemsLiveData.observe(viewLifecycleOwner) { items ->
            callaroAdapter.submitItems(items!!)
            binding.callaroSwipeRefreshLayout.isRefreshing = false
        }
        viewModel.loadingStateLiveData.observe(viewLifecycleOwner) { isLoading ->
            setRefreshing(isLoading!!)
        }
        recyclerView.addOnScrollListener(HideKeyboardScrollListener(view))
    }
}
