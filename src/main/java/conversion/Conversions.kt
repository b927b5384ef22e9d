package conversion

/**
 * The value as an Int: an Int as is, another number truncated, a text parsed; null when it is
 * none of these or does not parse.
 */
fun asIntOrNull(value: Any?): Int? = when (value) {
    is Int -> value
    is Number -> value.toInt()
    is String -> value.trim().toIntOrNull()
    else -> null
}
