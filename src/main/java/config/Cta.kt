/*
 * Holds a call-to-action's enabled flag, link and label, read by Gson from capitalised JSON keys.
 */
package config

import com.google.gson.annotations.SerializedName

data class Cta (
    @SerializedName("Enabled")
    val enabled: Boolean = false,

    @SerializedName("URL")
    val url: String = "",

    @SerializedName("Text")
    val text: String = ""
)
