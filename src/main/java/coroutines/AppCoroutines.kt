package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch as kotlinxLaunch

/**
 * The dispatcher the app's background work runs on.
 */
object AppDispatchers {
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}

/**
 * A scope on [dispatcher] whose jobs fail independently of each other.
 */
fun scopeOf(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

/**
 * Starts [block] in this scope.
 */
fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = kotlinxLaunch(block = block)
