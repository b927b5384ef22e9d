/*
 * Wraps an upstream flow as a channel flow operator that fusion can rebuild with new context,
 * capacity and overflow settings, while collecting the upstream unchanged.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

internal class FusedChannelFlow<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    // -3: no explicit buffer requested, so the capacity can be fused later
    capacity: Int = -3,
    onOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, T>(flow, context, capacity, onOverflow) {
    /**
     * Fusion with operators such as buffer or flowOn calls this to get a fresh copy over the same
     * upstream with merged settings.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = FusedChannelFlow(flow, context, capacity, onBufferOverflow)

    /**
     * Forwards upstream values straight to the collector; the base class decides whether a channel
     * sits in between.
     */
    override suspend fun flowCollect(collector: FlowCollector<T>) = flow.collect(collector)
}
