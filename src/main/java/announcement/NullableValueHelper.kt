package announcement

/**
 * Fallback values for remote config fields that the fetched JSON may leave out.
 */
object NullableValueHelper {
    /**
     * The selfie delay timeout used when the registration or re-verification config gives none:
     * no delay.
     */
    fun defaultSelfieDelay(): Int = 0

    /**
     * The primary value when it is set, else the fallback, else [default].
     */
    fun <T> value(primary: T?, fallback: T?, default: T): T = primary ?: fallback ?: default
}
