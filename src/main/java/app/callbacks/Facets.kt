/*
 * Gson model mapping category and subcategory names to counts; either map may be null.
 */
package app.callbacks

import com.google.gson.annotations.SerializedName

data class Facets(
    @SerializedName("categories") val categories: Map<String, Int>?,
    @SerializedName("subcategories") val subcategories: Map<String, Int>?
)
