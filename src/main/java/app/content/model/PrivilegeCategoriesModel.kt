/*
 * Holds the privilege category list as Gson reads it, with a response hash that decides whether
 * two loads carry the same content.
 */
package app.content.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike CachedDataResponse, Data is not nullable here and the type is a data class, so equals
 * also compares keys and cache timestamp.
 */
data class PrivilegeCategoriesModel(@field:SerializedName("ClientKey") private val clientKey: String,
                                    @field:SerializedName("ServerKey") private val serverKey: String,
                                    @field:SerializedName("CacheDateTimeUTC") private val cacheDateTimeUTC: String,
                                    @field:SerializedName("Hash") override val hash: String,
                                    @field:SerializedName("Data") val data: List<PrivilegeCategory>) : HashedModel {

    /**
     * Delegates to the HashedModel helper instead of equals, which for this data class would also
     * weigh timestamp and keys.
     */
    override fun isSameContent(comparingHashedModel: HashedModel): Boolean {
        return HashedModel.HashComparison.isSameHash(this, comparingHashedModel)
    }

    fun getHashOrNull(): String? {
        return hash
    }

    /**
     * Each category exposes name, GUID and sequence, while the description, icon, image and focal
     * point stay private.
     */
    data class PrivilegeCategory(@field:SerializedName("Name") val name: String,
                                 @field:SerializedName("Code") private val code: String,
                                 @field:SerializedName("Type") private val type: String,
                                 @field:SerializedName("GUID") val gUID: String,
                                 @field:SerializedName("Sequence") val sequence: Int,
                                 @field:SerializedName("Description") private val description: String,
                                 @field:SerializedName("Icon") private val icon: String,
                                 @field:SerializedName("MobileAppImage") private val mobileAppImage: String,
                                 @field:SerializedName("MobileAppImageFocalPoint") private val mobileAppImageFocalPoint: String)
}
