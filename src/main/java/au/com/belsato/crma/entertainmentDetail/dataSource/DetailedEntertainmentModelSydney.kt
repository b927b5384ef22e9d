package au.com.belsato.crma.entertainmentDetail.dataSource

import com.google.gson.annotations.SerializedName as c_2

/**
 * Data is a list here; toDetailedEntertainmentModel keeps only its first element.
 */
data class DetailedEntertainmentModelSydney(
        @c_2("ClientKey")
        val clientKey: String,
        @c_2("ServerKey")
        val serverKey: String,
        @c_2("CacheDateTimeUTC")
        val cacheDateTimeUTC: String,
        @c_2("Hash")
        val hash: String,
        @c_2("Data")
        val data: List<DetailedEntertainmentModel.EntertainmentData>
)
