/*
 * Adds an observe-once helper for WorkManager work-info LiveData that fires a Unit callback when
 * the first work info succeeds.
 */
package app.timer2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkInfo

// Notifies observer once the first work info has succeeded, then stops observing.
fun LiveData<MutableList<WorkInfo>>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<Unit>) {

    val wrapper = object : Observer<MutableList<WorkInfo>> {
        override fun onChanged(value: MutableList<WorkInfo>) {
            notifyIfSucceeded(value, this)
        }

        private fun notifyIfSucceeded(
            value: MutableList<WorkInfo>,
            wrapper: Observer<MutableList<WorkInfo>>
        ) {
            // Only the first list entry is checked; an empty list or any other state leaves the
            // observer attached.
            val hasSucceeded: Boolean =
                (value.firstOrNull() ?.state === WorkInfo.State.SUCCEEDED)
            if (hasSucceeded) {
                // Removing the observer before notifying keeps a later emission from calling the
                // observer again.
                this@observeOnce.removeObserver(wrapper)
                observer.onChanged(Unit)
            }
        }
    }
    observe(lifecycleOwner, wrapper)
}
