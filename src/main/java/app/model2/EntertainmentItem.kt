/*
 * Maps a Gson-deserialized entertainment listing onto the EventItem interface, turning null fields
 * into empty strings, sets or lists. The remaining-time text comes from eventRemainingTime. A
 * non-empty override string wins there. Otherwise the content type decides between OpeningHours
 * formatting of the opening and closing seconds and a label made from the type name itself.
 */
package app.model2

import au.com.belsato.crma.entertainmentDetail.dataSource.AlgoliaEntertainmentModelType
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale
import app.util.TimeUtils
import logging.Logger
import app.events.EventItem

class EntertainmentItem(
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("detail_url")
    val detailURL: String? = null,
    @SerializedName("guid")
    val guid: String? = null,
    @SerializedName("location")
    private val location: String? = null,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("price")
    private val price: String? = null,
    @SerializedName("label")
    private val label: String? = null,
    @SerializedName("recommended")
    private val recommended: Boolean = false,
    @SerializedName("pas")
    private val pas: Boolean = false,
    @SerializedName("has_offers")
    private val hasOffers: Boolean = false,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("categories")
    val categories: List<String>? = null,
    @SerializedName("subcategories")
    private val subcategories: List<String>? = null,
    @SerializedName("opening_time")
    private val openingTime: Int = 0,
    @SerializedName("closing_time")
    private val closingTime: Int = 0,
    @SerializedName("open_24_hours")
    private val isOpen24Hours: Boolean = false,
    @SerializedName("date_range")
    private val dateRange: String? = null,
    @SerializedName("rank")
    val rank: Double = 0.0,
    @SerializedName("opening_hours_override")
    private val openingHoursOverride: String? = null,
    @SerializedName("menus")
    private val menus: List<DetailedEntertainmentModel.EntertainmentData.Menu> = emptyList(),
    @SerializedName("phoneNumber")
    private val phoneNumber: String? = null,
    @SerializedName("mapURL")
    private val mapURL: String? = null,
) : EventItem {

    // Opening and closing times are seconds converted to millisecond Dates. The status kind is
    // looked up from the raw type string, which is empty when type is null.
    private fun formatOpeningHours() =
        OpeningHours(
            Date(TimeUtils.secondsToMillis(openingTime)),
            Date(TimeUtils.secondsToMillis(closingTime)),
            isOpen24Hours,
            dateRange
        ).getOpeningStatus(type = AlgoliaEntertainmentModelType.findByRawValue(eventContentType)).formattedTime

    override val entertainmentDetailGUID: String get() {
        return guid ?: ""
    }

    override val entertainmentDetailURL: String get() {
        return detailURL ?: ""
    }

    override val eventCategories: Set<String> get() {
        return categories?.toSet() ?: setOf()
    }

    override val eventCategory: String? get() {
        return label
    }

    // A missing type logs a warning naming the item and yields an empty string, so every read of a
    // typeless item logs again.
    override val eventContentType: String get() {
        return type ?: run {
            Logger.instance.warn("Not initialized type for element -> ${eventName}")
            ""
        }
    }

    // A blank image string is reported as no image.
    override val eventImageURL: String? get() {
        return image.ifBlank { null }
    }

    override val eventName: String get() {
        return name ?: ""
    }

    override val eventPriceRating: String? get() {
        return price
    }

    override val eventRemainingTime: String get() {
        // A non-empty override is returned unchanged, ahead of any type-based formatting.
        return if (!openingHoursOverride.isNullOrEmpty()) {
            openingHoursOverride
        } else {
            when (eventContentType) {
                // Offers and events show formatted hours only when both times are non-zero. If
                // either is 0, the default when absent, the type name is shown with its first
                // letter title-cased, so "abc" would become "Abc".
                AlgoliaEntertainmentModelType.Offer.rawValue, AlgoliaEntertainmentModelType.Event.rawValue -> {
                    if (openingTime != 0 && closingTime != 0) {
                        formatOpeningHours()
                    } else {
                        eventContentType.replaceFirstChar { c ->
                            if (c.isLowerCase())
                                c.titlecase(Locale.getDefault())
                            else
                                c.toString()
                        }
                    }
                }

                else -> {
                    formatOpeningHours()
                }
            }
        }
    }

    override val eventSubcategories: List<String> get() {
        return subcategories ?: listOf()
    }


}
