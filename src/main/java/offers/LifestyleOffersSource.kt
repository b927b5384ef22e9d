package offers

import app.model2.EntertainmentItem

/**
 * Hands out the lifestyle offers (those not tagged "Gaming") to the rewards screens.
 */
interface LifestyleOffersSource {

    fun getLifestyleOffers(): List<EntertainmentItem>?
}
