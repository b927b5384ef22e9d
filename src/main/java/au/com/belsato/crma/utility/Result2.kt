package au.com.belsato.crma.utility

/**
 * A sealed class representing the result of an asynchronous operation or data state.
 *
 * This pattern allows for explicit handling of loading, success, and error
 * states in a type-safe way. Using a sealed class ensures that all possible
 * states are handled in a `when` expression.
 */
sealed class Result2 {
    /**
     * Declared in the base class, so it is outside the data classes' equals, hashCode and copy:
     * results differing only in handled state compare equal, and a copy starts unhandled. Once
     * set, this instance returns null from getContentIfNotHandled even if it is emitted again.
     */
    private var hasBeenHandled = false

    /**
     * Returns the [Result2] if it hasn't been handled yet, otherwise returns `null`.
     *
     * This is useful for single-event data streams where you want to process a
     * result only once.
     */
    fun getContentIfNotHandled() =
        if (hasBeenHandled) null else this.also { hasBeenHandled = true }

    /**
     * Returns the value of the result if it is a [Success], otherwise `null`.
     */
    fun getValueOrNull() = when (this) {
        is Success -> v1
        else -> null
    }

    /**
     * Checks if the result is a [Failure].
     */
    val isFailure get() = this is Failure

    /**
     * Checks if the result is a [Loading] state.
     */
    val isLoading get() = this is Loading

    /**
     * Checks if the result is a [Success].
     */
    val isSuccess get() = this is Success

    /**
     * Represents a loading state, with optional data.
     * @param v1 The optional data to display while loading.
     */
    data class Loading(val v1: Any? = null) : Result2()

    /**
     * Represents a successful result containing the expected data.
     * @param v1 The data from the successful operation.
     */
    data class Success(val v1: Any?) : Result2()

    /**
     * Represents a failure state, containing an error and optional data.
     *
     * @param e The [Throwable] that caused the failure.
     * @param v1 Optional data that accompanies the failure.
     */
    data class Failure(
        val e: Throwable?,
        val v1: Any? = null
    ) : Result2()
}
