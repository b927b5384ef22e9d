// Uses internal coroutine APIs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import app.coroutines.results.CoroutineFailure
import app.coroutines.results.CoroutineValues
import app.coroutines.sink.ContinuationSink
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Starts suspend lambdas directly on the calling thread, with no dispatcher. It turns their
 * immediate outcome into either a resume of the completion or a value returned to the caller.
 */
object CoroutineRunner {
    @JvmStatic
    fun <T> startUndispatched(function: suspend Any?.() -> T, receiver: Any?, completion: Continuation<T>) {
        // Every later resume goes to the continuation this probe returns, not to the original
        // completion, so debug probes see the coroutine.
        val startedCompletion = kotlin.coroutines.jvm.internal.probeCoroutineCreated(completion)
        var result: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        try {
            val currentContext = completion.context
            // The completion context's thread elements are set only for the synchronous start.
            // They are restored in finally, so the caller's thread state comes back even if the
            // body throws.
            val updatedContext = updateThreadContext(currentContext, null)
            try {
                result = function.startCoroutineUninterceptedOrReturn(receiver, startedCompletion)
            } finally {
                restoreThreadContext(currentContext, updatedContext)
            }
        } catch (exception: Throwable) {
            // An exception from the synchronous part reaches the completion as a failure and does
            // not reach the caller.
            startedCompletion.resumeWith(Result.failure(exception))
            return
        }
        if (result == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return
        }
        startedCompletion.resumeWith(Result.success(result as T))
    }

    @JvmStatic
    fun runUndispatchedAndAwait(sink: ContinuationSink, receiver: Any?, producer: suspend Any?.() -> Any?): Any? {
        // An exception thrown while starting is wrapped in CoroutineFailure and offered like a
        // result. The method returns COROUTINE_SUSPENDED if the body suspends or offer reports
        // PENDING. Otherwise it rethrows the failure or returns the unboxed value.
        val outcome = try {
            producer.startCoroutineUninterceptedOrReturn(receiver, sink as Continuation<Any?>)
        } catch (e: Throwable) {
            CoroutineFailure(e)
        }

        if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }

        val offerResult = sink.offer(outcome)

        if (offerResult === CoroutineValues.PENDING) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }

        if (offerResult is CoroutineFailure) {
            throw offerResult.cause
        }

        return CoroutineValues.unbox(offerResult)
    }
}
