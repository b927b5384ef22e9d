/*
 * Normalizes free-text labels into lowercase, underscore-joined keys; "  Hello   World " becomes
 * "hello_world".
 */
package app.analytics

import java.util.Locale

object KeyFormatter {
    @JvmStatic
    fun toSnakeCase(input: String): String {
        return input.trim()
            .split("\\s+".toRegex())
            .joinToString("_")
            .lowercase(Locale.ROOT)
    }
}
