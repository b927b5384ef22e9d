/*
 * Suspends the caller until an RxJava Single emits, resuming with its value or throwing its error.
 * Cancelling the coroutine disposes the subscription.
 */
package au.com.belsato.crma.feature.signup.ui.additional.domain

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.rxjava3.core.Single

suspend fun Single<*>.await(): Any? = suspendCancellableCoroutine { continuation ->
    val dispose = subscribe(
        FunctionConsumer {
            continuation.resume(it)
        },
        FunctionConsumer {
            // The error consumer receives its value typed as Any, so it is cast back to Throwable
            // before being rethrown.
            continuation.resumeWithException(it as Throwable)
        }
    )

    // Cancelling the waiting coroutine calls dispose on the handle subscribe returned.
    continuation.invokeOnCancellation {
        dispose.dispose()
    }

}
