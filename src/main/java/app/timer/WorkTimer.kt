/*
 * Stops tracked work after a fixed delay unless it is cancelled first. startTracking records a
 * timeout runnable per token and schedules it, and cancel removes that runnable and unschedules
 * it.
 */
package app.timer

import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import androidx.work.RunnableScheduler
import java.util.concurrent.TimeUnit

/**
 * The default timeoutMs is 90 minutes, which is 5,400,000 ms.
 */
class WorkTimer @JvmOverloads internal constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)
) {
    private val lock: Any = Any()

    private val tracked = mutableMapOf<StartStopToken, Runnable>()

    fun cancel(token: StartStopToken) {
        // Only the map access is locked, and unscheduling happens outside the lock; an unknown
        // token does nothing.
        val runnable = synchronized(lock) {
            tracked.remove(token)
        }
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }

    fun startTracking(token: StartStopToken) {
        // Fires after timeoutMs unless cancelled first.
        val timeout = Runnable {
            launcher.stopWork(token, 3)
        }

        synchronized(lock) {
            tracked.put(token, timeout)
        }
        runnableScheduler.scheduleWithDelay(timeoutMs, timeout)
    }
}
