/*
 * Turns an open and close time into the short status label shown for an entertainment item, such
 * as a countdown, a start time, a full date or "Ended". getOpeningStatus tries its cases in a
 * fixed order: a non-empty date range, then round-the-clock items, closing soon, open, opening
 * soon, later today, tomorrow, later dates and past. The item type decides the wording, and types
 * outside the three groups get an empty Result. Minute counts come from minutesUntil, which rounds
 * up, so part of a minute counts as a whole one.
 */
package app.model2

import app.util.DateFormats
import app.util.isSameDay
import app.util.isTomorrow
import app.util.startOfTomorrow
import au.com.belsato.crma.entertainmentDetail.dataSource.AlgoliaEntertainmentModelType
import java.util.Date
import java.util.concurrent.TimeUnit

class OpeningHours(
    private val open: Date,
    private val close: Date,
    private val isOpen24Hours: Boolean? = false,
    private val dateRange: String? = null
) {
    companion object

    /**
     * Label for display. highlighted is set only for the countdowns to opening or closing, and the
     * default empty text means no label is shown.
     */
    data class Result(val formattedTime: String = "", val highlighted: Boolean = false)

    /**
     * Zero when close is not after open; otherwise the whole minutes from open to close.
     */
    val durationText: String
        get() = "Duration: ${if (open.before(close)) open minutesUntil close else 0} mins"

    /**
     * Whole minutes from this date to [to], rounded up like daysUntil, e.g. 29.5 minutes gives 30.
     */
    private infix fun Date.minutesUntil(to: Date): Int =
        Math.ceil((to.time - this.time).toDouble() / TimeUnit.MINUTES.toMillis(1)).toInt()

    private fun isLiveEvent(type: AlgoliaEntertainmentModelType?) = when (type) {
        AlgoliaEntertainmentModelType.Event,
        AlgoliaEntertainmentModelType.LiveMusic,
        AlgoliaEntertainmentModelType.LiveSport,
        AlgoliaEntertainmentModelType.LiveTheatre -> true
        else -> false
    }

    private fun isOffer(type: AlgoliaEntertainmentModelType?) = when (type) {
        AlgoliaEntertainmentModelType.Offer -> true
        else -> false
    }

    /**
     * Venue types get "Open"/"Opens" wording and are the only group given a closing countdown.
     */
    private fun isVenueType(type: AlgoliaEntertainmentModelType?) = when (type) {
        AlgoliaEntertainmentModelType.Restaurant,
        AlgoliaEntertainmentModelType.Bar,
        AlgoliaEntertainmentModelType.Venue,
        AlgoliaEntertainmentModelType.CasinoGame,
        AlgoliaEntertainmentModelType.HotelFacilities,
        AlgoliaEntertainmentModelType.HotelServices -> true
        else -> false
    }

    /**
     * Each case returns at once, so the order decides which label wins. For example, an item with
     * a non-empty date range shows the range even while it is open.
     */
    fun getOpeningStatus(now: Date = Date(), type: AlgoliaEntertainmentModelType?): Result {
        // Open from the open instant inclusive up to close exclusive, so at exactly the close time
        // the item counts as closed.
        val isOpen = now == open || (now.after(open) && now.before(close))
        val isClosed = !isOpen
        // This is negative once open has passed, so the minute ranges below only match future
        // times. For example, now 9:00:30 with open 10:00 gives ceil(59.5) = 60.
        val opensInMinutes = now minutesUntil open
        val closesInMinutes = now minutesUntil close
        val isVenueType = isVenueType(type)
        val isLiveEvent = isLiveEvent(type)
        val isOffer = isOffer(type)

        // Return date range as is
        dateRange?.let {
            if (it.isNotEmpty()) return Result(it)
        }

        // Return strings based off 24 hours open
        isOpen24Hours?.let {
            if (it) {
                return when {
                    isVenueType -> Result("Open 24 hours")
                    isLiveEvent -> Result("Available 24 hours")
                    isOffer -> Result("Available now")
                    else -> Result()
                }
            }
        }

        // Return strings for around ending soon
        if (isOpen && closesInMinutes in 1..59) {
            // Applies to open items whose close is under an hour away. For example, now 21:15:20
            // with close 22:00 gives ceil(44.67) = 45, so the label is "Closes in 45 min". Live
            // events keep "On now" with no countdown.
            return when {
                isVenueType -> Result("Closes in $closesInMinutes min", highlighted = true)
                isLiveEvent -> Result("On now")
                isOffer -> Result("Available now")
                else -> Result()
            }
        }

        // Return strings for presently open
        if (isOpen) {
            return when {
                isVenueType -> Result("Open now")
                isLiveEvent -> Result("On now")
                isOffer -> Result("Available now")
                else -> Result()
            }
        }

        // Return strings for opening in less than an hour
        if (isClosed && opensInMinutes in 1..60) {
            return when {
                // This window runs to 60, against 59 for closing, so exactly one hour before
                // opening still shows a countdown.
                isVenueType -> Result("Opens in $opensInMinutes min", highlighted = true)
                isLiveEvent || isOffer -> Result("Starts in $opensInMinutes min", highlighted = true)
                else -> Result()
            }
        }

        // Return strings for opening today
        if (isClosed && now.before(open) && open.isSameDay(now)) {
            // Reached when the item opens later today but more than 60 minutes away, since nearer
            // times were caught by the case above.
            val time = DateFormats.formatTimeOfDay(open)
            return when {
                isVenueType -> Result("Opens at $time")
                isLiveEvent || isOffer -> Result("Starts at $time")
                else -> Result()
            }
        }

        // Return strings for opening tomorrow
        if (isClosed && open isTomorrow now) {
            return when {
                isVenueType -> Result("Open tomorrow")
                isLiveEvent -> Result("Starts tomorrow")
                isOffer -> Result("Available tomorrow")
                else -> Result()
            }
        }

        // Return long date
        if (isClosed && open.after(startOfTomorrow(now))) {
            // Only reached for open times after the start of tomorrow that the tomorrow check
            // above did not match. Venues, live events and offers show the full date.
            return when {
                isVenueType || isLiveEvent || isOffer -> Result(DateFormats.formatFullDate(open))
                else -> Result()
            }
        }

        // Return ended
        if (isClosed && open.before(now)) {
            // Closed with open in the past means close has already passed. Venues get no label
            // here, unlike live events and offers.
            return when {
                isLiveEvent || isOffer -> Result("Ended")
                else -> Result()
            }
        }

        // Empty label when no case above matched.
        return Result()
    }
}
