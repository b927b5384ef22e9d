/*
 * Lists the entertainment content kinds, each keyed by a lowercase snake_case string. It offers a
 * lookup from that string and a mapping to the matching ContentType. The lookup turns a raw string
 * into an entry, and toContentType then gives the ContentType whose path and dotted name are used
 * to build detail URLs.
 */
package au.com.belsato.crma.entertainmentDetail.dataSource

enum class AlgoliaEntertainmentModelType(val rawValue: String) {
        Bar("bar"),
        CasinoGame("casino_game"),
        Event("event"),
        General("general_info"),
        HotelFacilities("hotel_facility"),
        HotelRooms("hotel_room"),
        HotelServices("hotel_service"),
        Hotels("hotel"),
        Offer("offer"),
        Restaurant("restaurant"),
        SpaServices("spa_service"),
        Spas("spa"),
        Venue("venue"),
        LiveMusic("live_music"),
        LiveSport("live_sport"),
        LiveTheatre("live_theatre");

        companion object ModelTypeLookup {
                /**
                 * A linear scan that compares exactly and is case-sensitive: "bar" gives Bar, but
                 * "Bar" or any unknown string gives null. ContentType.findByName differs, because
                 * it ignores case and falls back to General.
                 */
                fun findByRawValue(r: String): AlgoliaEntertainmentModelType? {
                        for(t: AlgoliaEntertainmentModelType in AlgoliaEntertainmentModelType.values()) {
                                if (t.rawValue == r) {
                                        return t
                                }
                        }
                        return null
                }
        }

        /**
         * Maps each type to its ContentType counterpart.
         */
        fun toContentType(): ContentType =
                when (this) {
                        // The when covers every entry with no else branch, so a new entry will not
                        // compile until it is mapped here. Keep ContentType.toModelType in step so
                        // that the round trip returns the same entry.
                        Bar -> ContentType.Bars
                        CasinoGame -> ContentType.CasinoGames
                        Event -> ContentType.Events
                        General -> ContentType.General
                        HotelFacilities -> ContentType.HotelFacilities
                        HotelRooms -> ContentType.HotelRooms
                        HotelServices -> ContentType.HotelServices
                        Hotels -> ContentType.Hotels
                        Offer -> ContentType.Offers
                        Restaurant -> ContentType.Restaurants
                        SpaServices -> ContentType.SpaServices
                        Spas -> ContentType.Spas
                        Venue -> ContentType.Venues
                        LiveMusic -> ContentType.LiveMusic
                        LiveSport -> ContentType.LiveSport
                        LiveTheatre -> ContentType.LiveTheatre
                }
}
