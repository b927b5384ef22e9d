package au.com.belsato.crma.cms

import app.content.model.InfoGeneralDetailModel
import app.content.model.PrivilegeCategoriesModel
import app.content.model.PrivilegesContentModel
import app.content.model.StructuredApiModel
import app.content.model.TiersContent
import app.livedata.AppSession
import app.cms.content.ContentStringsStorable
import app.cms.content.GeneralDetailStorable
import app.cms.content.PointCategoriesStorable
import app.cms.content.PrivilegeCategoriesStorable
import app.cms.content.PrivilegesStorable
import app.cms.content.SearchCategoriesStorable
import app.cms.content.StringKey
import app.cms.content.StructuredContentStorable
import app.cms.content.TaxonomyStringsStorable
import app.cms.content.TiersStorable
import app.cms.content.YourRewardStorable
import app.source.SuspendingSource
import au.com.belsato.crma.data.api.ContentKey
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/*
 * The CMSManager is responsible for managing and fetching content from CMS
 * using various storage classes.
 */
class CMSManager {

    /**
     * Each call replaces this reference without cancelling the previous job, so two fetches can
     * overlap.
     */
    private var job: Job? = null

    /*
     * Instances of content storage classes to handle different types of content.
     */

    private val generalInfoManager = GeneralDetailStorable()
    private val privilegesContentManager = PrivilegesStorable()
    private val privilegeCategoriesContentManager = PrivilegeCategoriesStorable()
    /**
     * The rewards content decodes to the same model type as privileges.
     */
    private val rewardsContentManager = YourRewardStorable()
    private val tiersContentManager = TiersStorable()
    private val taxonomyManager = TaxonomyStringsStorable()
    private val contentStringsManager = ContentStringsStorable()
    private val pointsCategoriesManager = PointCategoriesStorable()
    private val structuredContentManager = StructuredContentStorable()
    val searchCategoriesManager = SearchCategoriesStorable()

    /*
     * List of all CMS storage classes.
     */
    private val listAllCMS = listOf(
        privilegesContentManager,
        privilegeCategoriesContentManager,
        rewardsContentManager,
        tiersContentManager,
        contentStringsManager,
        pointsCategoriesManager,
        searchCategoriesManager,
        generalInfoManager,
        taxonomyManager,
        structuredContentManager,
    )

    /**
     * Mutable list of CMS storage classes that are based on property-specific data.
     */
    private val listByPropertyCMS = mutableListOf<CMSContentStorable>(
        searchCategoriesManager,
        generalInfoManager,
        taxonomyManager,
        structuredContentManager,
    )

    /**
     * Fetches CMS data and updates the notifyCMSDataLoaded

     */
    fun fetchCmsData(force: Boolean = false) {
        // The loading notice is sent on the caller's thread before launch. The loaded notice is
        // sent from the IO thread once every source has finished. It is sent even when fetches
        // failed, because load handles its own errors.
        AppSession.getInstance().notifyCMSDataLoading()
        Timber.tag("CMSContentStorable").d("Fetch scope above")
        job = GlobalScope.launch(Dispatchers.IO) {
            // Force reloads all ten sources. Otherwise only the four property-specific ones are
            // reloaded, and the rest keep their current data.
            val list = if (force) listAllCMS else listByPropertyCMS
            // Every source gets true as its force flag, even when fetchCmsData was called with
            // force false. So each successful fetch always overwrites memory and the cache file.
            fetchCms(list, true)
            Timber.tag("CMSContentStorable").d("Fetch cms notifyCMSDataLoaded")
            // Notify CMS data loaded
            AppSession.getInstance().notifyCMSDataLoaded()
        }
        Timber.tag("CMSContentStorable").d("Fetch scope below")
    }

    /**
     * Loads run concurrently, and coroutineScope waits for all of them. One failing source does
     * not stop the others, because each load catches its own exceptions.
     */
    private suspend fun fetchCms(list: List<CMSContentStorable>, isSuspend: Boolean) = coroutineScope {
        list.map {
            async { it.load(isSuspend) }
        }.map {
            it.await()
        }
    }

    /**
     * Initializes the CMS manager.
     */
    fun initialize() {
    }

    /**
     * Gets general information from the CMS.
     */
    val generalInfo get() = (generalInfoManager.getModel() as InfoGeneralDetailModel).data

    /**
     * Gets the search categories storage.
     */

    val searchCategories get() = searchCategoriesManager


    /**
     * Gets rewards content from the CMS.
     */

    val rewards get() = rewardsContentManager.getModel() as PrivilegesContentModel


    /**
     * Gets reward categories from the CMS.
     */
    val rewardsCategories get() = privilegeCategoriesContentManager.getModel() as PrivilegeCategoriesModel


    /**
     * Gets privileges content from the CMS.
     */
    val privileges get() = privilegesContentManager.getModel() as PrivilegesContentModel

    /**
     * Gets a string from the CMS.
     */
    fun findString(key: Any): String = when (key) {
        is StringKey -> taxonomyManager.lookupString(key)
        is ContentKey -> contentStringsManager.lookupString(key)
        else -> throw IllegalArgumentException("Invalid key")
    }

    /** A CMS string (see findString), under the names the string and content keys use. */
    fun lookupString(key: StringKey): String = findString(key)

    fun getContent(key: ContentKey): String = findString(key)

    /**
     * If the stored model is not this type, the cast throws ClassCastException. The same applies
     * to the other casting getters.
     */
    val structuredContentModel get() = structuredContentManager.getModel() as StructuredApiModel

    /**
     * Gets the tiers content from the CMS.
     */
    val tiers get() = tiersContentManager.getModel() as TiersContent
}
