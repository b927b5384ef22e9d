/*
 * Runs block in a new ScopeCoroutine on the caller's context, returning its result directly or
 * signalling suspension to resume the caller later.
 */
package app.flow

import app.coroutines.CoroutineRunner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { cont ->
        val coroutine = ScopeCoroutine(cont.context, cont)
        CoroutineRunner.runUndispatchedAndAwait(coroutine, coroutine, block)
    }
