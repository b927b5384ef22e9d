/*
 * String helpers for casing, HTML-to-text conversion, blank handling and base-URL substitution.
 * The HTML helpers use the flag-taking Html.fromHtml on API 24 and above, and the older overload
 * below that.
 */
package app.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import environment.AppEnvironment
import java.util.Locale

// Capitalizes every space-separated word; each word in the result is followed by a space.
fun String.capitalizeWords(): String {
    var result = ""
    for (word in split(" ")) {
        // The whole word is lowercased first, so "hELLO" becomes "Hello". Empty pieces produced by
        // repeated spaces stay empty.
        var lowered = word.lowercase(Locale.ROOT)
        if (lowered.isNotEmpty()) {
            lowered = lowered[0].uppercase(Locale.ROOT) + lowered.substring(1)
        }
        // A space is added after every piece, so "ab cd" gives "Ab Cd " and an empty string gives
        // " ".
        result = result + lowered + " "
    }
    return result
}

/**
 * Blank strings, including the empty string, are returned untouched, which keeps this[0] from
 * running on an empty string. Otherwise "hELLO wORLD" becomes "Hello world".
 */
fun String.capitalizeFirst() =
    if (isNotBlank()) {
        this[0].uppercase(Locale.ROOT) + lowercase(Locale.ROOT).substring(1)
    } else {
        this
    }

fun String.stripHtml(): String {
    val spannedHtml = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
    return spannedHtml.toString().trim()
}

fun String?.nullIfBlank(): String? {
    if (this == null || this.isBlank()) {
        return null
    }
    return this
}

/**
 * Replaces every "~/" occurrence with the current environment's base URL.
 */
fun String.replaceBaseUrl() : String {
    val baseUrl = AppEnvironment.Companion.instance().environment().baseUrl()
    return replace("~/", baseUrl)
}

fun String.fromHtml(): Spanned{
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}
