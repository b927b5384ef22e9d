/*
 * Describes one content entry as Gson maps it from JSON keys, carrying display text, an image, a
 * property string and a Segmentation value.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import config.Segmentation

/**
 * As a data class, its equality and copy cover all twelve fields, the private ones included,
 * though only five are readable from outside.
 */
data class ContentItem(@field:SerializedName("Image") val image : String,
                @field:SerializedName("Title") val title : String,
                @field:SerializedName("TextContent") val textContent : String,
                @field:SerializedName("Name") private val name : String,
                @field:SerializedName("Type") private val type : String,
                @field:SerializedName("GUID") private val gUID : String,
                @field:SerializedName("Property") val property : String,
                @field:SerializedName("LastModifiedUTC") private val lastModifiedUTC : String,
                @field:SerializedName("LastPublishedUTC") private val lastPublishedUTC : String,
                @field:SerializedName("Path") private val path : String,
                @field:SerializedName("Sequence") private val sequence : Int,
                @field:SerializedName("Segmentation") val segmentation : Segmentation)
