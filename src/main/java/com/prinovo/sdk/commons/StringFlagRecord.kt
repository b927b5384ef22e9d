package com.prinovo.sdk.commons

/** A flag toggle tied to a string value. */
data class StringFlagRecord(
    var text: String? = null,
    var flag: Boolean = false
) {
    /**
     * The toString output uses short labels a and b, not property names.
     */
    override fun toString(): String = "k(a=$text, b=$flag)"
}
