/*
 * Turns a search deep link into the link the handler should open, checking category data first
 * when needed. start picks a target link from the path segment count. For a three-segment link it
 * confirms the category exists and asks the search repository for that category's events. Every
 * branch ends in fetchDone, which marks the task Done, resets the shared search repository, and
 * either sends the handler an error link or replaces its deep link with newLink.
 */
package au.com.belsato.crma.torrerex.deeplink

import android.net.Uri
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.FetchTask
import au.com.belsato.crma.whatsonnew.repository.Status
import app.deeplink.SearchDeepLinks
import app.callbacks.EntertainmentSections
import app.util.NetworkUtils

class SearchDeepLinkPreFetcher(private val fetcher: DeepLinkHandler) : FetchTask {

    // Falls back to the original deep-link when no new link has been set
    var newLink: String? = null
        get() = field ?: "${fetcher.deepLinkUri}"

    private val searchRepository = AppCoordinator.instance().searchRepository()

    override var status: FetchTask.Status = FetchTask.Status.NotStarted

    private val deepLinkHelper = SearchDeepLinks(fetcher)

    /**
     * Reports through the callback whether the repository returned sections for the category guid;
     * ERROR reports false and any other status reports nothing.
     */
    private fun updateSearchResult(guid: String, callback: (Boolean) -> Unit) {
        searchRepository.findEventsByCategory(guid) { response ->
            when (response.status) {
                // LOADING counts like SUCCESS, so cached sections answer early. A loading response
                // without sections makes no callback.
                Status.SUCCESS, Status.LOADING -> {
                    val content = response.data as EntertainmentSections?
                    if (content?.entertainmentSections != null) {
                        callback(true)
                    } else if (response.status == Status.SUCCESS) {
                        callback(false)
                    }
                }
                Status.ERROR -> {
                    callback(false)
                }
                else -> {}
            }
        }
    }

    override fun fetchDone(success: Boolean, errorNames: ErrorNames?) {
        status = FetchTask.Status.Done
        // Reset runs on both outcomes, before the handler is called.
        searchRepository.reset()
        if (!success) {
            fetcher.handleDeepLink(deepLinkHelper.callaroErrorUri(), errorNames)
        } else {
            fetcher.updateDeepLink(Uri.parse(newLink))
        }
    }

    override fun start() {
        status = FetchTask.Status.Running
        if (!NetworkUtils.isNetworkAvailable()) {
            newLink = deepLinkHelper.buildCallaroLink()
            fetchDone(true)
            return
        }
        // One or two path segments open plain search, three name a category, and any other count
        // is malformed.
        when (deepLinkHelper.segmentCount) {
            1, 2 -> {
                newLink = deepLinkHelper.searchLink()
                fetchDone(true)
            }
            3 -> {
                // Index 2 is the third segment, so a path a/b/X yields guid X.
                val guid = deepLinkHelper.getSegment(2)
                newLink = deepLinkHelper.callaroCategoryLink(guid)
                // Categories are loaded before the lookup so findCategoryByGuid can see them; an
                // unknown guid fails the task.
                searchRepository.loadCategories()
                val category = searchRepository.findCategoryByGuid(guid)
                if (category == null) {
                    fetchDone(false)
                    return
                }

                val gamingContent = category.gamingContent
                updateSearchResult(guid) { dataFound ->
                    val gamingStatus = if (dataFound) AppCoordinator.instance().gamingState().isEnrolled else false
                    // Non-gaming categories always succeed, while gaming ones need sections found
                    // and an enrolled user. For example, gamingContent true, dataFound true and
                    // not enrolled gives false and the error link.
                    fetchDone(!gamingContent || (gamingStatus))
                }
            }
            else -> fetchDone(false, ErrorNames.DeepLinkMalformed)
        }
    }
}
