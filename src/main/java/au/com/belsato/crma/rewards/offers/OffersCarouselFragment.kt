/*
 * Shows one page of offer carousels taken from the shared OfferCarouselState.carouselItem, which
 * must be set before this fragment's view is created. It builds a toolbar titled with the item's
 * page header, with a back action that pops the navigation stack. It then fills a list through
 * LifestyleCarouselRecyclerAdapter, sending see-all taps to the offers list and single taps to
 * that offer's detail.
 */
package au.com.belsato.crma.rewards.offers

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.belsato.crma.databinding.FragmentRewardsRecyclerBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import rewards.offers.navigation.RewardsOffersNavigator
import app.ui.buttons.ActivityToolbarStyle

class OffersCarouselFragment :
    BaseViewBindingFragment<FragmentRewardsRecyclerBinding>(FragmentRewardsRecyclerBinding::inflate) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val carouselItem = OfferCarouselState.carouselItem
        val pageHeader = carouselItem?.pageHeader
        val offers = carouselItem?.carouselMap

        // If the header or the carousel list is missing or empty, setup ends here and the screen
        // has no toolbar or adapter.
        if (pageHeader.isNullOrEmpty() || offers.isNullOrEmpty()) {
            return
        }

        val binding = requireBinding()
        au.com.belsato.crma.view.ToolbarBuilder().apply {
            setTitle(pageHeader)
            setOnBackClick { findNavController().popBackStack() }
            setStyle(ActivityToolbarStyle.from(requireActivity()))
            build()
        }

        // LinearLayoutManager defaults to vertical orientation, so the carousels stack one per
        // row.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = LifestyleCarouselRecyclerAdapter(
            { title, offers, caller ->
                RewardsOffersNavigator.navigateToOffers(
                    findNavController(),
                    title,
                    offers,
                    caller
                )
            },
            {
                RewardsOffersNavigator.navigateToRewardsOffer(findNavController(), it)
            }
        )
        adapter.submitList(offers)
        binding.recyclerView.adapter = adapter
    }
}
