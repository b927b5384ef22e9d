/*
 * Loads the events for a search result screen from one of three sources: a ticketed list held by
 * GrandCentral, a search category GUID queried through the search repository, or a tag fetched
 * through a NewExploreDataSource. It then shows them as titled card collections. handleDeepLink
 * has to run before fetchData, because it sets the ticket, GUID, tag, title and analytics screen
 * that fetchData and the click handlers read. Every fetch path ends in updateGroups, which groups
 * the first section list, stores the groups in groupList and posts the card items. Card and group
 * title clicks become navigation events, and groupList supplies the events for a title's "see all"
 * view.
 */
package au.com.belsato.crma.whatsonnew.result

import app.announcement.state.AnnouncementEvent
import app.announcement.state.GoDetailCallbackModel
import app.announcement.state.TitleCollectionClickEvent
import app.announcement.state.ToDetail
import app.announcement.state.ToSeeAll
import app.content.model.SearchCategory
import app.events.EventItem
import app.ui.BaseViewModel
import app.ui.ListHolder
import app.ui.CallaroDataSource
import app.ui.search.SearchResultFragmentArgs
import app.ui.search.formatTag
import app.welreno.VenueLocator
import app.callaro.CallaRoStrings
import au.com.belsato.crma.analytics.BrowseScreen
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.analytics.SearchScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import au.com.belsato.crma.utility.EventResult
import au.com.belsato.crma.utility.GrandCentral
import au.com.belsato.crma.whatsonnew.adapter.CallaRoItem
import au.com.belsato.crma.whatsonnew.repository.Status
import au.com.belsato.crma.whatsonnew.search.SearchRepository
import app.ui.trackAction
import app.ui.trackScreenView
import app.ui.trackSearchResult

class CallaroSearchResultViewModel : BaseViewModel() {

    /**
     * Zero means no ticket was given; a non-numeric ticket in the deep link also leaves it at
     * zero.
     */
    private var ticket = 0
    private var title: String? = null
    private var dataSource: NewExploreDataSource? = null
    private var tagRawValue: String? = null

    private var searchCategoryGuid: String? = null
    /**
     * Keyed by group title and refilled on every grouping, so a title click can look up the full
     * event list behind a collection.
     */
    private var groupList: MutableMap<String, List<EventItem>>? = mutableMapOf()
    /**
     * Caches the last successfully fetched sections so fetchData can redraw without a new request
     * unless forceRefresh is set.
     */
    private val eventList: MutableList<List<EventItem>> = mutableListOf()
    private var screenAnalytics: IScreenName? = null

    private var searchRepository: SearchRepository = AppCoordinator.coordinator.searchRepository()


    /** Groups the first event list by the tag's categories (events without a category go to
    the "other matches" group) and posts the resulting items to the view. */
    private fun updateGroups(list: List<List<EventItem>>?) {
        val it = list?.firstOrNull()
        dataItemsLiveData.value = if (it.isNullOrEmpty()) {
            mutableListOf(CallaRoItem.LoadingItem)
        } else {
            // The map keeps insertion order, so the tag's configured groups come first, then any
            // other category in the order it is met, and "other matches" last. An event with two
            // categories is added to both groups.
            val map = mutableMapOf<String, MutableList<EventItem>>()
            findTagGroups()?.forEach { name ->
                if (name.isNotBlank()) {
                    map[name] = mutableListOf()
                }
            }
            val otherList = mutableListOf<EventItem>()
            it.forEach {
                if (it.eventCategories.isEmpty()) {
                    otherList.add(it)
                } else {
                    it.eventCategories.forEach { name ->
                        map[name]?.add(it) ?: run { map[name] = listOf(it).toMutableList() }
                    }
                }
            }

            if (otherList.isNotEmpty()) {
                map[ContentKey.CallaRoEmptySectionNameOtherMatches.getLocalizedContent()] = otherList
            }

            // Groups that stayed empty, such as configured tag groups no event belongs to, are
            // dropped here and never get a title.
            groupList?.clear()
            map.entries.forEach {
                if (it.value.isNotEmpty()) {
                    groupList?.put(it.key, it.value)
                }
            }
            buildListItems(groupList)
        }
    }

    private fun buildListItems(map: Map<String, List<EventItem>>?): List<CallaRoItem> {
        val list = mutableListOf<CallaRoItem>()
        map?.let {
            val groupCallaRoList = mutableMapOf<Any?, List<EventItem>>()
            it.entries.forEach {
                // first item it is category item
                val key = it.key
                val itemList = it.value
                if (key == null) {
                    groupCallaRoList[null] = itemList
                } else {
                    var buttonName: String? = null
                    // The button only appears when a group has more items than the small
                    // collection shows. For example, 7 events get a "see all" title above a
                    // collection made from takeFirst(5), but exactly 5 events get no button.
                    if (itemList.size > 5) {
                        buttonName = CallaRoStrings.seeAllButton
                    }
                    list.add(CallaRoItem.CardCollectionTitleItem(key, buttonName))
                    val added = list.add(CallaRoItem.CardCollectionSmallItem(itemList.takeFirst(5)))
                    groupCallaRoList[added] = itemList
                }
            }
        }
        return list
    }

