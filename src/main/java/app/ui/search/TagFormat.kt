package app.ui.search

import au.com.belsato.crma.ui.common.views.Tag

/**
 * The display name of a tag's raw value (e.g. "Gaming" shows as "Casino"); a tag the app does not
 * know is shown as it is.
 */
fun formatTag(tag: String?): String? =
    tag?.let { raw -> Tag.values().firstOrNull { it.rawValue.equals(raw, ignoreCase = true) }?.displayName ?: raw }
