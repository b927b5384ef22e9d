package search

import app.callbacks.EntertainmentQuery
import com.google.gson.annotations.SerializedName

/**
 * Answer of an Algolia multi-query: one result per query, in the order the queries were sent.
 */
data class MultiQueryResponse(
    @SerializedName("results") val queries: List<EntertainmentQuery>
)
