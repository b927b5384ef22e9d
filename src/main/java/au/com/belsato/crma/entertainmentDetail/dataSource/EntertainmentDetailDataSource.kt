/*
 * Loads one entertainment entry's details from its URL and turns them into an ordered list of
 * section rows and per-section view models for a detail screen. fetchDetails runs the request on
 * the IO schedulers and maps the body into a DetailedEntertainmentModel. onDetailsFetched then
 * stores the model, the live schedule and movie session lists and the row list, and reports
 * Success. Failures go through onSessionChecked and onError, which separate a missing network from
 * an unavailable entry and remove the GUID's bookmark in the second case. The section getters
 * rebuild their view models from the stored model on every access, filter by the current member's
 * rollout segmentation, and mostly fall back to empty lists before a successful fetch.
 */
package au.com.belsato.crma.entertainmentDetail.dataSource

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.rx.errors.reportErrorWithDefaults
import au.com.belsato.crma.rewards.Tier
import bookmarks.keyFor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import au.com.belsato.crma.entertainmentDetail.dataSource.offers.EventsContainerViewModel as ListViewModel
import app.member.profile.MemberProfile
import app.rollout.matchesRollout
import app.rx.RxSchedulers
import app.entertainment2.LiveEntertainmentsContainer
import app.entertainment2.ReloadableViewModel
import au.com.belsato.crma.utility.createDateTimeFormat
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailMapper.buildDetailItems
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailMapper.liveScheduleItems
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailMapper.sessionItems
import app.util.capitalizeWords
import app.util.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A null entertainmentDetailURL makes every fetchDetails call fail at once with Failure(true),
 * without a request.
 */
class EntertainmentDetailDataSource(val entertainmentDetailGUID: String, private val entertainmentDetailURL: String?) {

    /**
     * Only onDetailsFetched assigns this, and only for a model whose data is non-null, so it stays
     * null until such a fetch.
     */
    var detailedEntertainmentModel: DetailedEntertainmentModel? = null
        private set
    /**
     * Starts as a single LoadingRow so the screen can show a loading state, and is replaced as a
     * whole on success.
     */
    private var rowTypes: List<SectionRow> = listOf(SectionRow.LoadingRow)
    /**
     * Derived from the model with dateTimeFormatter during onDetailsFetched, and empty until then.
     */
    private var pendingLiveEvents: List<DetailedEntertainmentModel.LiveSchedule> = emptyList()
    private var pendingMovieSessions: List<DetailedEntertainmentModel.MovieSession> = emptyList()
    /**
     * Holds the fetch subscriptions.
     */
    private val disposables = CompositeDisposable()
    val dateTimeFormatter: SimpleDateFormat = createDateTimeFormat()

    /**
     * Does nothing before a successful fetch. An already bookmarked entry has its stored copy
     * updated, and any other entry is stamped with the current date and added, so a call bookmarks
     * an entry that was not bookmarked.
     */
    fun refreshCachedModel() {
        if (detailedEntertainmentModel == null)
            return
        val bookmarkManager = AppCoordinator.coordinator.bookmarkManager
        if (bookmarkManager.isBookmarked(keyFor(detailedEntertainmentModel!!.data)))
            bookmarkManager.updateBookmark(detailedEntertainmentModel!!)
        else {
            detailedEntertainmentModel!!.setBookmarkedDate(Date())
            bookmarkManager.addBookmark(detailedEntertainmentModel!!)
        }
    }

    /**
     * Read again on each access, so rollout filtering always uses the profile the coordinator
     * holds at that moment.
     */
    private val currentMember: MemberProfile
        get() = AppCoordinator.coordinator.memberProfile

    val model get() = detailedEntertainmentModel
    fun getRowTypes() = rowTypes

    /**
     * Object rows mark sections whose content comes from the matching getter below, while data
     * class rows carry their own content.
     */
    sealed class SectionRow {
        object LoadingRow : SectionRow()
        object LiveScheduleRow : SectionRow()
        object MovieSessionsRow : SectionRow()
        object EventRow : SectionRow()
        object MoviesRow : SectionRow()
        object MoreInfoRow : SectionRow()
        object SpecialOffersRow : SectionRow()
        object MasterEventsRow : SectionRow()
        object MasterOfferRow : SectionRow()
        object ParticipatingVenuesRow : SectionRow()

        data class HeaderRow(
            val title: String): SectionRow()

        data class DetailsRow(
            val title: String,
            val subtitle: String): SectionRow()

        data class HtmlRow(
            val html: String,
            val htmlType: String): SectionRow()

        data class TermsRow(
            val title: String,
            val html: String): SectionRow()

        data class CtaListRow(
            val cta: DetailedEntertainmentModel.Cta): SectionRow()

