/*
 * Shows a dining reward's detail screen. On view creation it builds the toolbar, observes the
 * dining view model's LiveData, asks the view model to refresh its header and reads a boolean
 * "link" query from the fragment arguments. Each non-null model that is emitted is bound into the
 * layout: the indicator lines and bottom text views are rebuilt, the earned-items view and header
 * texts are filled or hidden, and then a view-item analytics event is sent. The deep-link flag
 * goes out with the first tracked event and is then cleared, so later emissions report false.
 */
package au.com.belsato.crma.rewards.redesign.rewards.dining

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.details.RewardsDetailViewModel
import app.dining.viewmodel.DiningViewModel
import app.parking.ParkingDetailFragmentArgs
import app.util.setTextOrHide
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentDetailRewardsNewBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.view.PointsLineIndicatorView
import detailview.RewardDetailView
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper

class DiningDetailFragment :
    BaseViewBindingFragment<FragmentDetailRewardsNewBinding>(FragmentDetailRewardsNewBinding::inflate) {
    /**
     * Scoped to this fragment, so the view model lasts across view recreation only while the
     * fragment itself lives.
     */
    private val viewModel: DiningViewModel by viewModels()
    private var isDeepLink: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolBar()
        // LiveData delivers only once the view lifecycle reaches STARTED, which is after this
        // method returns, so isDeepLink below is already set when the first model is bound.
        viewModel.getDiningLiveData().observe(viewLifecycleOwner, this::dispatchModelUpdate)
        viewModel.refreshHeader()
        // With no arguments, the helper gets a null query and the flag falls back to false.
        isDeepLink =
            DeepLinkQueryHelper(arguments?.let { ParkingDetailFragmentArgs.fromBundle(it).query })
                .getBooleanQuery("link", false)

    }

    private fun setupToolBar() {
        requireBinding().toolbar.builder.setTitle(ContentKey.RewardsYourRewardsHeading.localizedContent)
            .setOnBackClick { findNavController().navigateUp() }.build()
    }

    /**
     * Null emissions are ignored, leaving whatever the previous model bound on screen.
     */
    private fun dispatchModelUpdate(model: RewardsDetailViewModel?) {
        model?.let { bindModel(it) }
    }

    private fun bindModel(model: RewardsDetailViewModel) {

        requireBinding().icon.setImageResource(R.drawable.main_dining)

        val progressBar = requireBinding().fragmentDetailProgressBarLayout
        val items = model.indicatorsViewModel?.indicatorList
        // Both a missing indicators model and an empty list hide the whole progress layout.
        if (items.isNullOrEmpty())
            progressBar.gone()
        else {
            progressBar.show()
            // Old lines are removed first so that a repeated emission replaces the indicators
            // instead of appending duplicates.
            progressBar.removeAllViews()
            items.forEachIndexed { index, line ->
                val progressLine = PointsLineIndicatorView(requireContext())
                val layout =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                layout.topMargin =
                    resources.getDimension(R.dimen.rewards_indicator_margin_top).toInt()
                progressLine.layoutParams = layout
                progressLine.setData(line)
                // Ids follow list position, so three lines get ids 0, 1 and 2.
                progressLine.id = index
                progressBar.addView(progressLine)
            }
        }

        val rewardEarnedItemsView = requireBinding().fragmentDetailRewardEarnedItemsView
        // A null available model hides the earned-items view instead of leaving stale data
        // visible.
        model.availableViewModel?.let {
            rewardEarnedItemsView.show()
            rewardEarnedItemsView.setData(it)
        } ?: rewardEarnedItemsView.gone()

        requireBinding().fragmentDetailSubHeader.setTextOrHide(model.subHeader)
        requireBinding().fragmentDetailMaxConcurrent.setTextOrHide(model.subSubHeader)
        requireBinding().fragmentDetailTotalCredit.setTextOrHide(model.totalCredit)
        requireBinding().rewardsDetailEarnedMaximum.setTextOrHide(model.earnedMaximum)


        // This is cleared on every bind for the same reason as the progress layout.
        requireBinding().bottomTextLayout.removeAllViews()
        model.bottomText?.forEachIndexed { index, item ->
            if (item.body != null) {
                val rewardDetailView = RewardDetailView(requireContext())
                val bottomTextLayout = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                bottomTextLayout.bottomMargin =
                    resources.getDimension(R.dimen.default_margin_double).toInt()

                rewardDetailView.layoutParams = bottomTextLayout
                rewardDetailView.setData(item)
                rewardDetailView.id = index
                requireBinding().bottomTextLayout.addView(rewardDetailView)
            }
        }

        // Runs on every bind, so each emitted model sends its own view-item event.
        trackItemView(model.analytics)
    }

    private fun trackItemView(name: String?) {

        AppCoordinator.coordinator.tracking
            .trackEvent(
                RewardsScreen.DiningRewardItem,
                EventName.viewItem,
                AnalyticsInfo(itemName = name, isDeepLink = isDeepLink)
            )
        // Clearing the flag here means only the first event after arriving by deep link carries
        // isDeepLink true.
        isDeepLink = false
    }

    companion object
}
