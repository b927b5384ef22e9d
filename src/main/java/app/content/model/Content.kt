/*
 * Holds a block of content that Gson deserialises: an optional call to action, cards, items, text
 * and a title, all nullable and null until set. Equality, hashing and toString are written by hand
 * over these five fields, so two instances with the same deserialised values compare equal.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import config.Cta as CallToAction

class Content {
    @SerializedName("CTA")
    private var cTA: CallToAction? = null

    @SerializedName("Cards")
    var cards: List<Card>? = null

    @SerializedName("Items")
    var items: List<ContentItem>? = null

    @SerializedName("TextContent")
    var textContent: String? = null

    @SerializedName("Title")
    var title: String? = null

    /**
     * The text content, as the structured views read it.
     */
    val text: String?
        get() = textContent

    /**
     * Compares the five serialized fields in turn; text is left out because it only reads
     * textContent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Content) return false

        if (title != other.title) return false
        if (textContent != other.textContent) return false
        if (cTA != other.cTA) return false
        if (cards != other.cards) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so hashCode stays consistent with equals when values are absent.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (textContent?.hashCode() ?: 0)
        result = 31 * result + (cTA?.hashCode() ?: 0)
        result = 31 * result + (cards?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Content(title=$title, textContent=$textContent, cTA=$cTA, cards=$cards, items=$items)"
    }
}
