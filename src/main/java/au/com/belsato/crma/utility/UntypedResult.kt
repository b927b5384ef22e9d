/*
 * Holds either an untyped value or a Throwable, like a result type without generics.
 */
package au.com.belsato.crma.utility

sealed class UntypedResult {

    val isSuccess: Boolean get() = this !is Failure

    val isFailure: Boolean get() = this is Failure

    /**
     * Success(null) also returns null here, so use isSuccess to tell it apart from a failure.
     */
    fun getOrNull(): Any? {
        return when (this) {
            is Success -> v1
            is Failure -> null
        }
    }

    fun exceptionOrNull(): Throwable? {
        return when (this) {
            is Success -> null
            is Failure -> e
        }
    }

    data class Success(val v1: Any?) : UntypedResult()

    data class Failure(val e: Throwable) : UntypedResult()
}
