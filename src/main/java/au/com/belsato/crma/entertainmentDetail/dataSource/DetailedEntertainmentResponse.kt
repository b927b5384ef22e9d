package au.com.belsato.crma.entertainmentDetail.dataSource

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The detail endpoint's envelope. Data is the entry itself, or for the Sydney content a list whose
 * first element is the entry, so it is kept as JSON until toDetailedEntertainmentModel reads it.
 */
data class DetailedEntertainmentResponse(
    @SerializedName("ClientKey") val clientKey: String?,
    @SerializedName("ServerKey") val serverKey: String?,
    @SerializedName("CacheDateTimeUTC") val cacheDateTimeUTC: String?,
    @SerializedName("Hash") val hash: String?,
    @SerializedName("Data") val data: JsonElement?,
)

/**
 * The model of a detail response in either form. A response without Data gives a model whose data
 * is null, which the data source treats as unavailable.
 */
fun toDetailedEntertainmentModel(response: DetailedEntertainmentResponse): DetailedEntertainmentModel {
    val gson = Gson()
    val json = gson.toJsonTree(response)
    return if (response.data?.isJsonArray == true) {
        gson.fromJson(json, DetailedEntertainmentModelSydney::class.java).toDetailedEntertainmentModel()
    } else {
        gson.fromJson(json, DetailedEntertainmentModel::class.java)
    }
}
