/*
 * Holds three mutable, nullable strings, and toString prints them labelled a, b and c.
 */
package com.prinovo.sdk.commons

/** Triplet of nullable strings. */
data class TripleString(
    var first: String? = null,
    var second: String? = null,
    var third: String? = null
) {
    override fun toString(): String = "f(a=$first, b=$second, c=$third)"
}
