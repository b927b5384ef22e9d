/*
 * Holds a list of detail entries and a content hash, which Gson deserialises from either
 * capitalised or lower-case Data and Hash keys. Each InfoDetailEntry carries a name, type, GUID,
 * optional link, image, content, property and segmentation. Equality checks the hash and then the
 * data list, so two models are equal only when both match, whereas isSameContent compares the hash
 * alone.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import config.Segmentation

class InfoGeneralDetailModel : HashedModel {
    /**
     * alternate lets Gson accept "data" as well as "Data".
     */
    @SerializedName(value = "Data", alternate = ["data"])
    var data: List<InfoDetailEntry>? = null
    @SerializedName(value = "Hash", alternate = ["hash"])
    override lateinit var hash: String

    /**
     * Every field except link is lateinit, so equals, hashCode and toString throw
     * UninitializedPropertyAccessException when an entry arrives without any of them.
     */
    class InfoDetailEntry {
        @SerializedName("Name")
        lateinit var name: String
        @SerializedName("Type")
        lateinit var type: String
        @SerializedName("GUID")
        lateinit var guid: String
        @SerializedName("Link")
        var link: String? = null
        @SerializedName("MobileAppImage")
        lateinit var mobileAppImage: String
        @SerializedName("MobileAppContent")
        private lateinit var mobileAppContent: String
        @SerializedName("Property")
        private lateinit var property: String
        @SerializedName("Segmentation")
        lateinit var segmentation: Segmentation

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InfoDetailEntry) return false

            if (name != other.name) return false
            if (type != other.type) return false
            if (guid != other.guid) return false
            if (link != other.link) return false
            if (mobileAppImage != other.mobileAppImage) return false
            if (mobileAppContent != other.mobileAppContent) return false
            if (property != other.property) return false
            if (segmentation != other.segmentation) return false

            return true
        }

        /**
         * Combines the fields in the same order that equals compares them, multiplying by 31 at
         * each step; a null link adds 0.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + guid.hashCode()
            result = 31 * result + (link?.hashCode() ?: 0)
            result = 31 * result + mobileAppImage.hashCode()
            result = 31 * result + mobileAppContent.hashCode()
            result = 31 * result + property.hashCode()
            result = 31 * result + segmentation.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(name=$name, type=$type, guid=$guid, link=$link, mobileAppImage=$mobileAppImage, mobileAppContent=$mobileAppContent, property=$property, segmentation=$segmentation)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoGeneralDetailModel) return false

        if (hash != other.hash) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Starts from the hash and folds in the list's own hashCode, which depends on every entry's
     * hashCode in order.
     */
    override fun hashCode(): Int {
        var result = hash.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InfoGeneralDetailModel(hash=$hash, data=$data)"
    }
}