        data class ServicesRow(
            val list: List<DetailedEntertainmentModel.DataDetailsModel>): SectionRow()

        data class GalleryRow(
            val list: List<DetailedEntertainmentModel.EntertainmentData.GalleryItem>?): SectionRow()

        data class MemberRow(
            val tier: Tier?,
            val text: String): SectionRow()

        data class AmenitiesRow(
            val list: List<DetailedEntertainmentModel.EntertainmentData.Amenity>): SectionRow()

        abstract class ContentRow : SectionRow()

        /**
         * ContentKey-backed rows get localized names and a few rows get fixed English names. The
         * else branch gives an empty name to LoadingRow, HeaderRow, DetailsRow, HtmlRow,
         * CtaListRow, MemberRow and ContentRow subclasses.
         */
        val sectionName: String
            get() = when (this) {
                is SpecialOffersRow -> ContentKey.EntertainmentDetailSectionNameSpecialOffers.localizedContent
                is ParticipatingVenuesRow -> ContentKey.EntertainmentDetailSectionNameParticipatingVenues.localizedContent
                is EventRow -> ContentKey.EntertainmentDetailSectionNameEvent.localizedContent
                is LiveScheduleRow -> ContentKey.EntertainmentDetailSectionNameLiveSchedule.localizedContent
                is MovieSessionsRow -> ContentKey.EntertainmentDetailSectionNameMovieSessions.localizedContent
                is MoviesRow -> ContentKey.EntertainmentDetailSectionNameMovies.localizedContent
                is MoreInfoRow -> ContentKey.EntertainmentDetailSectionNameMoreInformation.localizedContent
                is MasterEventsRow -> ContentKey.EntertainmentDetailSectionNameMasterEvents.localizedContent
                is MasterOfferRow -> ContentKey.EntertainmentDetailSectionNameMasterOffer.localizedContent
                is GalleryRow -> "Gallery"
                is TermsRow -> "Terms & Conditions"
                is AmenitiesRow -> "Room Amenities"
                is ServicesRow -> "Services"
                else -> ""
            }
    }

    /**
     * Null before a fetch, otherwise a one-element list whose element may itself be null when the
     * model has no websiteURL.
     */
    val featuredItems: List<String?>? get() {
        return detailedEntertainmentModel?.let {
            listOf(it.data.websiteURL)
        }
    }

    /**
     * The !! throws when there is no model or no eventContentType, so this is only valid after a
     * successful fetch of an entry that has one.
     */
    fun getEventContentType() =
        ContentType.findByName(detailedEntertainmentModel?.eventContentType!!)

    /**
     * The index must lie within the live schedule list built at fetch time, or the call throws.
     */
    fun getPendingLiveEvent(index: Int) = pendingLiveEvents[index]

    val eventsSection : ReloadableViewModel get() {
        val about = detailedEntertainmentModel?.data?.events?.let {
            it
        } ?: run {
            emptyList()
        }
        return ListViewModel(about)
    }

    /**
     * Each live event uses its own imageUrl and falls back to the model's image URL. For example,
     * an event without an image shows the entry's image, and a null name-independent URL stays
     * null if both are missing.
     */
    val liveEventRows : LiveEntertainmentsContainer get() {
        val events = pendingLiveEvents.map { liveEvent ->
            val backgroundImageUrlString = detailedEntertainmentModel?.data?.imageUrl
            val imageUrl = (liveEvent.imageUrl ?: backgroundImageUrlString?.toString())
            return@map LiveScheduleContainerViewModel(imageUrl, false, liveEvent.name.capitalizeWords(), liveEvent)
        }
        return LiveEntertainmentsContainer(events)
    }

    /**
     * Keeps only master events whose segmentation matches the current member, so the result can
     * differ between members for the same model.
     */
    val masterEventsSection : ReloadableViewModel get() {
        val offers = detailedEntertainmentModel?.data?.masterEvents?.filter {
            matchesRollout(it.segmentation, currentMember)
        } ?: run { emptyList() }
        return ListViewModel(offers)
    }

    val masterOffersSection : ReloadableViewModel get() {
        val offers = detailedEntertainmentModel?.data?.masterOffers?.filter {
            matchesRollout(it.segmentation, currentMember)
        } ?: run { emptyList() }
        return ListViewModel(offers)
    }

    val moreInfoSection : ReloadableViewModel get() {
        val contentPages = detailedEntertainmentModel?.data?.contentPage?.let {
            listOf(it)
        } ?: run {
            emptyList<DetailedEntertainmentModel.DataDetailsModel>()
        }
        return ListViewModel(contentPages)
    }

