/*
 * Static helpers for navigating to reward offers. A single offer goes to a details destination
 * built from its guid, detail URL and image. A list of offers is first written to the shared
 * OfferCarouselState and then navigated to as a grid or a carousel, depending on the caller.
 * Lifestyle offers are regrouped so that each tag gets its own grid item.
 */
package rewards.offers.navigation

import androidx.navigation.NavController

import au.com.belsato.crma.rewards.offers.OfferCarouselState
import au.com.belsato.crma.rewards.redesign.main.RewardsOffersCaller

import app.carousel.CarouselNavigation
import app.links.SearchNavDirections
import app.model2.EntertainmentItem

import navigation.util.navigateSafely

abstract class RewardsOffersNavigator {

    companion object {

        @JvmStatic
        fun navigateToRewardsOffer(navController: NavController, model: EntertainmentItem) {
            // A null guid becomes an empty string for both the action argument and the id.
            val directions = SearchNavDirections.goToActionDetails(model.guid ?: "").apply {
                id = model.guid ?: ""
                entertainmentDetailUrl = model.detailURL
                imageUrl = model.image
                screen = "rewards"
            }
            navController.navigateSafely(directions)
        }

        @JvmStatic
        fun navigateToOffers(
            navController: NavController,
            header: String,
            offers: List<EntertainmentItem>,
            caller: RewardsOffersCaller
        ) {

            // The grid or carousel payload is stored on OfferCarouselState before
            // navigating. Each branch yields only the destination.
            val directions = when (caller) {
                // Gaming offers and lifestyle tags both store a single header-to-offers grid item,
                // but they lead to different grid destinations.
                RewardsOffersCaller.GamingOffers -> {
                    OfferCarouselState.gridItem = (
                        OfferCarouselState.GridItem(header to offers)
                    )
                    RewardsContentDirections.offersGridAction()
                }
                // Lifestyle offers are split into one grid item per tag, under a shared header.
                RewardsOffersCaller.LifestyleOffers -> {
                    val groupedOffers = groupOffersByTag(offers)
                    OfferCarouselState.carouselItem = (
                        OfferCarouselState.CarouselItem(
                            header,
                            groupedOffers
                        )
                    )
                    RewardsContentDirections.offersCarouselAction()
                }
                RewardsOffersCaller.LifestyleTag -> {
                    OfferCarouselState.gridItem = (
                        OfferCarouselState.GridItem(header to offers)
                    )
                    CarouselNavigation.toGridFragment()
                }
            }
            navController.navigateSafely(directions)
        }

        @JvmStatic
        fun groupOffersByTag(offers: List<EntertainmentItem>?): List<OfferCarouselState.GridItem> {
            var offerList = emptyList<OfferCarouselState.GridItem>()
            if (!offers.isNullOrEmpty()) {
                val mapGroup: MutableMap<String, MutableList<EntertainmentItem>> = mutableMapOf()
                // toSet drops repeated tags on one offer, so an offer is added at most once per
                // tag.
                offers.forEach { offer ->
                    offer.tags?.toSet()?.forEach { tag ->
                        if (!mapGroup.containsKey(tag))
                            mapGroup[tag] = mutableListOf()
                        mapGroup[tag]?.add(offer)
                    }
                }
                offerList = mapGroup.entries.map {
                    OfferCarouselState.GridItem(it.key to it.value)
                }
            }
            return offerList
        }
    }
}
