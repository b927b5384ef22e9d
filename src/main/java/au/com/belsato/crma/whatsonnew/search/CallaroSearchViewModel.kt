/*
 * Produces the search screen's list items, which take one of two forms. With no query it lists
 * categories from the search repository once AppSession reports that categories have loaded. With
 * a query it waits 500 ms, runs a keyword search through CallaroSearchDataSource, and shows the
 * results. Output goes through LiveData from BaseViewModel: list items, loading state, analytics
 * events and navigation. The Handler runs on the main looper, so debounced searches run on the
 * main thread and can call setValue.
 */
package au.com.belsato.crma.whatsonnew.search

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.analytics.SearchScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.rx.errors.ErrorTypes
import au.com.belsato.crma.whatsonnew.adapter.CallaRoItem
import app.livedata.AppSession
import app.content.model.SearchCategory
import app.announcement.state.AnnouncementEvent
import app.announcement.state.CategoryCallbackModel
import app.announcement.state.ChangeStateSeeAllCallbackModel
import app.announcement.state.GoDetailCallbackModel
import app.announcement.state.ToDetail
import app.announcement.state.NavigationEvent
import app.announcement.state.ToResult
import app.ui.BaseViewModel
import app.ui.ScreenEvent
import app.ui.trackScreenView

class CallaroSearchViewModel : BaseViewModel() {
    private var searchRepository = AppCoordinator.instance.searchRepository
    private val dataSource = CallaroSearchDataSource()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the pending debounced search; it is null when none is waiting.
     */
    private var keywordBounce: Runnable? = null

    /**
     * Kept as a field so the same observer instance can be removed later.
     */
    private val searchCategoriesObserver: Observer<Boolean> =
        Observer { onCategoriesChanged(this, it) }

    /**
     * Changed only by setSearchText; it stays null until the user first types.
     */
    var lastSearchText: String? = null
        private set
    var categoriesState = SearchTitleEnum.SEEALL
    var analyticsScreenName: IScreenName = SearchScreen.Page
        private set

    /**
     * Loaded again from the repository on each access; a null result counts as no categories.
     */
    private val categories: List<SearchCategory>
        get() = searchRepository.loadCategories() ?: emptyList()

    /**
     * Re-runs the search only when a non-empty query is stored, for example after the view is
     * recreated.
     */
    override fun fetchData(isRefresh: Boolean) {
        observeCategories()
        lastSearchText?.takeIf { it.isNotEmpty() }?.let {
            findEventsByKeyword(isRefresh)
        }
    }

    fun setSearchText(text: String) {
        lastSearchText = text
        findEventsByKeyword(true)
    }

    private fun observeCategories() {
        // observeForever is not tied to a lifecycle. This observer is removed when a true
        // value arrives or when the ViewModel is cleared.
        AppSession.instance.categoriesLoaded.observeForever(searchCategoriesObserver)
    }

    /**
     * Both callers guarantee a non-null lastSearchText: setSearchText sets it just before, and
     * fetchData checks that it is non-empty. Trimming means a query of "  " shows categories and
     * cancels any pending search, while "a " searches for "a".
     */
    private fun findEventsByKeyword(isRefresh: Boolean) {
        if (isRefresh) fillPlaceholders()

        val text = lastSearchText!!.trim()
        if (text.isNotEmpty()) {
            keywordBounce?.let {
                handler.removeCallbacks(it)
                keywordBounce = null
            }

            // Debounce: only the last change within 500 ms starts a search
            keywordBounce = Runnable { runKeywordSearch(text, this, isRefresh) }
            handler.postDelayed(keywordBounce!!, 500)
        } else {
            showCategories()
            keywordBounce?.let {
                handler.removeCallbacks(it)
                keywordBounce = null
            }
        }
    }

    /**
     * Example: six categories with non-blank taxonomies in SEEALL state give one title item and
     * four cells; in COLLAPSE state they give a title and six cells; with NONE state the state is
     * first reset to SEEALL. Three categories give a NONE title and three cells. If categories
     * exist but none has a taxonomy, the list is empty; if there are no categories at all, a
     * loading item is shown.
     */
    private fun showCategories() {
        val items = mutableListOf<CallaRoItem>()
        if (categories.isNotEmpty()) {
            val filtered =
                categories.filter { it.taxonomies?.any { t -> t.isNotBlank() } ?: false }
            val showData =
                if (filtered.size > 4) {
                    if (categoriesState == SearchTitleEnum.NONE) {
                        categoriesState = SearchTitleEnum.SEEALL
                    }
                    items += CallaRoItem.CategoriesTitleItem(categoriesState)
                    if (SearchTitleEnum.SEEALL == categoriesState) filtered.subList(0, 4) else filtered.toList()
                } else {
                    if (filtered.isNotEmpty()) {
                        items += CallaRoItem.CategoriesTitleItem(SearchTitleEnum.NONE)
                    }
                    filtered.toList()
                }
            showData.forEach {
                items += CallaRoItem.CategoriesCellItem(it.name, it.icon, it.guid)
            }

        } else {
            items += CallaRoItem.LoadingItem
        }
        dataItemsLiveData.setValue(items)
    }

