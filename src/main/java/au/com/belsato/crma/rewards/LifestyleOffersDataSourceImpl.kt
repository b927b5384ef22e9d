/*
 * Holds the most recent "Special Offers" results from the remote search provider and splits them
 * into gaming and non-gaming lists by the "Gaming" tag. Call fetchLifestyleOffers first: both
 * getters return null until a fetch succeeds, and again after a failed fetch.
 */
package au.com.belsato.crma.rewards

import au.com.belsato.crma.app.AppCoordinator

import app.model2.EntertainmentItem

import offers.LifestyleOffersDataSource

import app.data.remote.RemoteDataSource
import app.data.remote.SearchFilter
import timber.log.Timber
import io.reactivex.rxjava3.core.Completable

class LifestyleOffersDataSourceImpl : LifestyleOffersDataSource {

    private val algoliaProvider: RemoteDataSource = AppCoordinator.getInstance().algoliaProvider()

    private var lifestyleOffers: List<EntertainmentItem>? = null

    override fun getNonGamingOffers(): List<EntertainmentItem>? {
        // Items with null tags appear in neither list, because a null comparison is never equal to
        // false or true.
        return lifestyleOffers?.filter { item -> item.tags?.contains("Gaming") == false }
    }

    override fun getGamingOffers(): List<EntertainmentItem>? {
        return lifestyleOffers?.filter { item -> item.tags?.contains("Gaming") == true }
    }

    fun fetchLifestyleOffers(): Completable {
        Timber.tag("LifestyleOffers").d("fetchLifestyleOffers")

        return algoliaProvider.query(
            listOf(SearchFilter.Category("Special Offers"))
        ).doOnSuccess { model ->
            lifestyleOffers = model.hits
            Timber.tag("LifestyleOffers").d("fetchLifestyleOffers success, model=$model")
        }.doOnError { e ->
            lifestyleOffers = null
            Timber.tag("LifestyleOffers").d(e, "fetchLifestyleOffers error")
        }.ignoreElement().onErrorComplete()
    }
}
