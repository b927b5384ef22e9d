package app.timer

import androidx.work.impl.a0_2
import androidx.work.impl.o0_2
import scheduler.RunnableScheduler
import java.util.concurrent.TimeUnit

/**
 * The default timeout is 90 minutes, which is 5,400,000 ms.
 */
class WorkTimer @JvmOverloads internal constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: o0_2,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)
) {
    private val lock: Any = Any()

    private val tracked = mutableMapOf<a0_2, Runnable>()

    fun cancel(token: a0_2) {
        // Removing under the lock means only one cancel call receives the runnable, and the
        // scheduler is called outside the lock.
        val runnable = synchronized(lock) {
            tracked.remove(token)
        }
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }

    fun startTracking(token: a0_2) {
        // Fires after timeoutMs unless cancelled first.
        val timeout = Runnable {
            launcher.c(token, 3)
        }

        synchronized(lock) {
            tracked.put(token, timeout)
        }
        runnableScheduler.scheduleWithDelay(timeoutMs, timeout)
    }
}
