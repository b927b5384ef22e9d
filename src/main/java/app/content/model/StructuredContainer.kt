/*
 * Defines one structured container as an immutable data class, whose generated equals, hashCode
 * and toString cover all ten constructor fields.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import config.Segmentation

/**
 * Only the two timestamps are declared nullable, and "Content" is exposed as structuredContent.
 */
data class StructuredContainer(
    @SerializedName("Name") val name: String,
    @SerializedName("Type") val type: String,
    @SerializedName("GUID") val gUID: String,
    @SerializedName("Property") val property: String,
    @SerializedName("LastModifiedUTC") val lastModifiedUTC: String?,
    @SerializedName("LastPublishedUTC") val lastPublishedUTC: String?,
    @SerializedName("Path") val path: String,
    @SerializedName("Sequence") val sequence: Int,
    @SerializedName("Segmentation") val segmentation: Segmentation,
    @SerializedName("Content") val structuredContent: List<StructuredContent>
)
