/*
 * Shows a two-column grid of offers from the shared OfferCarouselState.gridItem, whose carouselMap
 * pair supplies the page header (first) and the offers (second). After building a toolbar whose
 * back action pops the navigation stack, it sets up the RecyclerView with spacing and a
 * RewardsOffersAdapter whose taps open an offer's detail. A GridLayoutManager asks that same
 * adapter for each position's view type, so header rows take the full width.
 */
package au.com.belsato.crma.rewards.offers

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.FragmentRewardsRecyclerBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.view.UserOffersView
import app.announcement.state.SpacingItemDecoration
import rewards.offers.navigation.RewardsOffersNavigator
import app.ui.buttons.ActivityToolbarStyle

class OffersGridFragment :
    BaseViewBindingFragment<FragmentRewardsRecyclerBinding>(FragmentRewardsRecyclerBinding::inflate) {

    private fun RecyclerView.createLayoutManager(adapter: RecyclerView.Adapter<*>): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, 2)
        // The lookup holds the same adapter that is later set on the RecyclerView, so span sizes
        // follow that adapter's items.
        layoutManager.spanSizeLookup = HeaderSpanSizeLookup(adapter)
        return layoutManager
    }

    // Header rows span both grid columns.
    class HeaderSpanSizeLookup(
        private val adapter: RecyclerView.Adapter<*>
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A return of 2 matches the span count set in createLayoutManager, so a header fills
            // its row, while other items take one column each. For example, a header followed by
            // three items lays out as the header, then two items, then one.
            return if (adapter.getItemViewType(position) == UserOffersView.RewardsOffersAdapter.ItemType.Header.ordinal)
                2
            else
                1
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val carouselItem = OfferCarouselState.gridItem
        val pageHeader = carouselItem?.carouselMap?.first
        val offers = carouselItem?.carouselMap?.second

        // If either part is missing or empty, setup ends here and the screen shows no toolbar or
        // list.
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

        with(binding.recyclerView) {
            setHasFixedSize(true)
            // toInt truncates the pixel dimension, so 12.7 becomes 12.
            val margin = resources.getDimension(R.dimen.callaro_adapter_edge).toInt()
            addItemDecoration(SpacingItemDecoration(margin))

            val adapter = UserOffersView.RewardsOffersAdapter(offers, { model ->
                RewardsOffersNavigator.navigateToRewardsOffer(findNavController(), model)
            })
            layoutManager = createLayoutManager(adapter)
            this.adapter = adapter
        }
    }
}
