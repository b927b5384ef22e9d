/*
 * Lists the content kinds that the detail API serves. Each kind has a dotted type name used for
 * name lookup and a relative endpoint path to which an item's guid is appended. findByName turns
 * an incoming name into an entry, and buildUrl joins the base URL, that entry's path and the guid.
 * sectionTitle gives a heading string for each kind.
 */
package au.com.belsato.crma.entertainmentDetail.dataSource

/**
 * Every path ends in "/", so buildUrl appends the guid straight after it: Bars with guid "abc"
 * yields the base URL followed by "api/content/bars/abc".
 */
enum class ContentType(val rawValue: String, val path: String?) {
        Bars("crown.bar", "api/content/bars/"),
        CasinoGames("crown.casinogame", "api/content/casinogames/"),
        Events("crown.event", "api/content/events/"),
        General("crown.mobileappgeneral", "api/content/general/"),
        HotelFacilities("crown.hotelfacility", "api/content/hotelfacilities/"),
        HotelRooms("crown.hotelroom", "api/content/hotelrooms/"),
        HotelServices("crown.hotelservice", "api/content/hotelservices/"),
        Hotels("crown.hotel", "api/content/hotels/"),
        Offers("crown.offer", "api/content/offers/"),
        Restaurants("crown.restaurant", "api/content/restaurants/"),
        SpaServices("crown.spaservice", "api/content/spaservices/"),
        Spas("crown.spa", "api/content/spas/"),
        Venues("crown.venue", "api/content/venues/"),
        /**
         * The three live entries sit under a shared "liveschedule/" segment instead of each having
         * its own top-level path.
         */
        LiveMusic("crown.livemusic", "api/content/liveschedule/music/"),
        LiveSport("crown.livesport", "api/content/liveschedule/sport/"),
        LiveTheatre("crown.livetheatre", "api/content/liveschedule/theatre/");

        val sectionTitle: String
                get() = when (this) {
                        // Only LiveMusic and LiveTheatre get "Session Times"; LiveSport falls into
                        // the else branch along with every other kind.
                        LiveMusic, LiveTheatre -> "Session Times"
                        else ->
                                "What's On"
                }

        /**
         * Inverse of AlgoliaEntertainmentModelType.toContentType.
         */
        fun toModelType(): AlgoliaEntertainmentModelType =
                when (this) {
                        // The when covers every entry with no else branch, so adding an entry
                        // forces a mapping here. The names differ in places (Bars maps to Bar,
                        // Offers to Offer), so map by entry, not by name.
                        Bars -> AlgoliaEntertainmentModelType.Bar
                        CasinoGames -> AlgoliaEntertainmentModelType.CasinoGame
                        Events -> AlgoliaEntertainmentModelType.Event
                        General -> AlgoliaEntertainmentModelType.General
                        HotelFacilities -> AlgoliaEntertainmentModelType.HotelFacilities
                        HotelRooms -> AlgoliaEntertainmentModelType.HotelRooms
                        HotelServices -> AlgoliaEntertainmentModelType.HotelServices
                        Hotels -> AlgoliaEntertainmentModelType.Hotels
                        Offers -> AlgoliaEntertainmentModelType.Offer
                        Restaurants -> AlgoliaEntertainmentModelType.Restaurant
                        SpaServices -> AlgoliaEntertainmentModelType.SpaServices
                        Spas -> AlgoliaEntertainmentModelType.Spas
                        Venues -> AlgoliaEntertainmentModelType.Venue
                        LiveMusic -> AlgoliaEntertainmentModelType.LiveMusic
                        LiveSport -> AlgoliaEntertainmentModelType.LiveSport
                        LiveTheatre -> AlgoliaEntertainmentModelType.LiveTheatre
                }

        companion object NameLookup {
                // Case-insensitive match on rawValue, falling back to General
                fun findByName(name: String): ContentType =
                        let {
                                // Scans in declaration order and returns the first entry whose
                                // rawValue equals name, ignoring case. return@let leaves only the
                                // let block, and the function returns that block's value.
                                for (t in ContentType.values()) {
                                        if (t.rawValue.lowercase() == name.lowercase()) {
                                                return@let t
                                        }
                                }
                                // An unmatched name yields General rather than null, so
                                // buildDetailURL still builds a URL under the general path.
                                return@let ContentType.General
                        }
        }
}
