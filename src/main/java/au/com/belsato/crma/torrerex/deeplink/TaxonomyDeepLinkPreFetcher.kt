/*
 * Resolves a taxonomy deep link into a subcategory link once the app session reports ready, then
 * preloads that subcategory's entertainment data. start settles offline and empty paths at once.
 * For a two-segment path it stores the taxonomy guid, sets a provisional newLink and observes the
 * session's live state. Each true emission runs onSegmentsReady, which maps the guid to a taxonomy
 * path and calls fetchByTag with its first two parts. fetchDone ends each run: it detaches the
 * observer, marks the task Done, and gives the handler either newLink or an error link carrying
 * the property query.
 */
package au.com.belsato.crma.torrerex.deeplink

import android.net.Uri
import androidx.lifecycle.Observer
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.FetchTask
import au.com.belsato.crma.torrerex.base.BaseDeepLinks
import au.com.belsato.crma.utility.EventResult
import au.com.belsato.crma.utility.removeObserverAsync
import au.com.belsato.crma.whatsonnew.result.NewExploreDataSource
import app.deeplink.DeepLinkErrors
import app.deeplink.SubcategoryDeepLinks
import explore.EntertainmentCache
import app.livedata.AppSession
import app.livedata.LiveStateSource
import app.util.NetworkUtils
import app.cms.content.TaxonomyStringsStorable

/**
 * Resolves a What's On taxonomy deep-link to a subcategory link and preloads its data
 * before the link is handed on.
 */
class TaxonomyDeepLinkPreFetcher(private val fetcher: DeepLinkHandler) : FetchTask {

    /**
     * Taxonomy guid taken from the second path segment in start, which onSegmentsReady later looks
     * up.
     */
    private var segmentsGuid: String? = null

    override var status: FetchTask.Status = FetchTask.Status.NotStarted

    private var deepLinkHelper = SubcategoryDeepLinks(fetcher)
    private val taxonomyManager = TaxonomyStringsStorable()

    private var repository: AppSession = AppSession.current()
    var newLink: String? = null

    private val observer = Observer<Boolean> { isSuccess ->
        onSegmentsReady(isSuccess)
    }

    private fun buildQuerySuffix(): String {
        val q = deepLinkHelper.getPropertyQuery()
        // A property query "x=1" becomes "&x=1", ready to follow an existing query; null gives an
        // empty suffix.
        return if(q != null) "&$q" else ""
    }

    private fun onSegmentsReady(success: Boolean) {
        if (success) {
            // The entry path is split on "/" with empty pieces dropped, so "/A/B/" gives [A, B]; a
            // missing guid or entry gives null.
            val segments: List<String>? = segmentsGuid?.let { taxonomyManager.findEntry(it)?.path }?.split("/")?.filter { it.isNotEmpty() }?.toMutableList()
            val primaryGuid = segments?.getOrNull(0)
            val secondaryGuid = segments?.getOrNull(1)

            if (secondaryGuid != null) {
                newLink = deepLinkHelper.callaroSubcategoryLink(secondaryGuid)

                // Preload data before the link is handed on
                if (primaryGuid != null) {
                    // primaryGuid is never null here, since a second element implies a first.
                    fetchByTag(primaryGuid, secondaryGuid)
                }
            } else {
                fetchDone(false)
            }
        }
    }

    override fun fetchDone(success: Boolean, errorNames: ErrorNames?) {
        // Detached first, so later live-state emissions stop reaching onSegmentsReady.
        repository.liveState().removeObserverAsync(observer)
        status = FetchTask.Status.Done
        if (!success) {
            val errorUri = Uri.parse(DeepLinkErrors.callaroErrorLink() + buildQuerySuffix())
            fetcher.handleDeepLink(errorUri, errorNames)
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
        val segments = fetcher.deepLinkUri?.pathSegments?.toMutableList()
        when (segments?.size) {
            0 -> {
                newLink = deepLinkHelper.buildCallaroLink()
                fetchDone(true)
            }
            2 -> {
                segmentsGuid = segments[1]
                // Without a subcategory query, the literal "subcategory" fills that path segment.
                val primaryDefault = fetcher.deepLinkUri?.getQueryParameter("subcategory") ?: "subcategory"
                newLink = "${BaseDeepLinks.CallaroTaxonomy.link}/$segmentsGuid/$primaryDefault/?link=true${buildQuerySuffix()}"
                // observeForever has no lifecycle owner, so only fetchDone removes this observer.
                repository.liveState().observeForever(observer)
            }
            else -> fetchDone(false, ErrorNames.DeepLinkMalformed)
        }
    }

    /*
     * Fetch by Category Guid/Tag
     */
    fun fetchByTag(tag: String, segTag: String?) {
        val dataSource = NewExploreDataSource(tag, segTag)
        dataSource.fetch { fetchResult ->
            if (fetchResult is EventResult.Success) {
                val data = dataSource.entertainmentViewModel.sections
                val entertainments = data?.entertainmentSections?.firstOrNull()

                // Success needs a non-empty first section. With no sections or an empty first one
                // the task fails, though an empty section is still cached.
                var failNoUpdate = false
                entertainments?.let { entertainment ->
                    EntertainmentCache.store(entertainment)
                    failNoUpdate = !entertainment.isEmpty()
                }
                fetchDone(failNoUpdate)
            } else {
                fetchDone(false)
            }
        }
    }
}
