/*
 * Gson model holding a search response's hits and their facet counts.
 */
package app.callbacks

import app.model2.EntertainmentItem
import com.google.gson.annotations.SerializedName

data class EntertainmentQuery(
    @SerializedName("hits") val hits: List<EntertainmentItem>,
    @SerializedName("facets") val facets: Facets
)
