package au.com.belsato.crma.feature.signup.ui.additional.domain

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Subscribes and suspends until the single succeeds (its value) or fails (its error is thrown).
 * Cancelling the coroutine disposes the subscription.
 */
suspend fun <T : Any> Single<T>.awaitValue(): T = suspendCancellableCoroutine { continuation ->
    val disposable = subscribe(
        { value -> continuation.resume(value) },
        { error -> continuation.resumeWithException(error) }
    )
    continuation.invokeOnCancellation { disposable.dispose() }
}
