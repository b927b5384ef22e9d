package com.prinovo.sdk.commons

import java.io.Serializable

/** A flag toggle tied to four string values. */
data class FlaggedQuadRecord(
    var first: String? = null,
    var second: String? = null,
    var third: String? = null,
    var fourth: String? = null,
    var flag: Boolean = false
) : Serializable {
    /**
     * The toString output uses short labels a to e, not property names.
     */
    override fun toString(): String =
        "g(a=$first, b=$second, c=$third, d=$fourth, e=$flag)"
}
