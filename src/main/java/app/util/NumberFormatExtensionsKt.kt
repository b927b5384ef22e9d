/*
 * Formats an Int with grouping, so 1234567 becomes 1,234,567 when the default locale groups with
 * commas.
 */
@file:JvmName("NumberFormatExtensionsKt")

package app.util

import java.text.DecimalFormat

fun Int.formatThousands(): String {
    return DecimalFormat("#,###").format(this)
}
