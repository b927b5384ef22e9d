package au.com.belsato.crma.entertainmentDetail.dataSource

import com.google.gson.annotations.SerializedName as c_2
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

data class DetailedEntertainmentModel(
    @c_2(value = "ClientKey") private val clientKey: String,
    @c_2(value = "ServerKey") private val serverKey: String,
    @c_2(value = "CacheDateTimeUTC") private val cacheDateTimeUTC: String,
    @c_2(value = "Hash") private val hash: String,
    @c_2(value = "Data") val data: EntertainmentData,
    @c_2(value = "BookmarkedDate") var bookmarkedDate: Long? = null,
) : EventItem {

    /**
     * Stored as epoch milliseconds so the value stays a plain Long.
     */
    fun setBookmarkedDate(date: Date) {
        bookmarkedDate = date.time
    }

    data class EntertainmentData(
        @c_2(value = "Type") val type: String,
        @c_2(value = "Name") val name: String?,
        @c_2(value = "Title") val title: String?,
        @c_2(value = "GUID") val guid: String?, //GUID
        @c_2(value = "ID") val id: Int?,
        @c_2(value = "Property") val property: String,
        @c_2(value = "CardLabel") val cardLabel: String,
        @c_2(value = "Recommended") val recommended: Boolean?,
        @c_2(value = "WebsiteURL") val websiteURL: String?,
        @c_2(value = "SocialSharing") val socialSharing: Boolean?,
        @c_2(value = "MobileAppImage") val mobileAppImage: String,
        @c_2(value = "Description") val description: String?,
        @c_2(value = "MobileAppContent") val mobileAppContent: String?,
        @c_2(value = "CTA") val cta: Cta?,
        @c_2(value = "GamingContent") val gamingContent: Boolean?,
        @c_2(value = "Location") val location: String?,
        @c_2(value = "PhoneNumber") val phoneNumber: String?,
        @c_2(value = "MapURL") val mapURL: String?, //Map link
        @c_2(value = "Taxonomy") val taxonomy: List<String>?,
        @c_2(value = "Categories") val categories: List<String>?,
        @c_2(value = "OpeningHoursText") val openingHoursText: String?,
        @c_2(value = "OpeningHoursExceptionsText") val openingHoursExceptionsText: String?,
        @c_2(value = "Cuisine") val cuisine: String?,
        @c_2(value = "PriceRange") val priceRange: String?,
        @c_2(value = "Offers") val offers: List<DataDetailsModel>?,
        @c_2(value = "Venues") val venues: List<DataDetailsModel>?,
        @c_2(value = "MasterEvent") val masterEvent: DataDetailsModel?,
        @c_2(value = "MasterOffer") val masterOffer: DataDetailsModel?,
        @c_2(value = "LiveSchedule") val liveSchedule: List<LiveSchedule>?,
        @c_2(value = "Menus", alternate = ["FNBMenus"]) val menus: List<Menu>?,
        @c_2(value = "Events") val events: List<DataDetailsModel>?,
        @c_2(value = "TermsAndConditions") val termsAndConditions: String?,
        @c_2(value = "Sessions") val sessions: List<MovieSession>?,
        @c_2(value = "Movies") val movies: List<Movie>?,
        @c_2(value = "ContentPage") val contentPage: DataDetailsModel?,
        @c_2(value = "CategoryImage") val categoryImage: String?, //Category Image
        @c_2(value = "Genres") val genres: List<String>?,
        @c_2(value = "Actors") val actors: List<String>?,
        @c_2(value = "Length") val length: Int?,
        @c_2(value = "Rating") val rating: String?,
        @c_2(value = "TicketPrice") val ticketPrice: Double?, //Ticket price
        @c_2(value = "TicketPriceText") val ticketPriceText: String?,
        @c_2(value = "Subtitled") val subtitled: Boolean?,
        @c_2(value = "SubtitledLanguage") val subtitledLanguage: String?,
        @c_2(value = "ProgramLanguage") val programLanguage: String?,
        @c_2(value = "Venue") val venue: DataDetailsModel?,
        @c_2(value = "Sound") val sound: Boolean?,
        @c_2(value = "Live") val live: Boolean?,
        @c_2(value = "Screen") val screen: String?,
        @c_2(value = "StartDateTime") val startDateTime: String?,
        @c_2(value = "EndDateTime") val endDateTime: String?,
        @c_2(value = "Segmentation") val segmentation: Segmentation?,
        @c_2(value = "Gallery") val gallery: List<GalleryItem>?,
        @c_2(value = "PostalAddress") val postalAddress: PostalAddress?, //Address
        @c_2(value = "BookingURL") val bookingURL: String?,
        @c_2(value = "Link") val link: String?,
        @c_2(value = "EmailAddress") val emailAddress: String?,
        @c_2(value = "ContactURL") val contactURL: String?,
        @c_2(value = "OpeningHours") val openingHours: List<Any>?,
        @c_2(value = "OpeningHoursContentHTML") val openingHoursContentHTML: String?,
        @c_2(value = "Keywords") val keywords: String?,
        @c_2(value = "MobileAppImageFocalPoint") val mobileAppImageFocalPoint: String?,
        @c_2(value = "Rules") val rules: String?,
        @c_2(value = "FloorSize") val floorSize: Int?,
        @c_2(value = "NumberOfRooms") val numberOfRooms: Int?,
        @c_2(value = "FloorPlanImage") val floorPlanImage: String?,
        @c_2(value = "PriceFrom") val priceFrom: Int?,
        @c_2(value = "PriceTo") val priceTo: Int?,
        @c_2(value = "PetsAllowed") val petsAllowed: Boolean?,
        @c_2(value = "Amenities") val amenities: List<Amenity>?,
        @c_2(value = "CTAs") val ctas: List<CtaListItem>,
        @c_2(value = "ShowOnInfoScreen") val showOnInfoScreen: Boolean?,
        @c_2(value = "StructuredContent") val structuredContent: List<StructuredContainer>?,
        @c_2(value = "Rooms") val roomsList: List<DataDetailsModel>?,
        @c_2(value = "Facilities") val facilities: List<DataDetailsModel>?,
        @c_2(value = "Services") val services: List<DataDetailsModel>?,
        @c_2(value = "ScheduleText") val scheduleText: String?,
        @c_2(value = "OpeningHoursOverride") val openingHoursOverride: String?,
    ) : EventItem {
        data class Amenity(
            @c_2(value = "Name") val name: String?,
            @c_2(value = "Type") val type: String?,
            @c_2(value = "GUID") val GUID: String?,
            @c_2(value = "Description") val description: String?,
            @c_2(value = "Icon") val icon: String?,
            @c_2(value = "IconLabel") val iconLabel: String?,
        )

        data class GalleryItem(
            @c_2(value = "FileGUID") val fileGUID: String,
            @c_2(value = "FileName") val fileName: String,
            @c_2(value = "Title") val title: String?,
            @c_2(value = "Description") val description: String?,
            @c_2(value = "Extension") val extension: String?,
            @c_2(value = "MimeType") val mimeType: String,
            @c_2(value = "Size") val size: Int?,
            @c_2(value = "Width") val width: Int?,
            @c_2(value = "Height") val height: Int?,
            @c_2(value = "PermanentURL") val permanentURL: String,
            @c_2(value = "ThumbnailURL") val thumbnailURL: String,
        ) {
            /**
             * Exact, case-sensitive match. Any other video MIME type is treated as non-video.
             */
            val isVideo get() = mimeType == "video/mp4"
        }

        data class PostalAddress(
            @c_2(value = "line1") val line1: String?,
            @c_2(value = "line2") val line2: String?,
            @c_2(value = "suburb") val suburb: String?,
            @c_2(value = "state") val state: String?,
            @c_2(value = "postcode") val postcode: String?,
            @c_2(value = "country") val country: String?,
        )

        data class Menu(
            @c_2(value = "Name") val name: String,
            @c_2(value = "MenuURL", alternate = ["FilePath"]) val menuURL: String,
        )

        data class CtaListItem(
            @c_2(value = "Name") val name: String?,
            @c_2(value = "Type") val type: String?,
            @c_2(value = "GUID") val guid: String?,
            @c_2(value = "TierList") val tierList: String?,
            @c_2(value = "Label") val label: String?,
            @c_2(value = "CTA") val cta: Cta?,
        ) {
            /**
             * tierList is a "|"-separated list, and whole tokens are compared exactly: "1|12" has
             * tiers 1 and 12 but not 2. A null tierList gives false, an empty one never matches,
             * and spaces around tokens stop a match.
             */
            fun hasTier(tierIndex: Int): Boolean {
                tierList?.let {
                    return tierList.split("|").contains(tierIndex.toString())
                } ?:
                return false
            }
        }

        // Goes through imageUrl, so a malformed image string throws here rather than giving null.
        override val eventImageURL: String? get() = imageUrl?.toString()
        // Throws when Name is absent. It does not fall back to Title the way the outer eventName
        // does.
        override val eventName: String get() = name!!
        override val eventCategory: String get() = cardLabel
        override val eventContentType: String get() = type
        override val eventSubcategories: List<String> get() = emptyList()
        override val eventCategories: Set<String> get() = emptySet()
        override val eventPriceRating: String? get() = null
        override val eventRemainingTime: String get() = ""

        // Wraps the optional master item as a list of zero or one, so callers can treat it like
        // the other lists.
        val masterEvents: List<DataDetailsModel> get() = listOfNotNull(masterEvent)
        val masterOffers: List<DataDetailsModel> get() = listOfNotNull(masterOffer)

        // Header image, else category image, else the first session's venue image, else the venue image
        val imageUrl: URL?
            get() {
                // Fallback order: header image, then category image, then the first session's
                // venue image, then the venue image. Empty strings are skipped only for the first
                // two.
                return when {
                    mobileAppImage.isNotEmpty() -> URL(mobileAppImage)
                    !categoryImage.isNullOrEmpty() -> URL(categoryImage)
                    else -> {
                        // If any session exists, its venue image is always used, even when empty,
                        // and the venue below is never consulted. URL("") throws
                        // MalformedURLException, as does any malformed string at each step.
                        sessions?.firstOrNull()?.venue?.let {
                            URL(it.mobileAppImage)
                        } ?: venue?.let {
                            URL(it.mobileAppImage)
                        }
                    }
                }
            }

        override val entertainmentDetailURL: String? get() = null
        // Throws when GUID is absent.
        override val entertainmentDetailGUID: String get() = guid!!
    }

    data class MovieSession(
        @c_2(value = "Type") val type: String,
        @c_2(value = "ID") val id: Int,
        @c_2(value = "Property") val property: String,
        @c_2(value = "DateTime") val dateTime: String,
        @c_2(value = "TicketingURL") val ticketingURL: String,
        @c_2(value = "Venue") val venue: Venue,
    ) : DateStringSource {
        /**
         * The session's DateTime string is the date source as it stands.
         */
        override fun getText(): String = dateTime

        data class Venue(
            @c_2(value = "Name") val name: String,
            @c_2(value = "MobileAppImage") val mobileAppImage: String,
        )
    }

    data class Movie(
        @c_2(value = "Name") val name: String,
        @c_2(value = "Type") val type: String,
        @c_2(value = "Property") val property: String,
        @c_2(value = "CardLabel") val cardLabel: String,
        @c_2(value = "MobileAppListImage") val mobileAppListImage: String,
        @c_2(value = "ID") val id: Int,
    ) : EventItem {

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
         * The numeric ID is used as the detail GUID, e.g. ID 42 gives "42".
         */
        override val entertainmentDetailGUID: String get() = id.toString()
        /**
         * Unlike the other buildDetailURL calls here, this one passes "id" as a third argument.
         */
        override val entertainmentDetailURL: String? get() = buildDetailURL(type, entertainmentDetailGUID, "id")
        val categoryTitle get() = cardLabel
        val headerTitle get() = name
        val headerLocation get() = ""
        val headerPhoneNumber: String? get() = null
        val headerMapURL: String? get() = null
        val headerMenus get() = emptyList<EntertainmentData.Menu>()
        val priceRating: String? get() = null
        val imageURL: String? get() = null
    }

    override val eventSubcategories: List<String> get() = emptyList()

    override val eventCategories: Set<String> get() = setOf()

    /**
     * Built from the Data type and the GUID from guid().
     */
    override val entertainmentDetailURL: String get() = buildDetailURL(eventContentType, entertainmentDetailGUID)

    /**
     * Calls the imported guid() on Data rather than reading the nullable Data.guid property.
     */
    override val entertainmentDetailGUID: String get() = data.guid()

    /**
     * Missing GamingContent counts as not gaming.
     */
    override val isGaming get() = data.gamingContent ?: false

    /**
     * Name, then Title, then "", so this is never null.
     */
    val displayName get() = data.name ?: data.title ?: ""

    override val eventCategory get() = data.cardLabel
    /**
     * Description, then MobileAppContent, then "".
     */
    val descriptionText get() = data.description ?: data.mobileAppContent ?: ""
    override val eventPriceRating get() = priceRating

    override val eventContentType: String get() = data.type
    override val eventName: String get() = data.name ?: data.title ?: ""
    override val eventImageURL: String? get() = data.imageUrl?.toString()

    override val eventRemainingTime: String get() = ""
    val imageURL: String? get() = eventImageURL
    /**
     * The content type is matched case-insensitively. The three live types show only
     * ticketPriceText, with no fallback, so they get null when it is missing.
     */
    val priceRating: String? get() = when (eventContentType.lowercase()) {
        ContentType.LiveMusic.rawValue.lowercase(),
        ContentType.LiveSport.rawValue.lowercase(),
        ContentType.LiveTheatre.rawValue.lowercase(),
        -> data.ticketPriceText
        else -> data.priceRange ?: data.ticketPrice?.takeIf { it > 0 }?.let {
            // Locale.US keeps "." as the decimal separator whatever the device locale is.
            String.format(Locale.US, "%.2f", it)
        }
    }
    val menus get() = data.menus ?: emptyList()
    val mapURL get() = data.mapURL
    /**
     * An empty phone number is treated as absent.
     */
    val phoneNumber get() = data.phoneNumber?.takeIf { it.isNotEmpty() }

    /**
     * Read from the shared favourites on every access. bookmarkedDate plays no part in this flag.
     */
    val isBookmarked: Boolean get() = AppCoordinator.shared.favourites.isFavourite(data.guid())

    data class Cta(
        @c_2(value = "Enabled") val enabled: Boolean,
        @c_2(value = "URL") val url: String?,
        @c_2(value = "Text") val text: String?,
    ) {
        // Usable only when enabled and both url and text are non-empty.
        val isUsable get() = enabled && url.isNullOrEmpty().not() && text.isNullOrEmpty().not()
    }
    data class DataDetailsModel(
        @c_2(value = "Name") val name: String,
        @c_2(value = "Type") val type: String,
        @c_2(value = "GUID") val guid: String,
        @c_2(value = "Property") val property: String,
        @c_2(value = "LastModifiedUTC") val lastModifiedUTC: String,
        @c_2(value = "LastPublishedUTC") val lastPublishedUTC: String,
        @c_2(value = "CardLabel") val cardLabel: String,
        @c_2(value = "Recommended") val recommended: Boolean,
        @c_2(value = "MobileAppImage") val mobileAppImage: String,
        @c_2(value = "MobileAppListImage") val mobileAppListImage: String,
        @c_2(value = "Location") val location: String?,
        @c_2(value = "Schedule") val schedule: List<Any>?,
        @c_2(value = "Segmentation") val segmentation: Segmentation?,
    ) : EventItem {

        override val eventImageURL: String get() = mobileAppListImage
        override val eventName: String get() = name
        override val eventCategory: String get() = cardLabel
        override val eventContentType: String get() = type
        override val eventSubcategories: List<String> get() = emptyList()
        override val eventCategories: Set<String> get() = emptySet()
        /**
         * Empty string here, whereas Data and LiveSchedule return null.
         */
        override val eventPriceRating: String get() = ""
        override val eventRemainingTime: String get() = ""

        override val entertainmentDetailURL: String get() = buildDetailURL(type, entertainmentDetailGUID)
        override val entertainmentDetailGUID: String get() = guid
    }

    data class LiveSchedule(
        @c_2(value = "Name") override val name: String,
        @c_2(value = "Type") val type: String,
        @c_2(value = "GUID") val guid: String,
        @c_2(value = "Property") val property: String,
        @c_2(value = "CardLabel") val cardLabel: String,
        @c_2(value = "MobileAppContent") val mobileAppContent: String,
        @c_2(value = "StartDateTime") val startDateTime: String,
        @c_2(value = "EndDateTime") val endDateTime: String,
        @c_2(value = "CategoryImage") val categoryImage: String?,
        @c_2(value = "MobileAppListImage") val mobileAppListImage: String?,
        @c_2(value = "MobileAppImage") val mobileAppImage: String?,
        @c_2(value = "Category") val category: String?,
    ) : AppListItem, DateStringSource, EventItem {

        /**
         * The DateStringSource text is the end time. The start time is exposed separately through
         * startText.
         */
        override fun getText(): String = endDateTime
        override val isAllDay get() = false
        override val startText get() = formatDateTime(this.startDateTime)

        override val subtitle: String? get() = null
        override val caption: String? get() = null
        /**
         * List image first, then category image. Empty strings count as missing, and
         * mobileAppImage is never used here.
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
         * Shows the formatted start time in place of a remaining-time value.
         */
        override val eventRemainingTime: String get() = startText

        override val entertainmentDetailURL: String get() = buildDetailURL(type, entertainmentDetailGUID)
        override val entertainmentDetailGUID: String get() = guid
    }
}
