/*
 * Emits a tick every period milliseconds, after delay milliseconds, from a Timer thread until
 * collection stops.
 */
package au.com.belsato.crma.utility

import java.util.Timer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun tickerFlow(period: Long, delay: Long) = callbackFlow<Any> {
    require(period > 0)
    require(delay > -1)

    val timer = Timer()
    val task = TickerTask(this)

    timer.schedule(task, delay, period)

    awaitClose { timer.cancel() }
}
