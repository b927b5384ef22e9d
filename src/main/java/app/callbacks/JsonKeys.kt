/*
 * Gathers JSON key names in a companion object. Most are private constants, so only categories,
 * tags and type can be read from outside, as JsonKeys.categories and so on. The class is abstract
 * and has no members of its own, so it is never instantiated and serves only as a holder for these
 * names.
 */
package app.callbacks

abstract class JsonKeys {

    companion object {
        private const val images = "images"
        private const val price = "price"
        private const val description = "description"
        private const val status = "status"
        private const val open = "open"
        private const val close = "close"
        private const val name = "name"
        private const val days = "days"
        private const val date = "date"
        private const val venue = "venue"
        private const val location = "location"
        private const val openingHours = "opening_hours"
        /**
         * This is a plain val rather than const, so it is read through a getter and cannot be used
         * where a compile-time constant is required.
         */
        val categories = "categories"
        val tags = "tags"
        private const val id = "id"
        val type = "type"
        private const val accessToken = "access_token"
        private const val link = "link"
        private const val endDate = "endDate"
        private const val image = "image"
        private const val availabilityPeriods = "availability_periods"
        private const val hits = "hits"
        private const val query = "query"
        private const val facetFilters = "facetFilters"
        private const val filters = "filters"
        private const val action = "action"
        /**
         * The key text is title, not actionTitle.
         */
        private const val actionTitle = "title"
        private const val phoneNo = "phone_no"
    }
}
