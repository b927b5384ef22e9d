/*
 * A process-wide singleton holding one grid item and one carousel item, each null until some
 * caller assigns it.
 */
package au.com.belsato.crma.rewards.offers

import app.model2.EntertainmentItem

object OfferCarouselState {
    var gridItem: GridItem? = null
    var carouselItem: CarouselItem? = null

    data class GridItem(val carouselMap: Pair<String, List<EntertainmentItem>>)
    data class CarouselItem(val pageHeader: String, val carouselMap: List<GridItem>)

}
