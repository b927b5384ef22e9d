/*
 * Builds the item list for a home screen and publishes it through dataItemsLiveData: category
 * entries, an optional announcement, a featured carousel, card collections grouped by tag, and
 * saved items. fetchData registers an observer on the CMS state and waits for it to report ready.
 * It then loads saved data and runs one multi-query search. On success, hits are stored per
 * heading in hitsByTagMap and buildAllItems runs; on failure, buildErrorItems runs. handleResult
 * turns UI events into navigation and analytics values, and onCleared disposes the subscription
 * and removes both registered observers.
 */
package au.com.belsato.crma.whatsonnew.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import announcement2.CallaroMessageProvider
import au.com.belsato.crma.analytics.CallaroScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.PatronUpdater
import app.model2.EntertainmentItem as AlgoliaEntertainmentModel
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.torrerex.base.QueryHelper
import au.com.belsato.crma.ui.common.views.Tag
import au.com.belsato.crma.utility.GrandCentral
import au.com.belsato.crma.whatsonnew.adapter.CallaRoItem
import app.callbacks.DualCallback
import environment.AppEnvironment
import app.announcement.state.AnnouncementEvent
import app.announcement.state.AnnouncementCta
import app.announcement.state.AnnouncementReadMore
import app.announcement.state.AnnouncementState
import app.announcement.state.CategoryCallbackModel
import app.announcement.state.DismissedState
import app.announcement.state.GoDetailCallbackModel
import app.announcement.state.HiddenState
import app.announcement.state.NoAnnouncementState
import app.announcement.state.TitleCollectionClickEvent
import app.announcement.state.ToDetail
import app.announcement.state.ToOpenCtaLink
import app.announcement.state.ToResult
import app.events.EventItem
import app.livedata.AppSession
import app.remoteconfig.CallaRoCollection
import app.remoteconfig.MainCategories
import app.savedstate.SavedDataSource
import app.ui.BaseViewModel
import app.ui.ListHolder
import app.ui.ScreenEvent
import app.welreno.VenueLocator
import app.callaro.CallaRoStrings
import timber.log.Timber
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CallaroMainViewModel(val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private var sectionName: String? = null
    /**
     * Caps each carousel or collection at 5 entries and is also the size at which the see-all
     * label appears.
     */
    private val callaRoHitsCount = 5
    private val announcement = CallaroMessageProvider()

    /**
     * The same list instance is cleared, refilled and reassigned to dataItemsLiveData on every
     * build.
     */
    private val listItems = ArrayList<CallaRoItem>()
    private val saveDataSource = SavedDataSource()

    /**
     * Stays null until the saved data source's onLoaded callback copies its first entertainment
     * section.
     */
    private var savedList: List<EventItem>? = null

    private val algoliaProvider = AppCoordinator.instance.algoliaProvider

    /**
     * The first query's hits go under featuredTitle and every other query's hits go under a
     * resolved heading, so two queries with the same heading overwrite each other.
     */
    private var hitsByTagMap: MutableMap<String, List<EventItem>> = mutableMapOf()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Remembers the last search outcome, so fetchData without refresh rebuilds the matching list
     * from cached data.
     */
    private var stateRequestApi: StateRequestApi = StateRequestApi.Success

    /**
     * Last seen location; when the environment reports a different one, fetchData waits for the
     * CMS again.
     */
    private var property: PropertyEnvironment.Location? = null

    /**
     * Kept so the previous observer can be removed before a new one is registered, and again in
     * onCleared.
     */
    private var cmsObserver: Observer<Boolean>? = null


    /**
     * Carries the index of the list item to scroll to, or -1 when there is no target.
     */
    val moveToSectionLiveData = MutableLiveData<Int>()

    /**
     * A grant reloads saved data; a revocation is only logged.
     */
    private val gamingChangedListener: DualCallback = object: DualCallback {
        override fun onGamingGranted() {
            saveDataSource.load()
        }
        override fun onGamingRevoked() {
            Timber.i("propertyChanged in "+this@CallaroMainViewModel.javaClass.simpleName)
        }
    }

    val queryHelper: QueryHelper by lazy {
        // Starts from the "queryMain" entry of the saved state, which may be null.
        val initialName = savedStateHandle.get<String>("queryMain")
        QueryHelper(initialName)
    }

    init {
        // Paired with removeObserver in onCleared.
        PatronUpdater.getInstance().addObserver(gamingChangedListener)

        saveDataSource.viewModel.onLoaded {
            savedList = saveDataSource.viewModel.sections?.entertainmentSections?.firstOrNull()?.toMutableList()
        }
    }

    /**
     * The error list keeps categories, the announcement and saved items, but drops the search
     * sections and adds a divider. Unlike buildAllItems, it does not scroll to a section.
     */
    private fun buildErrorItems() {
        loadingStateLiveData.value = false
        listItems.clear()
        addStoredItems()
        buildAnnouncementItem()?.let(listItems::add)
        listItems.add(CallaRoItem.DividerItem)
        buildSavedItems()?.let {
            listItems.add(CallaRoItem.SeparatorItem)
            listItems.add(CallaRoItem.TitleSimpleItem(CallaRoStrings.forYouTitle))
            listItems.addAll(it)
        }
        dataItemsLiveData.value = listItems
    }

    private fun buildHitItems(): List<CallaRoItem>? {
        val all = ArrayList<CallaRoItem>()
        hitsByTagMap[CallaRoStrings.featuredTitle]?.let {
            all.add(CallaRoItem.FeaturedCardListItem(it.takeFirst(callaRoHitsCount)))
        }
        // A null result makes buildAllItems skip the featured title entirely.
        return all.copyIfNotEmpty()
    }

    private fun addStoredItems() {
        val config = VenueLocator.instance.venueConfig
        if (config.enabled) {
            val mainCategories = wrapAsItems(config.mainCategories)
            listItems.addAll(mainCategories)
        }
    }

    /**
     * Order of sections: categories, announcement, featured title with carousel, then upcoming and
     * saved sections, each preceded by a separator and a title. buildSavedItems reads savedList as
     * it stands when this runs.
     */
    private fun buildAllItems() {
        loadingStateLiveData.value = false
        listItems.clear()
        saveDataSource.load()

        addStoredItems()
        buildAnnouncementItem()?.let(listItems::add)

        val hits: List<CallaRoItem>? = buildHitItems()
        hits?.let {
            listItems.add(CallaRoItem.TitleSimpleItem(CallaRoStrings.featuredTitle))
            listItems.addAll(it)
        }

        buildCardItems()?.let {
            listItems.add(CallaRoItem.SeparatorItem)
            listItems.add(CallaRoItem.TitleSimpleItem(CallaRoStrings.upcomingAtCrownTitle))
            listItems.addAll(it)
        }

        buildSavedItems()?.let {
            listItems.add(CallaRoItem.SeparatorItem)
            listItems.add(CallaRoItem.TitleSimpleItem(CallaRoStrings.forYouTitle))
            listItems.addAll(it)
        }

        dataItemsLiveData.value = listItems
        scrollToSection(sectionName)
    }

    private fun wrapAsItems(list: List<MainCategories.MainCategory>): List<CallaRoItem> {
        return listOf(CallaRoItem.MainCategoriesItem(list))
    }

    private fun observeCmsState() {
        cmsObserver?.let { AppSession.instance.cmsState.removeObserver(it) }
        var observer: Observer<Boolean>? = null
        // The lambda refers to its own variable so that onCmsStateChanged can unregister it. The
        // variable is assigned before observeForever, so it is set by the time the lambda runs.
        observer = Observer { isReady ->
            onCmsStateChanged(observer!!, isReady)
        }
        cmsObserver = observer
        AppSession.instance.cmsState.observeForever(observer)
    }

    /**
     * A false value leaves the observer registered. The first true value triggers placeholders, a
     * saved-data load and the search, then removes the observer so later true values do not fetch
     * again.
     */
    private fun onCmsStateChanged(observer: Observer<Boolean>,
                                  isReady: Boolean) {
        if (isReady) {
            fillPlaceholders()
            saveDataSource.load()
            fetchMultipleQuery()
            AppSession.instance.cmsState.removeObserver(observer)
        }
    }

    /**
     * Query 0 holds the featured hits, and query i maps to the venue's upcoming[i - 1]. For
     * example, 3 queries give featured, upcoming[0] and upcoming[1]. Results arrive on the main
     * thread, where LiveData values are set directly.
     */
    private fun fetchMultipleQuery() {
        val venueId = VenueLocator.instance.localVenue
        val request = algoliaProvider.searchCallaRoCollection(venueId)

        val observable = request
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({ response ->
            hitsByTagMap.clear()
            response?.queries?.forEachIndexed { index, query ->
                if (index == 0) {
                    if (query.hits.isNotEmpty()) {
                        hitsByTagMap[CallaRoStrings.featuredTitle] = query.hits
                    }
                } else {
                    // A missing upcoming entry yields null, so resolveTagKey falls back to the
                    // first hit's tag.
                    val item = venueId?.upcoming?.getOrNull(index - 1)
                    resolveTagKey(item, query.hits)?.let { tag ->
                        hitsByTagMap[tag] = query.hits
                    }
                }
            }
            Timber.i("watson multiple query:" + (response?.queries?.size))
            stateRequestApi = StateRequestApi.Success
            buildAllItems()

        }) { error ->
            stateRequestApi = StateRequestApi.Error
            buildErrorItems()
            ErrorAnalytics.reportErrorWithDefaults(error, CallaroScreen.HomePopular)
        }
        // The subscription is disposed in onCleared.
        compositeDisposable.add(disposable)
    }

    private fun buildAnnouncementItem(): CallaRoItem.AnnouncementItem? {
        return announcement.announcementItem?.let {
            CallaRoItem.AnnouncementItem(it)
        }
    }

    /**
     * An override header is used only when override is true and the header is non-empty.
     * Otherwise, the first tag of the first hit is matched against Tag.rawValue ignoring case:
     * three tags map to localized titles, and any other tag is returned as is. A null result, such
     * as from empty hits or a hit of another type, leaves that query out of hitsByTagMap.
     */
    private fun resolveTagKey(d: CallaRoCollection.Upcoming?, list: List<EventItem>): String? {
        val header = d?.overrideParams?.header
        var key = if (d?.override == true && !header.isNullOrEmpty()) {
            header
        } else {
            val eventItem = list.firstOrNull()
            val tagString = (eventItem as? AlgoliaEntertainmentModel)?.tags?.firstOrNull()

            Tag.values().firstOrNull { it.rawValue.equals(tagString, ignoreCase = true)}.let {
                when (it) {
                    Tag.eat_drinks -> ContentKey.CallaRoTitleEatDrink.localizedContent
                    Tag.hotels -> ContentKey.CallaRoTitleHotelsSpa.localizedContent
                    Tag.entertainment -> ContentKey.CallaRoTitleEntertainment.localizedContent
                    else -> tagString
                }
            }
        }
        return key
    }

    /**
     * Keys are visited in insertion order, because mutableMapOf keeps it, so collections appear in
     * query order after the featured one.
     */
    private fun buildCardItems(): List<CallaRoItem>? {
        val all = ArrayList<CallaRoItem>()
        val filteredMap = hitsByTagMap.filterKeys { it != CallaRoStrings.featuredTitle }
        filteredMap.invokeIfMapNotEmpty {
            for (entry in it) {
                val result = sortAndLimit(entry.value)
                if (result.isNotEmpty()) {
                    // check count for See all button if condition is met
                    val size = if (result.size < callaRoHitsCount) null else
                        CallaRoStrings.seeAllButton
                    all.add(CallaRoItem.CardCollectionTitleItem(entry.key, size))
                    all.add(CallaRoItem.CardCollectionSmallItem(result))
                }
            }
        }
        return all.copyIfNotEmpty()
    }

    /**
     * Here the count is taken before truncation: 7 saved items show 5 and the label, and 4 show
     * all 4 without it.
     */
    private fun buildSavedItems(): List<CallaRoItem>? {
         return savedList?.copyIfNotEmpty()?.let { list ->
            val all = ArrayList<CallaRoItem>()
            val size = if (list.size >= callaRoHitsCount) CallaRoStrings.seeAllButton else
                null
            all.add(CallaRoItem.CardCollectionTitleItem(CallaRoStrings.savedItemsTitle, size))
            all.add(CallaRoItem.CardCollectionSmallItem(list.takeFirst(callaRoHitsCount)))
            all
        }
    }

    /**
     * Only the "saves" section is searched, and the last "for you" title found wins. The name is
     * cleared once that title is found, and -1 is posted in every other case.
     */
    private fun scrollToSection(s: String?) {
        var index = -1
        if (s == "saves") {
            dataItemsLiveData.value?.forEachIndexed { i, d ->
                if (d is CallaRoItem.TitleSimpleItem &&
                    d.title == CallaRoStrings.forYouTitle ) {
                    sectionName = null
                    index = i
                }
            }
        }
        moveToSectionLiveData.value = index
    }

    // sorted by rank
    private fun sortAndLimit(list: List<EventItem>): List<EventItem> {
        // Ascending rank: a lower rank comes first.
        val sortedList = list.sortedWith(ScoreComparator())
        return sortedList.takeFirst(callaRoHitsCount)
    }

    private class ScoreComparator : Comparator<EventItem> {
        override fun compare(o1: EventItem, o2: EventItem): Int {
            return compareValues((o1 as AlgoliaEntertainmentModel).rank, (o2 as AlgoliaEntertainmentModel).rank)
        }
    }

    /**
     * Each event becomes a navigation target, an analytics event, or both; an AnnouncementState
     * only updates the announcement provider.
     */
    override fun handleResult(action: AnnouncementEvent) {
        when (action) {
            is NoAnnouncementState -> {
                // With no announcement to show, a full refresh is forced.
                fetchData(true)
            }
            is CategoryCallbackModel -> {
                val category = ToResult(action.guid, action.tag, action.title)
                navigateToLiveData.value = category
                analyticsTrackLiveData.value = ScreenEvent.ContentEvent(action.title)
            }
            is TitleCollectionClickEvent -> {
                // The saved-items title goes to the saved tab. A title equal to a Tag display name
                // filters by that tag. Any other title passes its cached hits through a
                // GrandCentral payload, whose ticket string travels with the navigation.
                if (action.title != CallaRoStrings.savedItemsTitle) {
                    val list = hitsByTagMap[action.title]

                    val tag = Tag.values().firstOrNull() { it.displayName == action.title}

                    val category = if (tag != null) {
                        // navigate to tag filter
                        ToResult(tag = tag.rawValue)

                    } else {
                        // navigate to result by title
                        ToResult(title = action.title,
                            ticket = GrandCentral.storePayload(ListHolder(list)).toString())
                    }

                    navigateToLiveData.value = category
                } else {
                    // navigate to saved tab
                    navigateToLiveData.value = DismissedState.INSTANCE
                }
                analyticsTrackLiveData.value = ScreenEvent.ContentEvent(action.title)
            }
            is GoDetailCallbackModel -> {
                val data = ToDetail(action.guid, action.url, action.image)
                navigateToLiveData.value = data
                analyticsTrackLiveData.value = ScreenEvent.ContentEvent("card")
            }
            is AnnouncementReadMore -> {
                navigateToLiveData.value = HiddenState.INSTANCE
                analyticsTrackLiveData.value = ScreenEvent.ContentEvent(action.buttonName)
            }
            is AnnouncementCta -> {
                analyticsTrackLiveData.value = ScreenEvent.ContentEvent(action.ctaName)
                navigateToLiveData.value = ToOpenCtaLink(action.ctaUrl, action.ctaName)
            }
            is AnnouncementState -> {
                announcement.setState(action.state)
            }
        }
    }

    /**
     * Location changed, or refresh requested, or nothing built yet: wait for the CMS and search
     * again. Otherwise, rebuild from cached data using the last outcome, for example the error
     * list after a failed search.
     */
    override fun fetchData(refresh: Boolean) {
        if (property != AppEnvironment.instance.environment.location) {
            property = AppEnvironment.instance.environment.location
            observeCmsState()
        } else
            if (refresh || listItems.isEmpty()) {
                observeCmsState()
            } else {
                if (stateRequestApi == StateRequestApi.Error) {
                    buildErrorItems()
                } else {
                    buildAllItems()
                }
            }
    }

    /**
     * Takes effect on the next buildAllItems, which scrolls only when the name is "saves".
     */
    fun setSectionName(sectionName: String?) {
        this.sectionName = sectionName
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any pending search so its callbacks no longer rebuild the list.
        compositeDisposable.clear()
        cmsObserver?.let { AppSession.instance.cmsState.removeObserver(it) }
        PatronUpdater.getInstance().removeObserver(gamingChangedListener)
    }
}
