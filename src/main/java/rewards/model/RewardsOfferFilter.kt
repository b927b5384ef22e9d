package rewards.model

import app.model2.EntertainmentItem
import au.com.belsato.crma.rewards.RewardsViewContract

/* provides the list of member offers */
class RewardsOfferFilter(private val provider : RewardsViewContract)
{
    /**
     * A null account or source counts as empty.
     */
    fun getOffers(maxOffers: Int = 4): List<EntertainmentItem>
    {

        val accountHits = provider.rewardsAccount?.hits ?: listOf()
        val sourceHits  = provider.rewardsSource?.hits ?: listOf()

        // Account offers go in first, so they fill the limit before source offers. Example: with 3
        // account and 3 source offers and the default of 4, all 3 account offers and the first
        // source offer are returned. Birthday Bonus items are removed before the limit is applied,
        // so they never take a slot.
        val offerList = mutableListOf<EntertainmentItem>()
            offerList.addAll(accountHits)
            offerList.addAll(sourceHits)

        //remove anything with the name 'Birthday Bonus'. Ignore case
        val filteredList = offerList.filter { !it.name.equals("Birthday Bonus", ignoreCase = true) }
        // show only the first maxOffers member offers
        return filteredList.take(maxOffers).toList()
    }
}
