/*
 * Fetches entertainment results for one tag, optionally narrowed by category, and packages them as
 * a CallaroSearchResult. fetch marks the view model as loading, queries with the filters, stores
 * the sections on entertainmentViewModel and reports through the callback. buildResult and
 * getTagKeys read those stored sections, so facet keys appear only after a successful fetch.
 */
package au.com.belsato.crma.whatsonnew.result

import au.com.belsato.crma.analytics.BrowseScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.utility.EventResult
import au.com.belsato.crma.whatsonnew.saved.DataState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.callbacks.EntertainmentSections
import app.ui.search.EntertainmentViewModel
import app.ui.search.CallaroRequestTag
import app.ui.search.CallaroSearchParams
import app.ui.search.CallaroSearchResult
import app.data.remote.SearchFilter
import app.rx.RxSchedulers
import app.cms.content.StringKey

class NewExploreDataSource(val tagDisplayName: String, val category: String?) {

    val entertainmentViewModel = EntertainmentViewModel()
    private var selectedIndices: MutableSet<Int> = mutableSetOf()
    private val memberPreferencesRequest = AppCoordinator.services()
    private val compositeDisposable = CompositeDisposable()

    fun fetch(onResult: ((EventResult) -> Unit)?) {
        entertainmentViewModel.state = DataState.loading
        // The tag filter always comes first; for example, tag "Casino" with category "Bars" gives
        // [Tag("Casino"), Category("Bars")].
        val filters:MutableList<SearchFilter> = mutableListOf(SearchFilter.Tag(tagDisplayName))
        category?.let {
            filters.add(SearchFilter.Category(it))
        }
        // The query runs on the IO schedulers, and the single hits list is wrapped as one section
        // beside the facets.
        val source = AppCoordinator.services().entertainment()
            .query(filters)
            .compose(RxSchedulers.singleIoSchedulers())
            .map { EntertainmentSections(listOf(it.hits), it.facets) }
        compositeDisposable.add(
            source.subscribe(
                { entertainmentSections: EntertainmentSections ->
                    entertainmentViewModel.sections = entertainmentSections
                    onResult?.invoke(EventResult.Success(buildResult()))
                },
                { t: Throwable ->
                    ErrorAnalytics.reportErrorWithDefaults(t)
                    // Cleared so getTagKeys returns an empty list rather than stale facets.
                    entertainmentViewModel.sections = null
                    onResult?.invoke(EventResult.Failure(t as Exception))
                },
            ),
        )
        // Tracking is sent as soon as fetch subscribes, whatever the query's outcome.
        memberPreferencesRequest.trackScreen(
            CallaroRequestTag.of(this),
            BrowseScreen.Browse(null),
        )
    }

    /**
     * Returns category keys without a category and subcategory keys with one; the list is empty
     * when sections, facets or that map are missing.
     */
    fun getTagKeys():List<String> {
        val tag = entertainmentViewModel.sections?.facets?.let { facets ->
            if (category == null) {
                facets.categories?.keys
            } else {
                facets.subcategories?.keys
            }
        }
        return tag?.toList()?: listOf()
    }

    /**
     * Uses the category when it is set, otherwise the tag name.
     */
    fun getTagSlug():String = StringKey(category ?:tagDisplayName).string

    fun getHasFilter() = isSpecialTag() || category != null

    // Top-level tags that always offer filtering
    fun isSpecialTag(): Boolean = (tagDisplayName == "Hotels & Spa" || tagDisplayName == "Casino" || tagDisplayName == "Gaming")

    private fun createRequest() = CallaroSearchParams(getTagKeys(), getHasFilter(), selectedIndices)
    fun buildResult() = CallaroSearchResult(getTagSlug(), createRequest())
}
