/*
 * Runs one callback after a fixed delay in a coroutine scope, which defaults to the main
 * dispatcher. Each start cancels the pending run first, so only the latest callback fires.
 */
package au.com.belsato.crma.feature.signup.ui.additional.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class DeferredRun(private val time: Long, private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)) {
    private var job: Job? = null

    fun start(function: () -> Unit?) {
        cancel()
        job = scope.launch {
            delay(time)
            function()
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
