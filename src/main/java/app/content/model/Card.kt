/*
 * Holds one content card as Gson maps it from JSON, with each property bound to a capitalised key
 * by its SerializedName. As a data class, its equals, hashCode and toString cover every
 * constructor property, including the private ones.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import config.Segmentation

/**
 * Only segmentation and imageFocalPoint are nullable types; every other property is declared
 * non-null.
 */
data class Card(
    @SerializedName("Image")
    val image: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("ContentLink")
    val contentLink: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Type")
    private val type: String,
    @SerializedName("GUID")
    private val gUID: String,
    @SerializedName("Property")
    val property: String,
    @SerializedName("LastModifiedUTC")
    private val lastModifiedUTC: String,
    @SerializedName("LastPublishedUTC")
    private val lastPublishedUTC: String,
    @SerializedName("Path")
    private val path: String,
    @SerializedName("Sequence")
    private val sequence: Int,
    @SerializedName("Segmentation")
    val segmentation: Segmentation?,
    @SerializedName("ImageFocalPoint")
    private val imageFocalPoint: String?
)
