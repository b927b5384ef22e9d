/*
 * Holds a cached list response deserialized by Gson, where each annotation maps a JSON key onto
 * the backing field. Whether two responses hold the same content is decided through their hash by
 * the comparison helper on HashedModel, not by the item list.
 */
package app.content.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class, so equals is identity and isSameContent is the way to compare. Keys and timestamp
 * are private, leaving callers only data and hash.
 */
class CachedDataResponse(@field:SerializedName("CacheDateTimeUTC") private val cacheDateTimeUTC: String,
                         @field:SerializedName("ClientKey") private val clientKey: String,
                         @field:SerializedName("Data") val data: List<Data>?,
                         @field:SerializedName("Hash") override val hash: String,
                         @field:SerializedName("ServerKey") private val serverKey: String) : HashedModel {

    override fun isSameContent(comparingHashedModel: HashedModel): Boolean {
        return HashedModel.HashComparison.isSameHash(this, comparingHashedModel)
    }

    fun getHashOrNull(): String? {
        return hash
    }

    data class Data( @field:SerializedName("Sequence") private val sequence: Int,
                     @field:SerializedName("Name") val name: String,
                     @field:SerializedName("Code") val code: String,
                     @field:SerializedName("Type") private val type: String,
                     @field:SerializedName("GUID") private val guid: String,  //guid
                     @field:SerializedName("Icon") private val icon: String,
                     @field:SerializedName("IconSVG") private val iconSVG: String,
                     @field:SerializedName("MainImage") val imageUrl: String,  //image url
                     @field:SerializedName("IsGaming") val isGaming: Boolean, //true value for gaming
                     @field:SerializedName("TitlePasIn") private val titlePasIn: String,
                     @field:SerializedName("ContentPasIn") private val contentPasIn: String,
                     @field:SerializedName("TitlePasOut") private val titlePasOut: String,
                     @field:SerializedName("ContentPasOut") private val contentPasOut: String)
}
