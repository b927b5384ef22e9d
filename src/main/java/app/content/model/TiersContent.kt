/*
 * Holds a Gson-parsed list of tier descriptions inside an envelope of client key, server key,
 * cache time and hash. Content sameness goes through the shared HashComparison helper. equals and
 * hashCode compare every envelope field and, through the nested TierContent, every field of each
 * tier, including its CallToAction. Only a tier's name and code are public; its other fields are
 * private and appear only in toString, equals and hashCode.
 */
package app.content.model

import config.Cta as CallToAction
import com.google.gson.annotations.SerializedName

class TiersContent(
    @SerializedName("ClientKey") private val clientKey: String,
    @SerializedName("ServerKey") private val serverKey: String,
    @SerializedName("CacheDateTimeUTC") private val cacheDateTimeUTCString: String,
    @SerializedName("Hash") override val hash: String,
    @SerializedName("Data") val data: List<TierContent>?
) : HashedModel {

    // region HashedModel
    override fun isSameContent(other: HashedModel): Boolean = HashedModel.HashComparison.isSameHash(this, other)
    // endregion

    override fun toString(): String {
        // The label printed is TiersContentModel, and data expands every tier with all twenty of
        // its fields, so one call can produce long output.
        return "TiersContentModel(clientKey=$clientKey, serverKey=$serverKey, cacheDateTimeUTCString=$cacheDateTimeUTCString, hash=$hash, data=$data)"
    }

    override fun hashCode(): Int {
        var result = clientKey.hashCode()
        result = 31 * result + serverKey.hashCode()
        result = 31 * result + cacheDateTimeUTCString.hashCode()
        result = 31 * result + hash.hashCode()
        // A null list adds 0, but an empty list has its own nonzero list hash, so null and empty
        // data hash differently; equals also treats them as unequal.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TiersContent) return false

        if (clientKey != other.clientKey) return false
        if (serverKey != other.serverKey) return false
        // The cache time is compared as its raw string, so the same instant written in two formats
        // makes two objects unequal.
        if (cacheDateTimeUTCString != other.cacheDateTimeUTCString) return false
        if (hash != other.hash) return false
        // List equality is order-sensitive, so the same tiers in a different order make the two
        // objects unequal.
        if (data != other.data) return false

        return true
    }

    /**
     * One tier, filled by Gson from the JSON keys in the annotations. Renaming a Kotlin property
     * does not affect parsing, but changing an annotation string changes which JSON key is read.
     */
    class TierContent(
        @SerializedName("Name") val name: String,
        @SerializedName("Code") val code: String,
        @SerializedName("Type") private val type: String,
        @SerializedName("GUID") private val gUID: String,
        @SerializedName("PhoneNumber") private val phoneNumber: String,
        @SerializedName("CardImage") private val cardImage: String,
        @SerializedName("CardImageFocalPoint") private val cardImageFocalPoint: String,
        @SerializedName("CreditsRemainingOverride") private val creditsRemainingOverride: String,
        @SerializedName("StatusCreditsThresholds") private val statusCreditThresholds: List<Any>,
        @SerializedName("BarTitle") private val barTitle: String,
        @SerializedName("BackgroundImageDesktop") private val backgroundImageDesktop: String,
        @SerializedName("BackgroundImageMobile") private val backgroundImageMobile: String,
        @SerializedName("BackgroundImageFocalPoint") private val backgroundImageFocalPoint: String,
        @SerializedName("ContentImage") private val contentImage: String,
        @SerializedName("ContentImageFocalPoint") private val contentImageFocalPoint: String,
        @SerializedName("ContentTitle") private val contentTitle: String,
        @SerializedName("Content") private val content: String,
        @SerializedName("UpgradeTitle") private val upgradeTitle: String,
        @SerializedName("UpgradeContent") private val upgradeContent: String,
        @SerializedName("UpgradeCTA") private val upgradeCTA: CallToAction
    ) {

        override fun toString(): String {
            return "TierContentModel(name=$name, code=$code, type=$type, gUID=$gUID, phoneNumber=$phoneNumber, cardImage=$cardImage, cardImageFocalPoint=$cardImageFocalPoint, creditsRemainingOverride=$creditsRemainingOverride, statusCreditThresholds=$statusCreditThresholds, barTitle=$barTitle, backgroundImageDesktop=$backgroundImageDesktop, backgroundImageMobile=$backgroundImageMobile, backgroundImageFocalPoint=$backgroundImageFocalPoint, contentImage=$contentImage, contentImageFocalPoint=$contentImageFocalPoint, contentTitle=$contentTitle, content=$content, upgradeTitle=$upgradeTitle, upgradeContent=$upgradeContent, upgradeCTA=$upgradeCTA)"
        }

        // Combines all twenty fields with the usual multiply-by-31 chain. Any field added to the
        // constructor should be added to equals, hashCode and toString together, so that equal
        // tiers keep equal hashes.
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + code.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + gUID.hashCode()
            result = 31 * result + phoneNumber.hashCode()
            result = 31 * result + cardImage.hashCode()
            result = 31 * result + cardImageFocalPoint.hashCode()
            result = 31 * result + creditsRemainingOverride.hashCode()
            result = 31 * result + statusCreditThresholds.hashCode()
            result = 31 * result + barTitle.hashCode()
            result = 31 * result + backgroundImageDesktop.hashCode()
            result = 31 * result + backgroundImageMobile.hashCode()
            result = 31 * result + backgroundImageFocalPoint.hashCode()
            result = 31 * result + contentImage.hashCode()
            result = 31 * result + contentImageFocalPoint.hashCode()
            result = 31 * result + contentTitle.hashCode()
            result = 31 * result + content.hashCode()
            result = 31 * result + upgradeTitle.hashCode()
            result = 31 * result + upgradeContent.hashCode()
            result = 31 * result + upgradeCTA.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TierContent) return false

            if (name != other.name) return false
            if (code != other.code) return false
            if (type != other.type) return false
            if (gUID != other.gUID) return false
            if (phoneNumber != other.phoneNumber) return false
            if (cardImage != other.cardImage) return false
            if (cardImageFocalPoint != other.cardImageFocalPoint) return false
            if (creditsRemainingOverride != other.creditsRemainingOverride) return false
            // The list is typed as List<Any>, so whether two tiers compare equal here depends on
            // the element classes Gson builds for this untyped JSON.
            if (statusCreditThresholds != other.statusCreditThresholds) return false
            if (barTitle != other.barTitle) return false
            if (backgroundImageDesktop != other.backgroundImageDesktop) return false
            if (backgroundImageMobile != other.backgroundImageMobile) return false
            if (backgroundImageFocalPoint != other.backgroundImageFocalPoint) return false
            if (contentImage != other.contentImage) return false
            if (contentImageFocalPoint != other.contentImageFocalPoint) return false
            if (contentTitle != other.contentTitle) return false
            if (content != other.content) return false
            if (upgradeTitle != other.upgradeTitle) return false
            if (upgradeContent != other.upgradeContent) return false
            // Tier equality and hashing rely on CallToAction's own equals and hashCode.
            if (upgradeCTA != other.upgradeCTA) return false

            return true
        }
    }
}
