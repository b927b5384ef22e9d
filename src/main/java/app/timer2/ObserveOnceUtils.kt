package app.timer2

import androidx.lifecycle.LiveData
import androidx.lifecycle.c0_2
import androidx.lifecycle.s_2
import androidx.work.WorkInfo

// Notifies observer once the first work info has succeeded, then stops observing.
fun LiveData<MutableList<WorkInfo>>.observeOnce(lifecycleOwner: s_2, observer: c0_2<Unit>) {

    val wrapper = object : c0_2<MutableList<WorkInfo>> {
        override fun d(value: MutableList<WorkInfo>) {
            notifyIfSucceeded(value, this)
        }

        private fun notifyIfSucceeded(
            value: MutableList<WorkInfo>,
            wrapper: c0_2<MutableList<WorkInfo>>
        ) {
            // Only the first WorkInfo is checked. An empty list or any state other than SUCCEEDED
            // does nothing and waits for the next update.
            val hasSucceeded: Boolean =
                (value.firstOrNull()?.a() == WorkInfo.State.SUCCEEDED)
            if (hasSucceeded) {
                // The wrapper is passed as itself, so n receives the same instance that i
                // registered.
                this@observeOnce.n(wrapper)
                observer.d(Unit)
            }
        }
    }
    i(lifecycleOwner, wrapper)
}
