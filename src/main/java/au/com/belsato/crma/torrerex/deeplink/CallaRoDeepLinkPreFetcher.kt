/*
 * Resolves an incoming deep link into a final target link before handing control back to the
 * DeepLinkHandler. start marks the task Running, then short-circuits when offline or while the
 * member is onboarding, and otherwise branches on the link's second path segment. Most branches
 * pick a link at once, but a category link with a subcategory waits on an asynchronous search
 * query, and a details link waits on the details LiveData through observer. Every finished path
 * calls fetchDone, which reads whatever newLink the branch stored before it and either reports an
 * error link or updates the deep link.
 */
package au.com.belsato.crma.torrerex.deeplink

import android.net.Uri
import androidx.lifecycle.Observer
import app.action.Action
import app.callbacks.EntertainmentSections
import app.deeplink.DeepLinkErrors
import app.deeplink.CallaroDeepLinks
import app.events.EventItem
import app.livedata.Resource
import details.DetailsRepository
import app.util.NetworkUtils
import au.com.belsato.crma.app.AppCoordinator
import app.model2.EntertainmentItem as AlgoliaEntertainmentModel
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailDataSource
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.FetchTask
import au.com.belsato.crma.torrerex.base.MemberState
import au.com.belsato.crma.utility.removeObserverAsync
import au.com.belsato.crma.whatsonnew.repository.Status
import au.com.belsato.crma.whatsonnew.search.SearchRepository

class CallaRoDeepLinkPreFetcher(private val fetcher: DeepLinkHandler) : FetchTask {
    private val searchRepository: SearchRepository =
        AppCoordinator.component.searchRepository
    private var currentStatus: FetchTask.Status = FetchTask.Status.NotStarted
    private var repositoryImpl: DetailsRepository = AppCoordinator.component.detailsRepository
    private var deepLinkHelper: CallaroDeepLinks = CallaroDeepLinks(fetcher)
    private var newLink: String? = null
    override val status: FetchTask.Status
        get() = currentStatus

    /**
     * Waits on the details LiveData and ignores loading or other statuses. On SUCCESS it accepts
     * the result only if the loaded item's GUID equals path segment 3 and the event is not gaming,
     * or the member is enrolled in gaming. The casts assume the data is an
     * EntertainmentDetailDataSource whose model is an EventItem.
     */
    private val observer = Observer { result: Resource<Any?> ->
        when (result.status) {
            Status.SUCCESS -> {
                var isVersion = false
                if ((result.data as EntertainmentDetailDataSource?)?.entertainmentDetailGUID == deepLinkHelper.getSegment(3)) {
                    val dataSource = result.data as EntertainmentDetailDataSource
                    val itemEvent = dataSource.model as EventItem
                    // Gaming events are only opened for members with gaming access
                    if (!itemEvent.isGaming || AppCoordinator.component.gamingStatus.isEnrolled) {
                        isVersion = true
                    }
                }
                fetchDone(isVersion)
            }

            Status.ERROR -> fetchDone(isVersion = false)
            else -> {}
        }
    }
    /**
     * Falls back to the original deep link URI when no branch has stored a replacement.
     */
    val link: String
        get() = newLink ?: fetcher.getDeepLinkUri().toString()

    /**
     * Marks the task Done and resets the search repository. A false isVersion sends the error link
     * to handleDeepLink along with errors, and a true one updates the deep link with link. It then
     * detaches observer from dataSourceLiveData if that exists, which matters only after the
     * details branch attached it.
     */
    override fun fetchDone(isVersion: Boolean, errors: ErrorNames?) {
        setStatus(FetchTask.Status.Done)
        searchRepository.reset()
        if (!isVersion) {
            fetcher.handleDeepLink(Uri.parse(deepLinkHelper.callaroErrorLink()), errors)
        } else {
            fetcher.updateDeepLink(Uri.parse(link))
        }

        val success = repositoryImpl.dataSourceLiveData
        if (success != null) removeObserverAsync(success, observer)
    }

