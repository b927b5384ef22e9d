package au.com.belsato.crma.feature.signup.ui.additional.domain

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import vi.n_2

suspend fun n_2.await(): Any? = suspendCancellableCoroutine { continuation ->
    val dispose = v(
        FunctionConsumer {
            continuation.resume(it)
        },
        FunctionConsumer {
            // The error value is cast to Throwable, so a non-Throwable makes the cast throw.
            continuation.resumeWithException(it as Throwable)
        }
    )

    // Cancelling the waiting coroutine calls g on the handle v returned.
    continuation.invokeOnCancellation {
        dispose.g()
    }

}