    /**
     * Only the first list in resultEventList is shown. A null result means loading, and a missing
     * or empty first list means the empty state. If the query was cleared while the search was
     * running, categories are shown instead.
     */
    private fun showSearchResults() {
        val items = mutableListOf<CallaRoItem>()
        val result = dataSource.resultEventList
        if (lastSearchText.isNullOrEmpty()) {
            showCategories()
        } else {
            if (result == null) {
                items += CallaRoItem.LoadingItem
            } else if (result.firstOrNull().isNullOrEmpty()) {
                val noResult = ContentKey.CallaRoEmptyBodyNoResultsFoundFor.localizedContent
                items += CallaRoItem.EmptyStateItem(
                    noResult,
                    lastSearchText!!
                )
            } else {
                val searchResult = result.firstOrNull()
                items += CallaRoItem.EventCountTitleItem(searchResult?.size ?: 0)
                searchResult?.forEach {
                    items += CallaRoItem.EventCellItem(it)
                }
            }
            dataItemsLiveData.setValue(items)
        }
    }

    /**
     * Loading categories is a one-time wait: the first true value ends the loading state and
     * removes the observer, and false values are ignored.
     */
    private fun updateCategoriesVisibility(isCategories: Boolean) {
        if (isCategories) {
            loadingStateLiveData.setValue(false)
            AppSession.instance.categoriesLoaded.removeObserver(searchCategoriesObserver)
            showCategoriesIfEmpty()
        }
    }

    private fun showCategoriesIfEmpty() {
        if (lastSearchText.isNullOrEmpty()) {
            showCategories()
        }
    }

    /**
     * A see-all toggle leaves to as null, and that null is still posted to navigateToLiveData.
     */
    override fun handleResult(event: AnnouncementEvent) {
        var to: NavigationEvent? = null
        when (event) {
            is ChangeStateSeeAllCallbackModel -> {
                categoriesState = event.enum
                showCategories()
            }
            is CategoryCallbackModel -> {
                analyticsScreenName = SearchScreen.Page
                // A guid with no category name sends an error event instead of a content event.
                dataSource.getCategoryNameByGuid(event.guid)?.let {
                    analyticsTrackLiveData.setValue(ScreenEvent.ContentEvent(it))
                } ?: run {
                    analyticsTrackLiveData.setValue(ScreenEvent.ErrorEvent(ErrorTypes.General))
                }
                to = ToResult(
                    guid = event.guid,
                    title = event.title,
                    tag = event.tag
                )
            }
            is GoDetailCallbackModel -> {
                // The fragment's analytics observer reads this name when it stamps the tile event.
                analyticsScreenName = SearchScreen.Manual(lastSearchText)
                analyticsTrackLiveData.setValue(ScreenEvent.ContentEvent("tile"))
                to = ToDetail(
                    guid = event.guid,
                    url = event.url,
                    image = event.image
                )
            }
        }
        navigateToLiveData.setValue(to)
    }

    override fun onCleared() {
        super.onCleared()
        AppSession.instance.categoriesLoaded.removeObserver(searchCategoriesObserver)
        dataSource.clearSearch()
    }

    private companion object {
        fun onCategoriesChanged(model: CallaroSearchViewModel, isCategories: Boolean) {
            model.updateCategoriesVisibility(isCategories)
        }

        fun refreshSearchResults(model: CallaroSearchViewModel) {
            model.showSearchResults()
        }

        /**
         * keywordBounce is cleared once the search has started, not when it completes; the
         * callback draws the results and ends the loading state.
         */
        fun runKeywordSearch(text: String, model: CallaroSearchViewModel, isRefresh: Boolean) {
            trackScreenView(SearchScreen.Manual(text), null)
            model.dataSource.searchEventsByKeyword(text, isRefresh) {
                refreshSearchResults(model)
                model.loadingStateLiveData.setValue(false)
            }
            model.keywordBounce = null
        }
    }
}
