/*
 * Renders the parking reward detail screen. onViewCreated builds the toolbar, reads a deep-link
 * flag from the navigation arguments and clears them, then observes ParkingViewModel.parkingModel
 * and asks for a refresh. Each non-null model goes to renderModel, which rebuilds the indicator
 * and bottom-text containers from scratch and then records a screen view. isDeepLink is shared
 * between onViewCreated and trackStatus: it is true for at most the first screen track after a
 * deep link, then reset. availableItem keeps the last rendered available item, so back-press
 * analytics can report its status.
 */
package au.com.belsato.crma.rewards.redesign.rewards.parking

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentDetailRewardsNewBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.view.PointsLineIndicatorView
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import detailview.RewardDetailView
import app.details.RewardAvailableViewModel
import app.details.RewardsDetailViewModel
import app.parking.ParkingDetailFragmentArgs
import app.util.setTextOrHide

class ParkingDetailFragment :
    BaseViewBindingFragment<FragmentDetailRewardsNewBinding>(FragmentDetailRewardsNewBinding::inflate) {
    private val viewModel: ParkingViewModel by viewModels()
    /**
     * Null until the first model is rendered, so a back press before that reports a null status.
     */
    private var availableItem: RewardAvailableViewModel? = null
    private var isDeepLink: Boolean = false

    private fun renderModel(model: RewardsDetailViewModel) {
        binding.icon.setImageResource(R.drawable.main_parking)
        availableItem = model.availableViewModel
        // The earned items view is shown only when a footer exists; a heading or an earned list
        // alone does not make it visible.
        if (availableItem?.footer != null) {
            binding.fragmentDetailRewardEarnedItemsView.show()
            // The footer check above implies availableItem is non-null here.
            binding.fragmentDetailRewardEarnedItemsView.setData(availableItem!!)
        } else {
            binding.fragmentDetailRewardEarnedItemsView.gone()
        }
        binding.rewardsDetailEarnedMaximum.setTextOrHide(model.earnedMaximum)

        // Old indicators are cleared first, so a re-emitted model does not add them twice.
        binding.fragmentDetailProgressBarLayout.removeAllViews()
        val indicatorList = model.indicatorsViewModel?.indicatorList
        if (!indicatorList.isNullOrEmpty()) {
            binding.fragmentDetailProgressBarLayout.show()

            indicatorList.forEachIndexed { index, indicatorsViewModel ->

                val pointsLineIndicatorView =
                    PointsLineIndicatorView(requireContext()).also { indicatorView ->
                        indicatorView.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).also {
                            it.topMargin =
                                resources.getDimension(R.dimen.rewards_indicator_margin_top)
                                    .toInt()
                        }
                        indicatorView.setData(indicatorsViewModel)
                        // Ids follow list position, so three indicators get ids 0, 1 and 2. The
                        // bottom-text views below also start at 0, so the same ids appear in both
                        // containers.
                        indicatorView.id = index
                    }
                binding.fragmentDetailProgressBarLayout.addView(pointsLineIndicatorView)
            }
        } else {
            binding.fragmentDetailProgressBarLayout.gone()
        }
        binding.title.text = model.titleReward
        binding.fragmentDetailSubHeader.setTextOrHide(model.subHeader)
        binding.bottomTextLayout.removeAllViews()
        // Items with a null body are skipped, but the index still counts them. With a null body at
        // index 1 of three items, the views get ids 0 and 2.
        model.bottomText?.forEachIndexed { index, bottomTextItem ->
            if (bottomTextItem.body != null) {
                val rewardDetailView =
                    RewardDetailView(requireContext()).also { currentPointsView ->
                        currentPointsView.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).also {
                            it.bottomMargin =
                                resources.getDimension(R.dimen.default_margin_double).toInt()
                        }
                        currentPointsView.setData(bottomTextItem)
                        currentPointsView.id = index
                    }
                binding.bottomTextLayout.addView(rewardDetailView)
            }
        }
        // Runs on every render, so each model emission records one screen view.
        trackStatus(availableItem?.analytics)
    }

    private fun trackStatus(status: String?) {
        AppCoordinator.instance.analytics.trackScreen(
            RewardsScreen.ParkingRewardItem,
            AnalyticsInfo(
                status = status,
                isDeepLink = isDeepLink,
            )
        )
        // Reset after the first track, so screen views from later refreshes report isDeepLink as
        // false.
        isDeepLink = false
    }

    private fun trackAction(status: String?, item: String?) {
        AppCoordinator.instance.analytics
            .trackEvent(
                RewardsScreen.ParkingRewardItem,
                AnalyticsInfo(
                    status = status,
                    item = item
                )
            )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.builder
                .title(ContentKey.RewardsYourRewardsHeading.localizedContent)
                .onBackClick {
                    // Uses the status from the last rendered model, or null if nothing has
                    // rendered yet.
                    trackAction(availableItem?.analytics, "back")
                    findNavController().navigateUp()
                }
                .build()
        }
        val args: ParkingDetailFragmentArgs? =
            arguments?.let { ParkingDetailFragmentArgs.fromBundle(it) }
        val queryHelper: DeepLinkQueryHelper? =
            args?.let { DeepLinkQueryHelper(it.query) }
        // Defaults to false when there are no arguments or the "link" query is absent.
        isDeepLink =
            queryHelper?.getBooleanQuery("link", false) ?: false
        // The arguments are cleared after reading, so this bundle's deep-link query is read only
        // once.
        arguments?.clear()
        // Bound to the view lifecycle, so updates stop when the view is destroyed; null models are
        // ignored.
        viewModel.parkingModel.observe(viewLifecycleOwner) { model -> model?.let { renderModel(it) } }
        // Called after the observer is attached, so the refreshed model reaches renderModel.
        viewModel.refresh()
    }
}
