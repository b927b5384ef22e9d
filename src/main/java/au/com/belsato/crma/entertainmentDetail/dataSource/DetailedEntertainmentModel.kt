/*
 * Models one entertainment detail record as Gson deserializes it from JSON, using the
 * SerializedName keys, and exposes it through EventItem so it can be shown like other event
 * entries. The outer model wraps an EntertainmentData payload along with cache metadata and an
 * optional bookmark timestamp. Most of its EventItem properties read straight through to that
 * payload, falling back from name to title and from description to mobile app content. Nested
 * types mirror sub-objects of the payload, and several of them also implement EventItem so that
 * related content can reuse the same properties. Bookmark status is looked up in AppCoordinator's
 * favourites on every read, while bookmarkedDate is stored on the model.
 */
package au.com.belsato.crma.entertainmentDetail.dataSource

import com.google.gson.annotations.SerializedName
import au.com.belsato.crma.app.AppCoordinator
import config.Segmentation
import app.content.model.StructuredContainer
import app.util.DateStringSource
import detail.guid
import app.events.EventItem
import listing.AppListItem
import java.net.URL
import java.util.Date
import java.util.Locale

/**
 * Top-level record whose only business content is the Data payload; the other keyed fields are
 * kept as private metadata. bookmarkedDate defaults to null when the JSON omits it.
 */
