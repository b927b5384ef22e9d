/*
 * Defines the Gson-parsed main categories config and built-in defaults for each location. The
 * companion holds fixed MainCategory entries, and the per-city builders combine them into lists.
 * getCategoriesForLocation picks one builder by location, and defaultConfig forwards to it. Each
 * MainCategory turns its icon_resource key into a drawable id through getIconResourceId.
 */
package app.remoteconfig

import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import com.google.gson.annotations.SerializedName

data class MainCategories(
        @SerializedName("enabled") val enabled: Boolean,
        @SerializedName("main_categories") val mainCategories: List<MainCategory>
) {
    companion object {
        /**
         * Carries five subcategory names; the other entries have empty lists, except indulge.
         */
        val eatAndDrink = MainCategory(
                name = "Eat & Drink",
                iconResource = "eat_drinks",
                tag = "Eat & Drink",
                categories = listOf(
                        "Special Offers",
                        "Premium Restaurants",
                        "Casual Restaurants",
                        "Quick Bites",
                        "Bars"),
                iconUrl = "")
        /**
         * Display name and tag differ here: the name is Casino while the tag is Gaming.
         */
        val casino = MainCategory(
                name = "Casino",
                iconResource = "casino",
                tag = "Gaming",
                categories = listOf(),
                iconUrl = "")
        val hotel = MainCategory(
                name = "Hotels & Spa",
                iconResource = "hotels",
                tag = "Hotels & Spa",
                categories = listOf(),
                iconUrl = "")
        val entertainment = MainCategory(
                name = "Entertainment",
                iconResource = "entertainment",
                tag = "Entertainment",
                categories = listOf(),
                iconUrl = "")
        /**
         * Stay, play and indulge reuse the hotels, casino and eat_drinks icon keys, so they
         * resolve to main_hotel, main_casino and main_restaurant.
         */
        val stay = MainCategory(
                name = "Stay",
                iconResource = "hotels",
                tag = "Stay",
                categories = listOf(),
                iconUrl = "")
        val play = MainCategory(
                name = "Play",
                iconResource = "casino",
                tag = "Play",
                categories = listOf(),
                iconUrl = "")
        val indulge = MainCategory(
                name = "Indulge",
                iconResource = "eat_drinks",
                tag = "Indulge",
                categories = listOf(
                        "Restaurants",
                        "Bars"),
                iconUrl = "")

        /**
         * Each call wraps a new list, but the MainCategory objects in it are the companion's
         * shared instances.
         */
        fun getMelbourneCategories(): MainCategoriesV2 {
            return MainCategoriesV2(true, listOf(
                    eatAndDrink,
                    casino,
                    hotel,
                    entertainment
            ))
        }

        /**
         * Same four entries in the same order as Melbourne.
         */
        fun getPerthCategories(): MainCategoriesV2 {
            return MainCategoriesV2(true, listOf(
                    eatAndDrink,
                    casino,
                    hotel,
                    entertainment
            ))
        }

        fun getSydneyCategories(): MainCategoriesV2 {
            return MainCategoriesV2(true, listOf(
                    stay,
                    play,
                    indulge
            ))
        }

        fun defaultConfig(location: PropertyEnvironment.Location): MainCategories = getCategoriesForLocation(location)

        /**
         * The when has no else branch, so it compiles only while its cases cover every Location; a
         * new location must be added here.
         */
        fun getCategoriesForLocation(location: PropertyEnvironment.Location): MainCategoriesV2 {
            return when (location) {
                // An unknown location falls back to the Melbourne set.
                PropertyEnvironment.Location.melbourne, PropertyEnvironment.Location.unknown -> getMelbourneCategories()
                PropertyEnvironment.Location.perth -> getPerthCategories()
                PropertyEnvironment.Location.sydney -> getSydneyCategories()
            }
        }
    }

    /**
     * One category as sent in the config; iconUrl and iconResource may be null, and tag is kept
     * apart from the display name.
     */
    data class MainCategory(
            @SerializedName("name") val name: String,
            @SerializedName("icon_url") val iconUrl: String?,
            @SerializedName("icon_resource") val iconResource: String?,
            @SerializedName("tag") val tag: String,
            @SerializedName("categories") val categories: List<String>) {

        /**
         * Maps the icon key to a drawable: for example, stay and hotels both give main_hotel. A
         * null or unmatched key gives 0, a value Android never assigns as a resource id.
         */
        fun getIconResourceId(): Int {
            return when (iconResource) {
                "live_theatre" -> R.drawable.main_live_theatre
                "casino" -> R.drawable.main_casino
                "family" -> R.drawable.main_family
                "hotels" -> R.drawable.main_hotel
                "parking" -> R.drawable.main_parking
                "special_offer" -> R.drawable.main_special_offer
                "eat_drinks" -> R.drawable.main_restaurant
                "dress_code" -> R.drawable.main_dress_code
                "spa" -> R.drawable.main_spa
                "bars" -> R.drawable.main_bars
                "stay" -> R.drawable.main_hotel
                "entertainment" -> R.drawable.main_entertainment
                "restaurants" -> R.drawable.main_dining
                "live_music" -> R.drawable.main_live_music
                "live_sport" -> R.drawable.main_live_sport
                "indulge" -> R.drawable.main_restaurant
                else -> 0
            }
        }
    }
}

/** The main categories remote config under its earlier name. */
typealias MainCategoriesV2 = MainCategories
