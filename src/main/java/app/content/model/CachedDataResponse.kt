package app.content.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Not a data class, so equals is reference identity and two identical responses are unequal;
 * isSameContent goes through the shared hash comparison instead.
 */
class CachedDataResponse(@field:c_2("CacheDateTimeUTC") private val cacheDateTimeUTC: String,
                         @field:c_2("ClientKey") private val clientKey: String,
                         @field:c_2("Data") val data: List<Data>?,
                         @field:c_2("Hash") override val hash: String,
                         @field:c_2("ServerKey") private val serverKey: String) : HashedModel {

    override fun isSameContent(comparingHashedModel: HashedModel): Boolean {
        return HashedModel.HashComparison.isSameHash(this, comparingHashedModel)
    }

    fun getHashOrNull(): String? {
        return hash
    }

    /**
     * Equality includes the private fields, so entries differing only in icon or pass text are
     * unequal.
     */
    data class Data( @field:c_2("Sequence") private val sequence: Int,
                     @field:c_2("Name") val name: String,
                     @field:c_2("Code") val code: String,
                     @field:c_2("Type") private val type: String,
                     @field:c_2("GUID") private val guid: String,  //guid
                     @field:c_2("Icon") private val icon: String,
                     @field:c_2("IconSVG") private val iconSVG: String,
                     @field:c_2("MainImage") val imageUrl: String,  //image url
                     @field:c_2("IsGaming") val isGaming: Boolean, //true value for gaming
                     @field:c_2("TitlePasIn") private val titlePasIn: String,
                     @field:c_2("ContentPasIn") private val contentPasIn: String,
                     @field:c_2("TitlePasOut") private val titlePasOut: String,
                     @field:c_2("ContentPasOut") private val contentPasOut: String)
}
