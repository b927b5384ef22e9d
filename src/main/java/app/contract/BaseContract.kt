package app.contract

import app.callbacks.EntertainmentQuery
import app.model2.EntertainmentItem
import au.com.belsato.crma.rewards.RewardsDataSourceProvider
import offers.LifestyleOffersSource

/**
 * The loading side of the rewards contract: the page status with its change callback, the error
 * flag of the last load, and the offers fetched with it.
 */
interface BaseContract : LifestyleOffersSource {

    var loadingStatus: RewardsDataSourceProvider.MainPageStatus

    /**
     * True when one of the member calls of the last load failed.
     */
    var isError: Boolean

    fun setOnLoadingStatusChange(loadingStatusCallback: ((RewardsDataSourceProvider.MainPageStatus) -> Unit)?)

    /**
     * The lifestyle offers tagged "Gaming".
     */
    fun getLifestyleOfferList(): List<EntertainmentItem>?

    /**
     * The casino offers from the search index.
     */
    fun getAccount(): EntertainmentQuery?
}
