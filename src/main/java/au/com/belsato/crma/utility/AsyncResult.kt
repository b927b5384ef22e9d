package au.com.belsato.crma.utility

/**
 * A sealed class representing the result of an asynchronous operation or data state.
 *
 * This pattern allows for explicit handling of loading, success, and error
 * states in a type-safe way. Using a sealed class ensures that all possible
 * states are handled in a `when` expression.
 */
sealed class AsyncResult<out T> {
    /**
     * Declared in the base class, so it is outside the data classes' equals, hashCode and copy:
     * results differing only in handled state compare equal, and a copy starts unhandled. Once
     * set, this instance returns null from getContentIfNotHandled even if it is emitted again.
     */
    private var hasBeenHandled = false

    /**
     * Returns the [AsyncResult] if it hasn't been handled yet, otherwise returns `null`.
     *
     * This is useful for single-event data streams where you want to process a
     * result only once.
     */
    fun getContentIfNotHandled() =
        if (hasBeenHandled) null else this.also { hasBeenHandled = true }

    @get:JvmName("contentIfNotHandledValue")
    val contentIfNotHandled get() = getContentIfNotHandled()

    fun contentIfNotHandled() = getContentIfNotHandled()

    /**
     * Returns the value of the result if it is a [Success], otherwise `null`.
     */
    fun getValueOrNull(): T? = when (this) {
        is Success -> data
        else -> null
    }

    @get:JvmName("valueOrNullValue")
    val valueOrNull get() = getValueOrNull()

    /**
     * Checks if the result is a [Failure].
     */
    fun isFailure() = this is Failure

    /**
     * Checks if the result is a [Loading] state.
     */
    fun isLoading() = this is Loading

    /**
     * Checks if the result is a [Success].
     */
    fun isSuccess() = this is Success

    /**
     * Represents a loading state, with optional data.
     * @param v1 The optional data to display while loading.
     */
    data class Loading(val v1: Any? = null) : AsyncResult<Nothing>()

    /**
     * Represents a successful result containing the expected data.
     * @param data The data from the successful operation.
     */
    data class Success<out T>(val data: T) : AsyncResult<T>()

    /**
     * Represents a failure state, containing an error and optional data.
     *
     * @param exception The [Throwable] that caused the failure.
     * @param v1 Optional data that accompanies the failure.
     */
    data class Failure(
        val exception: Throwable?,
        val v1: Any? = null
    ) : AsyncResult<Nothing>() {
        val error get() = exception
    }
}
