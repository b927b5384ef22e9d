/*
 * A response envelope mapped by Gson: key, cache-time and hash strings, plus a Data list of
 * entertainment records.
 */
package au.com.belsato.crma.entertainmentDetail.dataSource

import com.google.gson.annotations.SerializedName

/**
 * toDetailedEntertainmentModel keeps only data[0], so an empty list throws at that point.
 */
data class DetailedEntertainmentModelSydney(
        @SerializedName("ClientKey")
        val clientKey: String,
        @SerializedName("ServerKey")
        val serverKey: String,
        @SerializedName("CacheDateTimeUTC")
        val cacheDateTimeUTC: String,
        @SerializedName("Hash")
        val hash: String,
        @SerializedName("Data")
        val data: List<DetailedEntertainmentModel.EntertainmentData>
)
