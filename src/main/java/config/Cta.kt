package config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so an empty instance is disabled with blank text.
 */
data class Cta (
    @c_2("Enabled")
    val enabled: Boolean = false,

    @c_2("URL")
    val url: String = "",

    @c_2("Text")
    val text: String = ""
)