data class DetailedEntertainmentModel(
    @SerializedName(value = "ClientKey") private val clientKey: String,
    @SerializedName(value = "ServerKey") private val serverKey: String,
    @SerializedName(value = "CacheDateTimeUTC") private val cacheDateTimeUTC: String,
    @SerializedName(value = "Hash") private val hash: String,
    @SerializedName(value = "Data") val data: EntertainmentData,
    @SerializedName(value = "BookmarkedDate") var bookmarkedDate: Long? = null,
) : EventItem {

    /**
     * Overload that takes a Date alongside the property's generated Long? setter; it stores
     * milliseconds since the epoch, so Date(0) becomes 0.
     */
    fun setBookmarkedDate(date: Date) {
        bookmarkedDate = date.time
    }

    /**
     * One flat shape shared by every content type, so most fields are nullable and only those that
     * fit a record's Type are expected to be filled. Menus are read from either "Menus" or
     * "FNBMenus". The non-null fields (type, property, cardLabel, mobileAppImage, ctas) rely on
     * the payload always supplying them, because Gson does not apply Kotlin's null checks.
     */
    data class EntertainmentData(
        @SerializedName(value = "Type") val type: String,
        @SerializedName(value = "Name") val name: String?,
        @SerializedName(value = "Title") val title: String?,
        @SerializedName(value = "GUID") val guid: String?, //GUID
        @SerializedName(value = "ID") val id: Int?,
        @SerializedName(value = "Property") val property: String,
        @SerializedName(value = "CardLabel") val cardLabel: String,
        @SerializedName(value = "Recommended") val recommended: Boolean?,
        @SerializedName(value = "WebsiteURL") val websiteURL: String?,
        @SerializedName(value = "SocialSharing") val socialSharing: Boolean?,
        @SerializedName(value = "MobileAppImage") val mobileAppImage: String,
        @SerializedName(value = "Description") val description: String?,
        @SerializedName(value = "MobileAppContent") val mobileAppContent: String?,
        @SerializedName(value = "CTA") val cta: Cta?,
        @SerializedName(value = "GamingContent") val gamingContent: Boolean?,
        @SerializedName(value = "Location") val location: String?,
        @SerializedName(value = "PhoneNumber") val phoneNumber: String?,
        @SerializedName(value = "MapURL") val mapURL: String?, //Map link
        @SerializedName(value = "Taxonomy") val taxonomy: List<String>?,
        @SerializedName(value = "Categories") val categories: List<String>?,
        @SerializedName(value = "OpeningHoursText") val openingHoursText: String?,
        @SerializedName(value = "OpeningHoursExceptionsText") val openingHoursExceptionsText: String?,
        @SerializedName(value = "Cuisine") val cuisine: String?,
        @SerializedName(value = "PriceRange") val priceRange: String?,
        @SerializedName(value = "Offers") val offers: List<DataDetailsModel>?,
        @SerializedName(value = "Venues") val venues: List<DataDetailsModel>?,
        @SerializedName(value = "MasterEvent") val masterEvent: DataDetailsModel?,
        @SerializedName(value = "MasterOffer") val masterOffer: DataDetailsModel?,
        @SerializedName(value = "LiveSchedule") val liveSchedule: List<LiveSchedule>?,
        @SerializedName(value = "Menus", alternate = ["FNBMenus"]) val menus: List<Menu>?,
        @SerializedName(value = "Events") val events: List<DataDetailsModel>?,
        @SerializedName(value = "TermsAndConditions") val termsAndConditions: String?,
        @SerializedName(value = "Sessions") val sessions: List<MovieSession>?,
        @SerializedName(value = "Movies") val movies: List<Movie>?,
        @SerializedName(value = "ContentPage") val contentPage: DataDetailsModel?,
        @SerializedName(value = "CategoryImage") val categoryImage: String?, //Category Image
        @SerializedName(value = "Genres") val genres: List<String>?,
        @SerializedName(value = "Actors") val actors: List<String>?,
        @SerializedName(value = "Length") val length: Int?,
        @SerializedName(value = "Rating") val rating: String?,
        @SerializedName(value = "TicketPrice") val ticketPrice: Double?, //Ticket price
        @SerializedName(value = "TicketPriceText") val ticketPriceText: String?,
        @SerializedName(value = "Subtitled") val subtitled: Boolean?,
        @SerializedName(value = "SubtitledLanguage") val subtitledLanguage: String?,
        @SerializedName(value = "ProgramLanguage") val programLanguage: String?,
        @SerializedName(value = "Venue") val venue: DataDetailsModel?,
        @SerializedName(value = "Sound") val sound: Boolean?,
        @SerializedName(value = "Live") val live: Boolean?,
        @SerializedName(value = "Screen") val screen: String?,
        @SerializedName(value = "StartDateTime") val startDateTime: String?,
        @SerializedName(value = "EndDateTime") val endDateTime: String?,
        @SerializedName(value = "Segmentation") val segmentation: Segmentation?,
        @SerializedName(value = "Gallery") val gallery: List<GalleryItem>?,
        @SerializedName(value = "PostalAddress") val postalAddress: PostalAddress?, //Address
        @SerializedName(value = "BookingURL") val bookingURL: String?,
        @SerializedName(value = "Link") val link: String?,
        @SerializedName(value = "EmailAddress") val emailAddress: String?,
        @SerializedName(value = "ContactURL") val contactURL: String?,
        @SerializedName(value = "OpeningHours") val openingHours: List<Any>?,
        @SerializedName(value = "OpeningHoursContentHTML") val openingHoursContentHTML: String?,
        @SerializedName(value = "Keywords") val keywords: String?,
        @SerializedName(value = "MobileAppImageFocalPoint") val mobileAppImageFocalPoint: String?,
        @SerializedName(value = "Rules") val rules: String?,
        @SerializedName(value = "FloorSize") val floorSize: Int?,
        @SerializedName(value = "NumberOfRooms") val numberOfRooms: Int?,
        @SerializedName(value = "FloorPlanImage") val floorPlanImage: String?,
        @SerializedName(value = "PriceFrom") val priceFrom: Int?,
        @SerializedName(value = "PriceTo") val priceTo: Int?,
        @SerializedName(value = "PetsAllowed") val petsAllowed: Boolean?,
        @SerializedName(value = "Amenities") val amenities: List<Amenity>?,
        @SerializedName(value = "CTAs") val ctas: List<CtaListItem>,
        @SerializedName(value = "ShowOnInfoScreen") val showOnInfoScreen: Boolean?,
        @SerializedName(value = "StructuredContent") val structuredContent: List<StructuredContainer>?,
        @SerializedName(value = "Rooms") val roomsList: List<DataDetailsModel>?,
        @SerializedName(value = "Facilities") val facilities: List<DataDetailsModel>?,
        @SerializedName(value = "Services") val services: List<DataDetailsModel>?,
        @SerializedName(value = "ScheduleText") val scheduleText: String?,
        @SerializedName(value = "OpeningHoursOverride") val openingHoursOverride: String?,
    ) : EventItem {
        // Amenity entry in which every field is nullable, so partial entries still deserialize.
        data class Amenity(
            @SerializedName(value = "Name") val name: String?,
            @SerializedName(value = "Type") val type: String?,
            @SerializedName(value = "GUID") val GUID: String?,
            @SerializedName(value = "Description") val description: String?,
            @SerializedName(value = "Icon") val icon: String?,
            @SerializedName(value = "IconLabel") val iconLabel: String?,
        )

        // Gallery media entry; file name, MIME type and both URLs are declared non-null.
        data class GalleryItem(
            @SerializedName(value = "FileGUID") val fileGUID: String,
            @SerializedName(value = "FileName") val fileName: String,
            @SerializedName(value = "Title") val title: String?,
            @SerializedName(value = "Description") val description: String?,
            @SerializedName(value = "Extension") val extension: String?,
            @SerializedName(value = "MimeType") val mimeType: String,
            @SerializedName(value = "Size") val size: Int?,
            @SerializedName(value = "Width") val width: Int?,
            @SerializedName(value = "Height") val height: Int?,
            @SerializedName(value = "PermanentURL") val permanentURL: String,
            @SerializedName(value = "ThumbnailURL") val thumbnailURL: String,
        ) {
            /**
             * Exact, case-sensitive match, so "VIDEO/MP4" or any other video MIME type counts as
             * not a video.
             */
            val isVideo get() = mimeType == "video/mp4"
        }

        // Unlike the other types here, this one reads lower-case JSON keys.
        data class PostalAddress(
            @SerializedName(value = "line1") val line1: String?,
            @SerializedName(value = "line2") val line2: String?,
            @SerializedName(value = "suburb") val suburb: String?,
            @SerializedName(value = "state") val state: String?,
            @SerializedName(value = "postcode") val postcode: String?,
            @SerializedName(value = "country") val country: String?,
        )

        // The URL is accepted under either "MenuURL" or "FilePath".
        data class Menu(
            @SerializedName(value = "Name") val name: String,
            @SerializedName(value = "MenuURL", alternate = ["FilePath"]) val menuURL: String,
        )

        // Call-to-action entry that is optionally limited to tiers listed in tierList.
        data class CtaListItem(
            @SerializedName(value = "Name") val name: String?,
            @SerializedName(value = "Type") val type: String?,
            @SerializedName(value = "GUID") val guid: String?,
            @SerializedName(value = "TierList") val tierList: String?,
            @SerializedName(value = "Label") val label: String?,
            @SerializedName(value = "CTA") val cta: Cta?,
        ) {
            /**
             * tierList holds pipe-separated tier numbers, and matching is by whole token: for
             * "1|3", hasTier(3) is true and hasTier(13) is false. A null list gives false, and a
             * padded entry such as " 3" does not match 3.
             */
            fun hasTier(tierIndex: Int): Boolean {
                // The return inside let leaves the function, so the elvis branch runs only when
                // tierList is null.
                tierList?.let {
                    return tierList.split("|").contains(tierIndex.toString())
                } ?:
                return false
            }
        }

        // Goes through imageUrl, so it can throw anything the URL constructor throws.
        override val eventImageURL: String? get() = imageUrl?.toString()
        // Requires Name; unlike the outer model's eventName there is no fallback to Title, and a
        // missing Name throws.
        override val eventName: String get() = name!!
        override val eventCategory: String get() = cardLabel
        override val eventContentType: String get() = type
        override val eventSubcategories: List<String> get() = emptyList()
        override val eventCategories: Set<String> get() = emptySet()
        override val eventPriceRating: String? get() = null
        override val eventRemainingTime: String get() = ""

        // Wraps the single optional master item in a list, which is empty when it is absent, so
        // callers can treat it like offers and events.
        val masterEvents: List<DataDetailsModel> get() = listOfNotNull(masterEvent)
        val masterOffers: List<DataDetailsModel> get() = listOfNotNull(masterOffer)

        // Header image, else category image, else the first session's venue image, else the venue image
        val imageUrl: URL?
            get() {
                // URL(...) throws MalformedURLException for strings it cannot parse, such as a
                // value without a protocol. When every source is missing, the result is null.
                return when {
                    mobileAppImage.isNotEmpty() -> URL(mobileAppImage)
                    !categoryImage.isNullOrEmpty() -> URL(categoryImage)
                    else -> {
                        // The venue branch is reached only when there are no sessions or the first
                        // one has no venue; an empty session venue image is still passed to URL as
                        // is.
                        sessions?.firstOrNull()?.venue?.let {
                            URL(it.mobileAppImage)
                        } ?: venue?.let {
                            URL(it.mobileAppImage)
                        }
                    }
                }
            }

        override val entertainmentDetailURL: String? get() = null
        // Requires GUID and throws when it is absent.
        override val entertainmentDetailGUID: String get() = guid!!
    }

    /**
     * Showtime for a movie, with its ticketing link and venue.
     */
    data class MovieSession(
        @SerializedName(value = "Type") val type: String,
        @SerializedName(value = "ID") val id: Int,
        @SerializedName(value = "Property") val property: String,
        @SerializedName(value = "DateTime") val dateTime: String,
        @SerializedName(value = "TicketingURL") val ticketingURL: String,
        @SerializedName(value = "Venue") val venue: Venue,
    ) : DateStringSource {
        /**
         * Provides the unparsed DateTime string through DateStringSource.
         */
        override fun getText(): String = dateTime

        /**
         * Venue summary whose image is one of the fallbacks for EntertainmentData.imageUrl.
         */
        data class Venue(
            @SerializedName(value = "Name") val name: String,
            @SerializedName(value = "MobileAppImage") val mobileAppImage: String,
        )
    }

    /**
     * Movie entry identified by its numeric ID rather than a GUID.
     */
    data class Movie(
        @SerializedName(value = "Name") val name: String,
        @SerializedName(value = "Type") val type: String,
        @SerializedName(value = "Property") val property: String,
        @SerializedName(value = "CardLabel") val cardLabel: String,
        @SerializedName(value = "MobileAppListImage") val mobileAppListImage: String,
        @SerializedName(value = "ID") val id: Int,
    ) : EventItem {

        /**
         * Most of the properties from here on return fixed values (null, false, "" or empty
         * lists); only name, type, card label, list image and ID come from the payload.
         */
        val eventInfo: String? get() = null
        override val eventImageURL: String get() = mobileAppListImage
        override val eventName: String get() = name
        override val eventCategory: String get() = cardLabel
        override val eventContentType: String get() = type
        override val eventSubcategories: List<String> get() = emptyList()
        override val eventCategories: Set<String> get() = emptySet()
        override val eventPriceRating: String? get() = null
        override val eventRemainingTime: String get() = ""
        val eventHasOffers: Boolean get() = false
        val isEventBookmarked: Boolean get() = false
        val isEventRecommended: Boolean get() = false
        val isBookmarked: Boolean get() = false
        /**
         * The number is turned into text, so ID 42 gives "42".
         */
        override val entertainmentDetailGUID: String get() = id.toString()
        /**
         * Passes "id" as a third argument, unlike the other buildDetailURL calls in this model,
         * which pass two.
         */
        override val entertainmentDetailURL: String? get() = buildDetailURL(type, entertainmentDetailGUID, "id")
        val categoryTitle get() = cardLabel
        val headerTitle get() = name
        val headerLocation get() = ""
        val headerPhoneNumber: String? get() = null
        val headerMapURL: String? get() = null
        /**
         * Typed empty list, so this shares its type with the outer menus property.
         */
        val headerMenus get() = emptyList<EntertainmentData.Menu>()
        val priceRating: String? get() = null
        val imageURL: String? get() = null
    }

    override val eventSubcategories: List<String> get() = emptyList()

    override val eventCategories: Set<String> get() = setOf()

    /**
     * Built from the content type and the GUID defined just below.
     */
    override val entertainmentDetailURL: String get() = buildDetailURL(eventContentType, entertainmentDetailGUID)

    /**
     * Uses the guid() extension imported from detail rather than the raw guid field; isBookmarked
     * uses the same value as its favourites key.
     */
    override val entertainmentDetailGUID: String get() = data.guid()

    /**
     * A missing GamingContent value counts as not gaming.
     */
    override val isGaming get() = data.gamingContent ?: false

    /**
     * Same fallback as eventName: Name, then Title, then an empty string when both are absent.
     */
    val displayName get() = data.name ?: data.title ?: ""

    override val eventCategory get() = data.cardLabel
    /**
     * Description takes precedence over MobileAppContent, and the result is an empty string when
     * neither exists.
     */
    val descriptionText get() = data.description ?: data.mobileAppContent ?: ""
    /**
     * Delegates to priceRating, so both follow the same rules.
     */
    override val eventPriceRating get() = priceRating

    override val eventContentType: String get() = data.type
    override val eventName: String get() = data.name ?: data.title ?: ""
    /**
     * Like EntertainmentData.eventImageURL, this can throw if the chosen image string is not a
     * valid URL.
     */
    override val eventImageURL: String? get() = data.imageUrl?.toString()

    override val eventRemainingTime: String get() = ""
    val imageURL: String? get() = eventImageURL
    /**
     * Compares lower-cased values, so matching ignores case. Live music, sport and theatre show
     * ticketPriceText as it is, even when null. Any other type prefers priceRange and otherwise
     * formats a positive ticketPrice to two decimals, so 12.5 becomes "12.50" while 0 or a missing
     * price gives null. Locale.US keeps the decimal point whatever the device locale.
     */
    val priceRating: String? get() = when (eventContentType.lowercase()) {
        ContentType.LiveMusic.rawValue.lowercase(),
        ContentType.LiveSport.rawValue.lowercase(),
        ContentType.LiveTheatre.rawValue.lowercase(),
        -> data.ticketPriceText
        else -> data.priceRange ?: data.ticketPrice?.takeIf { it > 0 }?.let {
            String.format(Locale.US, "%.2f", it)
        }
    }
    /**
     * An empty list stands in for a missing menu list, so callers never see null.
     */
    val menus get() = data.menus ?: emptyList()
    val mapURL get() = data.mapURL
    /**
     * An empty phone number becomes null, so callers only need to check for null.
     */
    val phoneNumber get() = data.phoneNumber?.takeIf { it.isNotEmpty() }

    /**
     * Queries the shared favourites on every read, so the result follows bookmark changes made
     * elsewhere.
     */
    val isBookmarked: Boolean get() = AppCoordinator.shared.favourites.isFavourite(data.guid())

    /**
     * Call-to-action button data that is nested in both EntertainmentData and CtaListItem.
     */
    data class Cta(
        @SerializedName(value = "Enabled") val enabled: Boolean,
        @SerializedName(value = "URL") val url: String?,
        @SerializedName(value = "Text") val text: String?,
    ) {
        // True only when the CTA is enabled and has both a non-empty URL and non-empty text. For
        // example, an enabled CTA with empty text gives false.
        val isUsable get() = enabled && url.isNullOrEmpty().not() && text.isNullOrEmpty().not()
    }
    /**
     * Summary of a related item, used for offers, venues, events, rooms, facilities, services and
     * the master event or offer.
     */
    data class DataDetailsModel(
        @SerializedName(value = "Name") val name: String,
        @SerializedName(value = "Type") val type: String,
        @SerializedName(value = "GUID") val guid: String,
        @SerializedName(value = "Property") val property: String,
        @SerializedName(value = "LastModifiedUTC") val lastModifiedUTC: String,
        @SerializedName(value = "LastPublishedUTC") val lastPublishedUTC: String,
        @SerializedName(value = "CardLabel") val cardLabel: String,
        @SerializedName(value = "Recommended") val recommended: Boolean,
        @SerializedName(value = "MobileAppImage") val mobileAppImage: String,
        @SerializedName(value = "MobileAppListImage") val mobileAppListImage: String,
        @SerializedName(value = "Location") val location: String?,
        @SerializedName(value = "Schedule") val schedule: List<Any>?,
        @SerializedName(value = "Segmentation") val segmentation: Segmentation?,
    ) : EventItem {

        /**
         * The list image is used here, not MobileAppImage.
         */
        override val eventImageURL: String get() = mobileAppListImage
        override val eventName: String get() = name
        override val eventCategory: String get() = cardLabel
        override val eventContentType: String get() = type
        override val eventSubcategories: List<String> get() = emptyList()
        override val eventCategories: Set<String> get() = emptySet()
        /**
         * Returns an empty string rather than null, unlike the other EventItem types in this
         * model.
         */
        override val eventPriceRating: String get() = ""
        override val eventRemainingTime: String get() = ""

        override val entertainmentDetailURL: String get() = buildDetailURL(type, entertainmentDetailGUID)
        override val entertainmentDetailGUID: String get() = guid
    }

    /**
     * Live schedule entry that acts as a list row, a date source and an event at once.
     */
    data class LiveSchedule(
        @SerializedName(value = "Name") override val name: String,
        @SerializedName(value = "Type") val type: String,
        @SerializedName(value = "GUID") val guid: String,
        @SerializedName(value = "Property") val property: String,
        @SerializedName(value = "CardLabel") val cardLabel: String,
        @SerializedName(value = "MobileAppContent") val mobileAppContent: String,
        @SerializedName(value = "StartDateTime") val startDateTime: String,
        @SerializedName(value = "EndDateTime") val endDateTime: String,
        @SerializedName(value = "CategoryImage") val categoryImage: String?,
        @SerializedName(value = "MobileAppListImage") val mobileAppListImage: String?,
        @SerializedName(value = "MobileAppImage") val mobileAppImage: String?,
        @SerializedName(value = "Category") val category: String?,
    ) : AppListItem, DateStringSource, EventItem {

        /**
         * Hands DateStringSource the end time, while startText below is built from the start time.
         */
        override fun getText(): String = endDateTime
        override val isAllDay get() = false
        override val startText get() = formatDateTime(this.startDateTime)

        override val subtitle: String? get() = null
        override val caption: String? get() = null
        /**
         * Uses the list image, then the category image, skipping null or empty values;
         * MobileAppImage is not considered.
         */
        override val imageUrl get() =
            mobileAppListImage.takeIf { it.isNullOrEmpty().not() }
                ?: categoryImage.takeIf { it.isNullOrEmpty().not() }

        override val eventName: String get() = name
        override val eventCategory: String? get() = null
        override val eventImageURL: String? get() = null
        override val eventContentType: String get() = type
        override val eventSubcategories: List<String> get() = emptyList()
        override val eventCategories: Set<String> get() = emptySet()
        override val eventPriceRating: String? get() = null
        /**
         * Reuses the formatted start time instead of a computed remaining duration.
         */
        override val eventRemainingTime: String get() = startText

        override val entertainmentDetailURL: String get() = buildDetailURL(type, entertainmentDetailGUID)
        override val entertainmentDetailGUID: String get() = guid
    }
}
