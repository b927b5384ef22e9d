/*
 * Reruns a Result-returning suspend block while it fails with an HTTP 5xx error, pausing between
 * tries. A success or any other error is returned at once.
 */
package au.com.belsato.crma.data.api.rx.remote.helper

import kotlinx.coroutines.delay
import retrofit2.HttpException

suspend fun <T> retryingResult(
    attempts: Int = 3,
    delayFor: (Int) -> Long = { attempt -> 500L * attempt },
    onError: ((Throwable) -> Unit)? = null,
    block: suspend () -> Result<T>
): Result<T> {
    var attempt = 0

    while (attempt < attempts - 1) {
        val result = block()
        val error = result.exceptionOrNull()

        if (error is HttpException && error.code() in 500..599) {
            attempt++
            delay(delayFor(attempt))
            onError?.invoke(error)
        } else {
            return result
        }
    }

    // With attempts 3, the loop runs at most twice and waits 500 then 1000 ms. This last call's
    // result is returned unchecked. With attempts 1 or fewer, block runs only here.
    return block()
}
