/*
 * Abstract ChannelFlow subclass holding g, whose collect can avoid the superclass path. When e is
 * -3, collect calls n directly if newContext equals the caller's context. It goes through m, which
 * runs n under newContext via c, when the interceptors match. Every other case uses super.collect.
 * f wraps the scope in l_2 and passes it to n.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.d
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import vj.f_2
import wj.a_2
import wj.b_2
import app.flow.l_2

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField protected val g: a_2<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    protected abstract suspend fun n(collector: b_2<T>)

    private suspend fun m(collector: b_2<T>, newContext: CoroutineContext) {
        c(newContext, a(collector, coroutineContext)) { n(it) }
    }

    override suspend fun collect(collector: b_2<T>) {
        // -3 marks an optional channel: collect without one when the dispatcher stays the same
        if (e == -3) {
            val collectContext = coroutineContext
            val newContext = d(collectContext, d)
            // With identical contexts nothing needs switching, so the collector runs in the
            // caller's coroutine.
            if (newContext == collectContext) {
                n(collector)
                return
            }
            // Equal ContinuationInterceptor entries mean the dispatcher is unchanged even though
            // other context elements differ.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                m(collector, newContext)
                return
            }
        }
        super.collect(collector)
    }

    override suspend fun f(scope: f_2<T>) {
        n(l_2(scope))
    }

    override fun toString(): String = "$g -> ${super.toString()}"
}
