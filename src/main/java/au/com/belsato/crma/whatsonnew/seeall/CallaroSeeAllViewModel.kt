/*
 * Builds the items for a see-all screen: one chip per event subcategory, then a count title and
 * one cell for each event that passes the chip filter. initFromArguments must run before
 * fetchData, because it sets the screen name and the deep-link subcategories that preselect chips
 * on the first build. Chip taps replace the chip list and rebuild the items from a fresh read of
 * CallaroDataSource. Detail taps post navigation and a content event.
 */
package au.com.belsato.crma.whatsonnew.seeall

import app.announcement.state.AnnouncementEvent
import app.announcement.state.ChipCallbackModel
import app.announcement.state.ChipCategoryModel
import app.announcement.state.GoDetailCallbackModel
import app.announcement.state.ToDetail
import au.com.belsato.crma.analytics.DeeperBrowseScreen
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import au.com.belsato.crma.whatsonnew.adapter.CallaRoItem
import app.events.EventItem
import app.ui.BaseViewModel
import app.ui.ScreenEvent
import app.ui.CallaroDataSource
import app.ui.submitMemberPreferences
import app.ui.trackScreenView
import callaro.CallaroSeeAllFragmentArgs

class CallaroSeeAllViewModel : BaseViewModel() {

    private var title: String? = null
    private var tagRawValue: String? = null
    var screen: IScreenName? = null
        private set

    private val chipModels = mutableListOf<ChipCategoryModel>()

    /**
     * Deep-link subcategories, matched against lowercased chip titles; cleared after the first
     * chip update, so they preselect chips only once.
     */
    private var subcategories: List<String>? = null

    /**
     * A new chip stays selected if a chip with the same title was selected, or becomes selected if
     * the deep-link list holds its lowercased title; e.g. deep link "music" selects the chip
     * "Music".
     */
    private fun updateChipModels(list: List<String>?) {
        list?.let {
            val newChips = list.map {
                val isSelect =
                    (chipModels.find { models -> models.title == it })?.isSelect == true || subcategories?.contains(it.lowercase()) == true
                ChipCategoryModel(it, isSelect)
            }
            chipModels.clear()
            chipModels.addAll(newChips)
            subcategories = null
        }
    }

    private fun fetchEvents() = CallaroDataSource.getEvents()

    private fun collectSubcategories(): List<String> {
        // A set drops subcategories that several events share and keeps them in first-seen order;
        // with no events the result is empty, which clears all chips.
        val subcategories = mutableSetOf<String>()
        fetchEvents()?.map { item ->
            subcategories.addAll(item.eventSubcategories)
        }
        return subcategories.toList()
    }

    private fun makeListItems(rawEvents: List<EventItem>?) {
        // Null or empty events show a single loading item, with no chips and no count.
        if (rawEvents?.isEmpty() != false) {
            dataItemsLiveData.value = mutableListOf(CallaRoItem.LoadingItem)
        } else {
            val listItems = mutableListOf<CallaRoItem>()

            //Apply chips filter
            val selectedFilters = chipModels.filter { it.isSelect }.map { it.title }
            val events = if (selectedFilters.isEmpty()) {
                rawEvents
            } else {
                // Any-match filter: with "Music" and "Food" selected, an event tagged only "Food"
                // is kept.
                rawEvents.filter { event -> event.eventSubcategories.any { selectedFilters.contains(it) } }
            }

            //SubCategories List
            chipModels.invokeIfNotEmpty { listItems.add(CallaRoItem.SubCategoriesListItem(it, isSelectable = true)) }

            //Events List
            events.invokeIfNotEmpty {
                listItems.add(
                    CallaRoItem.EventCountTitleItem(
                        events.size
                    )
                )

                val cells = events.map { item ->
                    CallaRoItem.EventCellItem(
                        item
                    )
                }
                listItems.addAll(cells)
            }

            dataItemsLiveData.value = listItems
        }
    }

    override fun fetchData(forceRefresh: Boolean) {
        // Chips are rebuilt first because makeListItems filters on their selection.
        updateChipModels(collectSubcategories())
        makeListItems(fetchEvents())
    }

    fun initFromArguments(args: CallaroSeeAllFragmentArgs?) {
        args?.title?.let { title = it }

        titleResultFragment.value = title

        args?.tag?.let { tagRawValue = it }
        // The suffixes are the tag and then the title, with nulls skipped; null arguments keep the
        // values from an earlier call.
        screen = DeeperBrowseScreen.DeepBrowse().withSuffixes(*listOfNotNull(tagRawValue, title).toTypedArray())

        val helper = DeepLinkQueryHelper(args?.query)
        // In each comma-separated value "AND" becomes "&", so "foodANDwine,music" gives
        // "food&wine" and "music".
        helper.getQuery("subcategory")?.let { subcategories = it.split(",").map { sub -> sub.replace("AND", "&") } }

        trackScreenView(screen!!, null, isDeepLink = helper.isLink())
    }

    override fun handleResult(result: AnnouncementEvent) {
        when (result) {
            is ChipCallbackModel -> {
                // The selection is read from the current chip list before result.list replaces it;
                // result.index must be within that list.
                if (chipModels[result.index].isSelect) {
                    //Analytics tracking for filter selection
                    submitMemberPreferences(screen, tagRawValue, title, chipModels[result.index].title)
                }

                //update model list
                chipModels.clear()
                chipModels.addAll(result.list)

                //rebuild listItems
                makeListItems(fetchEvents())
            }
            is GoDetailCallbackModel -> {
                navigateToLiveData.value = ToDetail(result.guid, result.url, result.image)
                analyticsTrackLiveData.value = ScreenEvent.ContentEvent("tile")
            }
        }
    }
}
