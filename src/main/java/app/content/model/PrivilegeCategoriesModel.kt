package app.content.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * As a data class, equals also compares cacheDateTimeUTC and both keys, so identical content
 * fetched at different times is unequal; isSameContent goes through the hash comparison instead.
 */
data class PrivilegeCategoriesModel(@field:c_2("ClientKey") private val clientKey: String,
                                    @field:c_2("ServerKey") private val serverKey: String,
                                    @field:c_2("CacheDateTimeUTC") private val cacheDateTimeUTC: String,
                                    @field:c_2("Hash") override val hash: String,
                                    @field:c_2("Data") val data: List<PrivilegeCategory>) : HashedModel {

    override fun isSameContent(comparingHashedModel: HashedModel): Boolean {
        return HashedModel.HashComparison.isSameHash(this, comparingHashedModel)
    }

    fun getHashOrNull(): String? {
        return hash
    }

    data class PrivilegeCategory(@field:c_2("Name") val name: String,
                                 @field:c_2("Code") private val code: String,
                                 @field:c_2("Type") private val type: String,
                                 @field:c_2("GUID") val gUID: String,
                                 @field:c_2("Sequence") val sequence: Int,
                                 @field:c_2("Description") private val description: String,
                                 @field:c_2("Icon") private val icon: String,
                                 @field:c_2("MobileAppImage") private val mobileAppImage: String,
                                 @field:c_2("MobileAppImageFocalPoint") private val mobileAppImageFocalPoint: String)
}
