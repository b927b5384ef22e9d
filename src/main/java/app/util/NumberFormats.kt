package app.util

/**
 * [Int.formatThousands] in the call form the points and credits models use.
 */
fun formatThousands(value: Int): String = value.formatThousands()
