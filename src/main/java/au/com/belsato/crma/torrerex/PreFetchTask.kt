/*
 * Wraps one FetchTask with the tasks it depends on and a flag saying whether it blocks completion.
 * Each runIfReady call starts the task only if it is NotStarted and every dependency is Done, then
 * tells the caller whether this entry still holds up finishing.
 */
package au.com.belsato.crma.torrerex

import logging.Logger

data class PreFetchTask(
    private val task: FetchTask,
    private val dependencies: List<FetchTask>?,
    private val wait: Boolean = false
) {
    private fun dependenciesDone(taskLists: List<FetchTask>?): Boolean {
        // A null dependency list counts as done.
        taskLists?.let { tasks ->
            tasks.forEach {
                if (it.status != FetchTask.Status.Done) return false
            }
        }
        return true
    }

    // Starts the task once its dependencies are done; returns false while a blocking task is unfinished.
    fun runIfReady(): Boolean {
        // An entry blocks when wait is set or it has at least one dependency, so a dependent task
        // blocks even without wait.
        val isWaiting = wait || dependencies.isNullOrEmpty() == false
        if (task.status == FetchTask.Status.NotStarted && dependenciesDone(dependencies)) {
            Logger.shared.debug("$this")
            task.start()
        }
        Logger.shared.info("PreFetcher_$this")
        return !(isWaiting && task.status != FetchTask.Status.Done)
    }

    override fun toString(): String =
        "${task::class.java.simpleName}=${task.status}, wait=${wait},  >> depend=${
            dependencies?.map { "${it::class.java.simpleName}=${it.status}" }
        }"
}
