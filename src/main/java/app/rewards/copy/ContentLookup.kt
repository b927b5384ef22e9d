package app.rewards.copy

import au.com.belsato.crma.data.api.ContentKey

/**
 * Content text by its key ("Crown.MobileApp...."), for texts that may name a content key instead
 * of holding the text itself.
 */
object ContentLookup {
    /** The localized text of the content key named [key]; null when no content key has that name. */
    fun find(key: String): String? =
        ContentKey.entries.firstOrNull { it.getString() == key }?.getLocalizedContent()
}
