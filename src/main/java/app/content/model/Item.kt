package app.content.model

import com.google.gson.annotations.SerializedName as c_2
import config.Segmentation

/**
 * As a data class, equals and hashCode cover every constructor field, private ones included, so
 * items differing only in sequence or timestamps compare unequal.
 */
data class ContentItem(@field:c_2("Image") val image : String,
                @field:c_2("Title") val title : String,
                @field:c_2("TextContent") val textContent : String,
                @field:c_2("Name") private val name : String,
                @field:c_2("Type") private val type : String,
                @field:c_2("GUID") private val gUID : String,
                @field:c_2("Property") val property : String,
                @field:c_2("LastModifiedUTC") private val lastModifiedUTC : String,
                @field:c_2("LastPublishedUTC") private val lastPublishedUTC : String,
                @field:c_2("Path") private val path : String,
                @field:c_2("Sequence") private val sequence : Int,
                @field:c_2("Segmentation") val segmentation : Segmentation)
