/*
 * Exposes to WebView JavaScript a method that flattens a JSON object string into a
 * string-to-string map.
 */
package json

import android.text.TextUtils
import android.webkit.JavascriptInterface
import org.json.JSONException
import org.json.JSONObject

class JsonMapParser {
    companion object

    @JavascriptInterface
    fun mapFromJson(json: String): Map<String, String> {
        // An empty string returns an empty map without any parsing.
        if (TextUtils.isEmpty(json))
            return HashMap()

        val map: MutableMap<String, String> = HashMap()
        try {
            val jsonObject = JSONObject(json)
            val keys = jsonObject.keys()
            for (key in keys) {
                val value = jsonObject.get(key)
                // Only String, Int and Double values are kept; nested objects, arrays, booleans,
                // Long values and JSON null are skipped.
                when (value) {
                    is String -> map[key] = value
                    is Int, is Double -> map[key] = value.toString()
                    else -> logError("Value for key $key not one of [String, Integer, Double]")
                }
            }
        } catch (e: JSONException) {
            logError("Failed to parse JSON, returning empty Bundle. $e")
            // Any parse failure discards keys already collected and returns an empty map.
            return HashMap()
        }
        return map
    }

    private fun logError(message: String) {}
}