    private fun fetchByTag() {
        fillPlaceholders()
        tagRawValue?.let { tag ->
            if (dataSource == null) {
                dataSource = NewExploreDataSource(tag, null)
            }
            dataSource?.fetch { result ->
                when (result) {
                    is EventResult.Success -> {
                        val events =
                            dataSource?.entertainmentViewModel?.sections?.entertainmentSections
                        events?.let {
                            eventList.clear()
                            eventList.addAll(it.toMutableList())
                        }
                        updateGroups(events)
                    }
                    is EventResult.Failure -> updateGroups(null)
                    else -> {}
                }
            }
        }
    }

    /**
     * Runs block1 when the repository can supply categories from loadCategories, otherwise block2.
     */
    private fun runIfCached(block1: () -> Unit, block2: () -> Unit) {
        fillPlaceholders()
        if (searchRepository.loadCategories() != null) {
            block1()
        } else {
            block2()
        }
    }

    private fun findCategory(guid: String?): SearchCategory? {
        // A null or empty GUID yields no category without querying the repository.
        return guid?.takeIf { it.isNotEmpty() }?.let {
            searchRepository.getCategoryByGuid(it)
        }
    }

    private fun findEvents(guid: String) {
        fillPlaceholders()
        searchRepository.findEventsByCategory(guid) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val events = resource.data?.entertainmentSections
                    events?.let {
                        eventList.clear()
                        eventList.addAll(it.toMutableList())
                    }
                    updateGroups(resource.data?.entertainmentSections)
                }
                Status.ERROR -> updateGroups(null)
                else -> {}
            }
        }
    }

    private fun findEventsByGUID(guid: String?) {
        searchCategoryGuid = guid
        fillPlaceholders()
        if(guid == null) {
            updateGroups(null)
        } else {
            // When categories are already available the events are requested directly. Otherwise
            // loading the categories is tried first, and if that yields nothing the empty path is
            // shown.
            if(searchRepository.getSearchCategories() != null) {
                findEvents(guid)
            } else {
                runIfCached(block1 = {
                    findEvents(guid)
                }) {
                    updateGroups(null)
                }
            }
        }
    }

    private fun findTagGroups(): List<String>? {
        val categories = VenueLocator.instance.venueConfig.mainCategories
        // The first configured main category whose tag equals the current tag supplies the group
        // names. Without a match there are no predefined groups and grouping relies only on each
        // event's own categories.
        return categories.firstOrNull { it.tag == tagRawValue }?.categories
    }

    override fun handleResult(event: AnnouncementEvent) {
        val result = when (event) {
            is GoDetailCallbackModel -> {
                trackAction(screenAnalytics, "card")
                ToDetail(event.guid, event.url, event.image)
            }
            is TitleCollectionClickEvent -> {
                // The clicked group's events are handed to CallaroDataSource before ToSeeAll is
                // posted, so they are available under that group title.
                CallaroDataSource.setEvents(groupList?.get(event.title))

                trackAction(screenAnalytics, event.title)
                trackSearchResult(screenAnalytics, formatTag(tagRawValue), event.title)

                ToSeeAll(event.title, tagRawValue)
            }
            else -> null
        }

        // Events other than the two handled kinds post null.
        navigateToLiveData.value = result
    }

    override fun fetchData(forceRefresh: Boolean) {
        if (ticket != 0) {
            // A ticket takes priority over the GUID and the tag. The ticketed list is wrapped as a
            // single section because updateGroups only reads the first one.
            val data =
                (GrandCentral.receiveTicket(ticket) as ListHolder?)?.list
            updateGroups(if (data.isNullOrEmpty()) null else listOf(data))
        } else {
            if (eventList.isNotEmpty() && !forceRefresh) {
                updateGroups(eventList)
            } else {
                // A category GUID is preferred over a tag; with neither, nothing is fetched.
                searchCategoryGuid?.let {
                    findEventsByGUID(it)
                } ?: run {
                    tagRawValue?.let { fetchByTag() }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        searchRepository.reset()

        if (ticket != 0) {
            // The ticket is released only if one was given, so GrandCentral does not keep its data
            // after this screen is gone.
            GrandCentral.dropTicket(ticket)
        }
    }

    fun handleDeepLink(deepLink: SearchResultFragmentArgs?) {
        deepLink?.ticket?.let{try{ticket = Integer.parseInt(it)}catch (e: NumberFormatException){}}
        deepLink?.searchCategoryGuid?.let { searchCategoryGuid = it }
        deepLink?.tag?.let { tagRawValue = it }

        (deepLink?.title ?: formatTag(tagRawValue)
                ?: findCategory(searchCategoryGuid)?.name)?.let { title = it }
        title?.let { titleResultFragment.value = it }

        val query = DeepLinkQueryHelper(deepLink?.query)
        // The "main" query value tracks a browse screen with the resolved title, while "search"
        // uses only the deep link's own title. Any other value leaves any earlier screenAnalytics
        // in place.
        val screenName: IScreenName? = when (query.getQuery("screenName")) {
            "main" -> BrowseScreen.Browse(title)
            "search" -> SearchScreen.Results(deepLink?.title)
            else -> null
        }
        screenName?.let { screenAnalytics = it }
        screenAnalytics?.let { trackScreenView(it, null, query.isLink()) }
    }

}
