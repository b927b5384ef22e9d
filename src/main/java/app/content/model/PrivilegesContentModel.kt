/*
 * Holds a privilege content payload read through Gson annotations: a list of privilege entries
 * plus client and server keys, a UTC cache timestamp and a hash. The top-level fields are lateinit
 * or privately settable, so reflection fills them rather than a constructor. Equals, hashCode and
 * toString read every field, and they throw if any lateinit one is still unset.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import config.Cta as CallToAction

class PrivilegesContentModel : HashedModel {

    data class PrivilegeContent(
        @SerializedName("Name") val name: String,
        @SerializedName("PrivilegeCode", alternate = ["Code"]) val privilegeCode: String,
        @SerializedName("Type") private val type: String,
        @SerializedName("GUID") private val guid: String,
        @SerializedName("Sequence") val sequence: Int,
        @SerializedName("Properties", alternate = ["Property"]) val property: String,
        @SerializedName("Tiers") val tiers: String,
        @SerializedName("Featured") private val featured: Boolean,
        @SerializedName("PrivilegeCategoryGUID") val privilegeCategoryGUID: String,
        @SerializedName("ShowInTierTeaser") val showInTierTeaser: Boolean?,

        @SerializedName("MobileAppIcon", alternate = ["Icon"]) val mobileAppIcon: String,
        @SerializedName("IconSVG") private val iconSVG: String,
        @SerializedName("MobileAppImage") private val mobileAppImage: String,
        @SerializedName("MobileAppImageFocalPoint") private val mobileAppImageFocalPoint: String,
        @SerializedName("MobileAppListImage") private val mobileAppListImage: String,

        @SerializedName("Description") val description: String,
        @SerializedName("HowToEarnPASIn") val howToEarnPASIn: String,
        @SerializedName("HowToEarnPASOut") val howToEarnPASOut: String,
        @SerializedName("RedeemExcerpt") private val redeemExcerpt: String,
        @SerializedName("RedeemHeading") private val redeemHeading: String,
        @SerializedName("RedeemContent") val redeemContent: String,
        @SerializedName("TNCHeading") private val tNCHeading: String,
        @SerializedName("TNCExcerpt") private val tNCExcerpt: String,
        @SerializedName("TNCContent") val tNCContent: String,
        @SerializedName("CTA") val cta: CallToAction?,
    )

    @SerializedName("ClientKey") private lateinit var clientKey: String
    @SerializedName("ServerKey") private lateinit var serverKey: String
    @SerializedName("CacheDateTimeUTC") private lateinit var cacheDateTimeUTC: String
    @SerializedName("Hash") override lateinit var hash: String
    /**
     * The setter is private, so only deserialization fills the list, and null means the payload
     * carried no Data value.
     */
    @SerializedName("Data") var data: List<PrivilegeContent>? = null
        private set

    /**
     * Checks the same five fields that hashCode mixes, so equal models keep equal hash codes, and
     * data compares entry by entry through each data class's equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivilegesContentModel) return false

        if (clientKey != other.clientKey) return false
        if (serverKey != other.serverKey) return false
        if (cacheDateTimeUTC != other.cacheDateTimeUTC) return false
        if (hash != other.hash) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clientKey.hashCode()
        result = 31 * result + serverKey.hashCode()
        result = 31 * result + cacheDateTimeUTC.hashCode()
        result = 31 * result + hash.hashCode()
        // Null data adds 0 instead of throwing, unlike the lateinit fields above.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrivilegesContentModel(clientKey=$clientKey, serverKey=$serverKey, cacheDateTimeUTC=$cacheDateTimeUTC, hash=$hash, data=$data)"
    }

}
