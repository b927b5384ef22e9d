package app.nullcheck

/**
 * [NullOrZeroChecks.isNullOrZero] on the value itself.
 */
fun Int?.isNullOrZero(): Boolean = NullOrZeroChecks.isNullOrZero(this)
