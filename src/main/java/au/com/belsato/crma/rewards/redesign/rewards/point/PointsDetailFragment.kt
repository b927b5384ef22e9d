/*
 * Shows the member's points detail screen by observing the view model's list of detail items and
 * putting each non-empty list into a new adapter. Item clicks come back as state objects:
 * EmptyState.instance opens the transferring-points content, and a ContentLinkEvent opens its own
 * URL. Both log a content selection before routing. Swipe-to-refresh asks the view model to
 * refresh, and a null or empty list shows an error dialog that navigates up.
 */
package au.com.belsato.crma.rewards.redesign.rewards.point

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentDetailPointsBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.di.viewModelBuilder
import au.com.belsato.crma.utility.showPageErrorDialogWithDefaults
import app.nullcheck.ContentLinkEvent
import app.nullcheck.EmptyState
import routing.AppRouter

class PointsDetailFragment :
    BaseViewBindingFragment<FragmentDetailPointsBinding>(FragmentDetailPointsBinding::inflate) {
    /**
     * Lazy, so the nav controller is looked up on first navigation rather than when the fragment
     * object is constructed.
     */
    private val router by lazy { AppRouter(findNavController()) }

    private val viewModel: PointsDetailViewModel by viewModelBuilder {
        PointsDetailViewModel(
            AppCoordinator.ins.userManager,
            AppCoordinator.ins.rewardsModule.rewardsProvider,
            AppCoordinator.ins.cmsManager
        )
    }

    private fun trackScreenView(screen: IScreenName, itemName: String) {
        val info = AnalyticsInfo(itemName)
        AppCoordinator.ins.analytics.logContentSelection(screen, info)
    }

    /**
     * The same string is the analytics item name and the URL handed to the router.
     */
    private fun openUrl(sContent: String) {
        trackScreenView(RewardsScreen.Points, sContent)
        router.navigateToUrl(sContent)
    }

    private fun openTransferringPoints() {
        val sContent = "SContent.TransferringPoints"
        openUrl(sContent)
    }

    private fun setPageData(listItems: List<DetailItem>) {

        // Set data to RV
        val adapter = PointsDetailAdapter(listItems) {
            when (it) {
                EmptyState.instance -> openTransferringPoints()
                is ContentLinkEvent -> openUrl(it.url)
            }
        }
        requireBinding().recyclerView.adapter = adapter

        // The refresh spinner is cleared only on this path; the error path leaves it as it is.
        requireBinding().swipeRefreshLayout.isRefreshing = false

    }

    private fun setPageError() {
        // Show error
        context.showPageErrorDialogWithDefaults { findNavController().navigateUp() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().toolbar.builder.title(ContentKey.RewardsYourPointsHeading.localizedContent)
            .onNavigationClick {
                findNavController().navigateUp()
            }.build()

        val recyclerData = viewModel.getRecyclerData()
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-attached when the view is recreated.
        recyclerData.observe(viewLifecycleOwner) { listItems ->

            if (!listItems.isNullOrEmpty()) {
                setPageData(listItems)
            } else {
                setPageError()
            }
        }
        requireBinding().swipeRefreshLayout.setOnRefreshListener { viewModel.refreshPoints() }

        AppCoordinator.ins.analytics.logSelectContent(RewardsScreen.Points)

    }
}
