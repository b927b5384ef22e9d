/*
 * Shows the inbox list and opens the details screen for tapped messages. onViewCreated sets up the
 * toolbar and an InBoxAdapter whose click callback is onClickItem, then observes the view model's
 * items for as long as the view lives. Each new list replaces the adapter's items and stops the
 * pull-to-refresh spinner. Taps, pulls and the screen view are logged to analytics.
 */
package au.com.belsato.crma.inbox

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.InboxScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.databinding.FragmentInboxBinding
import au.com.belsato.crma.inbox.adapter.InBoxAdapter
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.base.onBackToRootTab
import au.com.belsato.crma.view.ToolbarStyle
import logging.Logger
import navigation.util.navigateSafely

class MyInboxFragment : BaseViewBindingFragment<FragmentInboxBinding>(FragmentInboxBinding::inflate) {

    private val viewModel by viewModels<MyInboxViewModel>()

    private val navController by lazy { findNavController() }

    private fun navigateToDetails(id: String) {
        val action = InboxDirections.inboxActionDetails(id)
        // Navigates only while the inbox is the current destination, so a second tap that arrives
        // after the first has already moved to details is ignored.
        if(navController.currentDestination?.id == R.id.inbox_screen) {
            navController.navigateSafely(action)
        }
    }

    private fun onClickItem(item: InboxItem?) {
        // Only message rows open details, sending their title as analytics info; any other item
        // type, or null, is just logged by class name.
        if(item is InboxItem.Message) {
            AppCoordinator.instance.analyticsTracker.logScreenEvent(
                InboxScreen.Inbox,
                EventName.selectContent,
                AnalyticsInfo(item.titleSubject.toString())
            )

            navigateToDetails(item.messageId)
        } else {
            Logger.log("Item is ${item?.javaClass?.simpleName}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackToRootTab()
        requireBinding().toolbar.builder.setTitle(getString(R.string.notification))
            .setStyle(ToolbarStyle.WithoutBack)
            .build()

        // Set up adapter
        val adapter = InBoxAdapter(::onClickItem)
        requireBinding().recycler.adapter = adapter

        // Setup observer

        viewModel.refreshInboxItems().observe(viewLifecycleOwner) {
            adapter.updateItems(it)
            // If the first row is fully visible (position 0), the list is scrolled back to the top
            // so new rows at the head show; any other position, such as 3, keeps the user's place.
            if ((requireBinding().recycler.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                (requireBinding().recycler.layoutManager as LinearLayoutManager).scrollToPosition(0)
            }
            requireBinding().swipeRefreshLayout.isRefreshing = false
        }

        // A pull only asks the view model to refresh; the observer above clears the spinner once a
        // new list arrives.
        requireBinding().swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
            AppCoordinator.instance.analyticsTracker.logScreenEvent(
                InboxScreen.Inbox,
                EventName.pullToRefresh
            )
        }

        AppCoordinator.instance.analyticsTracker.logViewItem(
            InboxScreen.Inbox,
            )
    }
}
