/*
 * Runs tasks on a wrapped executor one at a time in submission order: each queued wrapper runs its
 * task, then scheduleNext polls the next wrapper into active and hands it on.
 */
package app.database.room

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Executor that runs the submitted tasks one at a time, in order, on the wrapped executor.
 */
class SerialExecutor constructor(private val executor: Executor) : Executor {
    private val tasks: ArrayDeque<Runnable> = ArrayDeque<Runnable>()
    private var active: Runnable? = null
    private val syncLock = Any()

    override fun execute(command: Runnable) {
        synchronized(syncLock) {
            tasks.offer(
                Runnable {
                    try {
                        command.run()
                    } finally {
                        // This runs even if the task throws, so the queue keeps draining.
                        scheduleNext()
                    }
                }
            )
            // The chain starts only when idle; otherwise the running task's wrapper continues it.
            if (active == null) {
                scheduleNext()
            }
        }
    }

    fun scheduleNext() {
        synchronized(syncLock) {
            active = tasks.poll()
            active?.let {
                executor.execute(it)
            }
        }
    }
}