    override fun start() {
        setStatus(FetchTask.Status.Running)
        // When offline nothing is fetched, and the task still completes successfully with the base
        // link.
        if (!NetworkUtils.isNetworkAvailable()) {
            setNewLink(deepLinkHelper.buildCallaroLink())
            fetchDone(true)
            return
        }

        // Onboarding members are sent to the onboard error link, which is reported as success so
        // that updateDeepLink carries it.
        if (MemberState.factory.currentState() == MemberState.Onboard) {
            setNewLink(DeepLinkErrors.onboardErrorLink())
            fetchDone(true)
            return
        }

        // Branches on the second segment. A null segment means the link has no second segment,
        // which leads to the base link.
        when (deepLinkHelper.getSecondSegment()) {
            "search" -> {
                // For example, a link with three segments, such as search plus a keyword, gets the
                // keyword link, while a link with only two gets the plain search link.
                val link = if (deepLinkHelper.getSegmentCount() > 2)
                    deepLinkHelper.searchKeywordLink() else deepLinkHelper.searchLink()
                setNewLink(link)
                fetchDone(true)
            }

            "category" -> {
                // Path segment 2 is a category name. If it resolves to no GUID, the error link is
                // shown with no error name.
                val gCategory = searchRepository.getCategoryGuidByName(
                    deepLinkHelper.getSegment(2)
                )
                if (gCategory == null) {
                    fetchDone(isVersion = false)
                    return
                }

                // A fourth segment names a subcategory, so the category's events are fetched and
                // matched against it asynchronously.
                if (deepLinkHelper.getSegmentCount() > 3) {
                    val gSub: String = deepLinkHelper.getSegment(3)
                    searchRepository.findEventsByCategory(gCategory) { result ->

                        when (result.status) {
                            Status.SUCCESS -> {
                                var foundValid = false
                                val rawData = result.data
                                val sections =
                                    (rawData as EntertainmentSections?)?.entertainmentSections
                                val firstList = sections?.firstOrNull()
                                // Group and process only if we have valid event list
                                if (rawData != null && sections != null && firstList != null) {

                                    // Keyed by each event's first category. Events with no
                                    // categories fall under the null key, whose toString is
                                    // "null".
                                    val eventsBySub = mutableMapOf<String?, MutableList<EventItem>>()

                                    for (element in firstList) {
                                        val categories = (element as AlgoliaEntertainmentModel).categories
                                        val subcategory: String? = categories?.firstOrNull()

                                        eventsBySub
                                            .getOrPut(subcategory) { mutableListOf() }
                                            .add(element)
                                    }

                                    // Keys are compared with all whitespace stripped and case
                                    // ignored, so "Live Music" matches a segment of "livemusic".
                                    // Each matching group is passed to Action.perform and
                                    // overwrites newLink, so if several keys match, the one
                                    // iterated last decides the link.
                                    for ((key, value) in eventsBySub) {
                                        val normalizedKey = Regex("\\s+")
                                            .replace(key.toString(), "")
                                        if (normalizedKey.equals(gSub, ignoreCase = true)) {
                                            setNewLink(deepLinkHelper.callaroSubcategoryLink(key.toString()))
                                            Action.perform(value)
                                            foundValid = true
                                        }
                                    }

                                }

                                // An empty or missing result, or no matching subcategory, ends on
                                // the error link.
                                fetchDone(isVersion = foundValid)
                            }

                            Status.ERROR -> fetchDone(isVersion = false)
                            else -> {}
                        }

                    }
                } else if (deepLinkHelper.getSegmentCount() > 2) {
                    // With exactly three segments, the link opens the category, with the screen
                    // name appended as a query parameter.
                    setNewLink(deepLinkHelper.callaroCategoryLink(gCategory) + "&screenName=search")
                    fetchDone(isVersion = true)
                }
            }

            "saves" -> {
                if (deepLinkHelper.getSecondSegment()  == "saves") {
                    setNewLink(deepLinkHelper.callaroSavesLink())
                    fetchDone(true)
                } else {
                    fetchDone(false, errors = ErrorNames.DeepLinkMalformed)
                }
            }

            "details" -> {
                // With four segments, the details link is stored in advance and observer makes the
                // final choice. Segment 3 is the GUID that observer compares, and segment 2 is
                // passed as the third argument.
                if (deepLinkHelper.getSegmentCount() > 3) {
                    setNewLink(deepLinkHelper.callaroDetailsLink())
                    // The observer stays attached until fetchDone removes it
                    repositoryImpl.observeDetails(
                        deepLinkHelper.getSegment(3),
                        null, deepLinkHelper.getSegment(2)
                    ).observeForever(observer)

                }else if (deepLinkHelper.getSegmentCount() > 2) {
                    // Exactly three segments, with no GUID, ends on the error link.
                    fetchDone(false)
                } else {
                    // A bare details link with two segments falls back to the search link.
                    setNewLink(deepLinkHelper.searchLink())
                    fetchDone(true)
                }
            }

            "errorInner" -> fetchDone(false, errors = ErrorNames.DeepLinkMalformed)
            null -> {
                setNewLink(deepLinkHelper.callaroLink())
                fetchDone(true)
            }
            else -> fetchDone(false, errors = ErrorNames.DeepLinkMalformed)
        }
    }

    /**
     * Must be called before fetchDone, because fetchDone reads link at once.
     */
    fun setNewLink(newLink: String?) {
        this.newLink = newLink
    }

    fun setStatus(status: FetchTask.Status) {
        this.currentStatus = status
    }
}