    /**
     * Prefers the matching entries of the venues list and falls back to the single venue only when
     * none match. For example, three venues where none match plus a matching venue gives a list of
     * one, and three venues where one matches gives just that one.
     */
    val participatingVenuesSection : ReloadableViewModel get() {
        val masterOfferRollouts = detailedEntertainmentModel?.data?.venues?.filter {
            matchesRollout(it.segmentation, currentMember)
        }?.let {
            it
        } ?: run {
            emptyList()
        }
        if (masterOfferRollouts.isNotEmpty())
            return ListViewModel(masterOfferRollouts)
        val venues = detailedEntertainmentModel?.data?.venue?.let {
            if (matchesRollout(it.segmentation, currentMember))
                listOf(it)
            else
                emptyList()
        } ?: run {
            emptyList()
        }
        return ListViewModel(venues)
    }

    /**
     * The !! throws before a successful fetch. Every session shares the entry's image URL and
     * display name.
     */
    val movieSessionRows : LiveEntertainmentsContainer get() {
        val imageUrl = detailedEntertainmentModel!!.eventImageURL
        val movieTitle = detailedEntertainmentModel!!.displayName
        val events = pendingMovieSessions.map { session ->
            return@map MovieSessionContainerViewModel(imageUrl, false, movieTitle, session)
        }
        return LiveEntertainmentsContainer(events)
    }

    /**
     * The movies list goes to the view model together with the entry's mobile app image, which may
     * be null.
     */
    val moviesSection : ReloadableViewModel get() {
        val roomAmenities = detailedEntertainmentModel?.data?.movies?.let {
            it
        } ?: run {
            emptyList()
        }
        val firstAmenityGalleryImage = detailedEntertainmentModel?.data?.mobileAppImage?.let {
            it
        }
        return ListViewModel(roomAmenities, firstAmenityGalleryImage)
    }

    /**
     * Only offers whose segmentation matches the current member are kept.
     */
    val specialOffersSection : ReloadableViewModel get() {
        val services = detailedEntertainmentModel?.data?.offers?.let {
            it.filter { element ->
                matchesRollout(element.segmentation, currentMember)
            }
        } ?: run {
            emptyList()
        }
        return ListViewModel(services)
    }

    /**
     * The callback gets exactly one outcome: Success, Failure(true) for a missing URL, missing
     * data or unavailable entry, or Failure(false) when the network is down.
     */
    fun fetchDetails(callback: ((ReachabilityState) -> Unit)?) {
        val entertainmentDetailURL = entertainmentDetailURL
        if (entertainmentDetailURL == null) {
            callback?.invoke(ReachabilityState.Failure(true))
            return
        }
        // The schedulers deliver the result on the main thread, where the callback posts LiveData
        // values.
        val observable = AppCoordinator.coordinator.apiService.fetchDetailsByUrl(entertainmentDetailURL)
            .compose(RxSchedulers.singleIoSchedulers())
            .map { responseBody ->
                return@map toDetailedEntertainmentModel(responseBody)
            }
        disposables.add(observable.subscribe(
            {
                onDetailsFetched(it, callback)
            },
            {
                // Every request or mapping error is reported with the URL as its container name
                // before the outcome is classified.
                reportErrorWithDefaults(it, containerName = entertainmentDetailURL)
                onSessionChecked(callback)
            }
        ))
    }

    /**
     * A response without data counts as an unavailable entry. On success, the model is stored
     * before the lists are derived, and the row list is built last because the mapper also
     * receives this data source. The callback runs after every field is set, so a listener can
     * read getRowTypes and the section getters right away.
     */
    private fun onDetailsFetched(model: DetailedEntertainmentModel, callback: ((ReachabilityState) -> Unit)?) {
        if (model.data == null) {
            onError(callback)
        } else {
            detailedEntertainmentModel = model
            pendingLiveEvents = liveScheduleItems(model, dateTimeFormatter)
            pendingMovieSessions = sessionItems(model, dateTimeFormatter)
            rowTypes = buildDetailItems(model, this)
            callback?.invoke(ReachabilityState.Success)
        }
    }

    // Without a network the failure is reported as recoverable, otherwise the entry is treated as unavailable
    private fun onSessionChecked(callback: ((ReachabilityState) -> Unit)?) {
        // Failure(false) leaves the bookmark in place, since the entry may load once the network
        // returns.
        if (!NetworkUtils.isNetworkAvailable()) {
            callback?.invoke(ReachabilityState.Failure(false))
        } else
            onError(callback)
    }

    private fun onError(callback: ((ReachabilityState) -> Unit)?) {
        // The bookmark of this GUID is removed on every unavailable outcome, before the callback
        // is invoked.
        AppCoordinator.coordinator.bookmarkManager.removeBookmark(entertainmentDetailGUID)
        callback?.invoke(ReachabilityState.Failure(true))
    }
}
