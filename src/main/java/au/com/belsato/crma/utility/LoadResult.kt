/*
 * A one-shot event that carries either a value or an exception.
 */
package au.com.belsato.crma.utility

sealed class EventResult {
    private var hasBeenHandled = false

    /**
     * The first call returns this and marks it handled, and later calls return null. The flag sits
     * outside the data class constructors, so equals ignores it and a copy starts unhandled.
     */
    fun consume(): EventResult? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            this
        }
    }

    fun exceptionOrNull(): Exception? {
        return when (this) {
            is Failure -> e
            is Success -> null
        }
    }

    data class Success(val value: Any?) : EventResult()

    data class Failure(val e: Exception) : EventResult()

    companion object
}
