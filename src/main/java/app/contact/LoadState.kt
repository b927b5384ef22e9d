/*
 * Loading may keep a prior value or null. Failure is LoadState<Nothing>, so one instance fits any
 * LoadState<T>.
 */
package app.contact

sealed class LoadState<out T> {
    data class Loading<out T>(val value: T?) : LoadState<T>()
    data class Success<out T>(val result: T) : LoadState<T>() { val value: T get() = result }
    data class Failure(val e: Throwable?, val message: String?) : LoadState<Nothing>()

    fun isLoading() : Boolean {
        return this is Loading
    }

    fun isFailure() : Boolean {
        return this is Failure
    }
}
