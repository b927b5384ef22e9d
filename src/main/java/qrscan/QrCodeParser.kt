package qrscan

import java.net.URLDecoder
import table.TableValue

/**
 * Reads a table QR code. The code holds `key=value` pairs joined by `&`, either alone or as the
 * query of a link (everything up to the first `?` is skipped):
 *
 *     siteId=1&pitNumber=3&tableId=101&tableNo=BJ-12&upn=1000001
 *
 * siteId, pitNumber and tableId are whole numbers (tableId is the table's location id), tableNo
 * is the table number shown to the member and upn the player's number. Values may be URL-encoded.
 * Any missing or malformed field makes the code invalid (null).
 */
class QrCodeParser {

    fun parse(code: String?): TableValue? {
        if (code.isNullOrBlank()) return null
        val query = code.trim().substringAfter('?')
        val values = query.split('&')
            .filter { it.contains('=') }
            .associate { pair ->
                val key = pair.substringBefore('=').trim()
                val value = pair.substringAfter('=')
                key to decode(value).trim()
            }

        val siteId = values[KEY_SITE_ID]?.toIntOrNull() ?: return null
        val pitNumber = values[KEY_PIT_NUMBER]?.toIntOrNull() ?: return null
        val tableId = values[KEY_TABLE_ID]?.toIntOrNull() ?: return null
        val tableNo = values[KEY_TABLE_NO]?.takeIf { it.isNotEmpty() } ?: return null
        val upn = values[KEY_UPN]?.takeIf { it.isNotEmpty() } ?: return null
        return TableValue(siteId, pitNumber, tableId, tableNo, upn)
    }

    private fun decode(value: String): String =
        try {
            URLDecoder.decode(value, "UTF-8")
        } catch (e: IllegalArgumentException) {
            value
        }

    private companion object {
        const val KEY_SITE_ID = "siteId"
        const val KEY_PIT_NUMBER = "pitNumber"
        const val KEY_TABLE_ID = "tableId"
        const val KEY_TABLE_NO = "tableNo"
        const val KEY_UPN = "upn"
    }
}
