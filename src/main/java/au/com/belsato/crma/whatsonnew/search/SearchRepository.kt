/*
 * Holds the filtered search categories and the latest search result, and runs category and keyword
 * searches through the app's search service. Call loadCategories before any lookup by guid or
 * name, because those lookups read the cached list and return null until it is filled. Both
 * searches map the service response into one-section EntertainmentSections and report loading on
 * subscribe. They store the result on success, pass each state to the optional callback, and add
 * their subscriptions to one composite disposable.
 */
package au.com.belsato.crma.whatsonnew.search

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import app.content.model.SearchCategory
import app.callbacks.EntertainmentSections
import environment.AppEnvironment
import app.livedata.Resource
import logging.Logger
import app.member.profile.MemberProfile
import app.rx.RxSchedulers
import feature.callaro.filterResults
import au.com.belsato.crma.isRewardsMember
import feature.callaro.SearchResultParams
import app.cms.content.SearchCategoriesStorable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SearchRepository(private val userRepo: MemberProfile, private val searchManager: SearchCategoriesStorable) {

    /**
     * Last successful search result, which keyword searches pass along with their loading state.
     */
    private var entertainmentModel: EntertainmentSections? = null
    private var searchCategories: List<SearchCategory>? = null

    // Rx composite disposable holding the running search requests
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * This is a bound function reference, so the premium flag is read each time loadCategories
     * runs, not fixed at construction.
     */
    private val isContentRestricted = AppCoordinator.instance.memberProfile()::isPremium
    /**
     * The custom getter reads the display name anew on each access.
     */
    private val currentUserId get() = AppEnvironment.instance.property.location.getDisplayName()

    fun reset() {}

    fun getSearchCategories(): List<SearchCategory>? = searchCategories

    fun loadCategories() : List<SearchCategory>? {
        // A null fetch or a null category list sets searchCategories to null, replacing any
        // earlier list.
        searchCategories = searchManager.fetchCategories()?.getCategories()?.let {
            it.filterResults(isContentRestricted(), currentUserId)
        }
        return searchCategories
    }

    fun getCategoryNameByGuid(guid: String): String? {
        return searchCategories?.find { it.guid == guid }?.name
    }

    fun getCategoryGuidByName(name: String): String? {
        // The name match ignores case, while the guid lookups above compare exactly; with
        // duplicates, the first match wins.
        return searchCategories?.find { it.name.equals(name, true) }?.guid
    }

    fun getCategoryByGuid(guid: String): SearchCategory? {
        return searchCategories?.find { it.guid == guid }
    }

    fun findCategoryByGuid(guid: String): SearchResultParams? {
        return searchCategories?.let { categories ->
            categories.find { it.guid.equals(guid,true) }?.let {
                SearchResultParams(it.name, it.taxonomies, it.isGamingContent())
            }
        }
    }

    fun findEventsByCategory(guidCategory: String, e: ((Resource<EntertainmentSections?>) -> Unit)?) {

        val category = findCategoryByGuid(guidCategory)
        val taxonomies = category?.taxonomies
        // An unknown guid, unloaded categories or null taxonomies report an error at once, with no
        // request and no loading state.
        if (taxonomies != null) {
            val apiSingle = AppCoordinator.instance.searchService().searchByTaxonomies(taxonomies)
            // Rx calls: compose applies the schedulers, map maps, doOnSubscribe runs on subscribe, subscribe subscribes
                apiSingle.compose(RxSchedulers.singleIoSchedulers())
                    .map {
                        // The hits become the only section, so entertainmentSections holds exactly
                        // one list.
                        EntertainmentSections(listOf(it.hits), it.facets)
                    }
                    .doOnSubscribe {
                        e?.invoke(Resource.loading(null))
                    }
                    .subscribe(
                        {
                            entertainmentModel = it
                            e?.invoke(Resource.success(entertainmentModel))
                        },
                        {
                            ErrorAnalytics.reportErrorWithDefaults(it)
                            // Only the message text is forwarded, and a null message becomes the
                            // string "null".
                            e?.invoke(Resource.error(it.message.toString()))
                        },
                        disposables
                    )
        } else {
            e?.invoke(Resource.error("error"))
        }
    }

    fun findEventsByKeyword(keyword: String, e: ((Resource<EntertainmentSections?>) -> Unit)?) {
        val apiSingle = AppCoordinator.instance.searchService().searchByKeyword(keyword, userRepo.isRewardsMember())
        // Rx calls: compose applies the schedulers, map maps, doOnSubscribe runs on subscribe, subscribe subscribes
            apiSingle.compose(RxSchedulers.singleIoSchedulers())
                .map {
                    EntertainmentSections(listOf(it.hits), it.facets)
                }
                .doOnSubscribe {
                    // The previous result travels with the loading state, while category searches
                    // pass null here.
                    e?.invoke(Resource.loading(entertainmentModel))
                }
                .subscribe(
                    {
                        entertainmentModel = it
                        e?.invoke(Resource.success(entertainmentModel))
                    },
                    {
                        Logger.log("SearchRepository: $it")
                        ErrorAnalytics.reportErrorWithDefaults(it)
                        e?.invoke(Resource.error(it.message.toString()))
                    },
                    disposables
                )
    }
}
