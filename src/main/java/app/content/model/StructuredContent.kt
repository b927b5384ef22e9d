/*
 * Models one item of structured content inside a container, filled field by field from JSON. It
 * has mutable properties rather than a data class, with hand-written equals, hashCode and toString
 * that cover all ten fields. Name, type, GUID and both timestamps may be null. Property, path,
 * segmentation and content are lateinit, so a missing key surfaces as
 * UninitializedPropertyAccessException when any of the three methods reads it.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import config.Segmentation

class StructuredContent {
    @SerializedName("Name") var name: String? = null
    @SerializedName("Type") var type: String? = null
    @SerializedName("GUID") var gUID: String? = null
    @SerializedName("Property") lateinit var property: String
    @SerializedName("LastModifiedUTC") var lastModifiedUTC: String? = null
    @SerializedName("LastPublishedUTC") var lastPublishedUTC: String? = null
    @SerializedName("Path") lateinit var path: String
    /**
     * Defaults to 0 when the JSON has no "Sequence" key.
     */
    @SerializedName("Sequence") var sequence: Int = 0
    @SerializedName("Segmentation") lateinit var segmentation: Segmentation
    @SerializedName("Content") lateinit var content: Content

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StructuredContent) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (gUID != other.gUID) return false
        if (property != other.property) return false
        if (lastModifiedUTC != other.lastModifiedUTC) return false
        if (lastPublishedUTC != other.lastPublishedUTC) return false
        if (path != other.path) return false
        if (sequence != other.sequence) return false
        if (segmentation != other.segmentation) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field contributes 0 when null, so two items that are both null in a field
        // stay equal and hash alike.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (gUID?.hashCode() ?: 0)
        result = 31 * result + property.hashCode()
        result = 31 * result + (lastModifiedUTC?.hashCode() ?: 0)
        result = 31 * result + (lastPublishedUTC?.hashCode() ?: 0)
        result = 31 * result + path.hashCode()
        // The Int is added directly, with no hashCode call needed.
        result = 31 * result + sequence
        result = 31 * result + segmentation.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString() =
        "StructuredContent(" +
                "name=${name}," +
                " type=${type}," +
                " gUID=${gUID}," +
                " property=${property}," +
                " lastModifiedUTC=${lastModifiedUTC}," +
                " lastPublishedUTC=${lastPublishedUTC}," +
                " path=${path}," +
                " sequence=${sequence}," +
                " segmentation=${segmentation}," +
                " content=${content}" +
                ")"
}
