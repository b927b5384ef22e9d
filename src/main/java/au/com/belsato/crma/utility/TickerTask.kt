/*
 * Sends Unit on each timer run; trySend drops a tick rather than blocking.
 */
package au.com.belsato.crma.utility

import java.util.TimerTask
import kotlinx.coroutines.channels.ProducerScope

class TickerTask(private val scope: ProducerScope<Any>) :
    TimerTask() {
    override fun run() {
        scope.trySend(Unit)
    }
}
