/*
 * Ignores repeat taps on a view that come within an interval of the last accepted one, and runs a
 * delayed action tied to an activity's lifecycle. blockingClickListener and its alias route a
 * plain listener through the debounced one.
 */
package au.com.belsato.crma.core.ui

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import kotlinx.coroutines.Dispatchers

fun View.setDebouncedClickListener(
    intervalMillis: Long = 400L,
    action: (View) -> Unit
) {
    // Each listener keeps its own timestamp in this closure; starting at zero lets the first tap
    // through.
    var previousClickTimeMillis = 0L

    setOnClickListener {
        val currentClickTimeMillis = SystemClock.elapsedRealtime()
        if (currentClickTimeMillis - previousClickTimeMillis < intervalMillis) {
            Logger.log("Double click shielded")
            return@setOnClickListener
        }
        Logger.log("Click happened")
        action(it)
        // Taken after action returns, so the window counts from when the action ends: with a 400
        // ms interval, taps are ignored until 400 ms after the action finishes.
        previousClickTimeMillis = SystemClock.elapsedRealtime()
    }
}

fun View.blockingClickListener(
    action: View.OnClickListener?
) {
    // Null clears the listener instead of wrapping it.
    if (action == null) {
        setOnClickListener(null)
        return
    }

    setDebouncedClickListener {
        action.onClick(it)
    }
}

/**
 * [blockingClickListener] under the name its callers use.
 */
fun View.setBlockingClickListener(action: View.OnClickListener?) = blockingClickListener(action)

/**
 * [setDebouncedClickListener] with its default interval, under the name its callers use.
 */
fun View.setSafeOnClickListener(action: (View) -> Unit) = setDebouncedClickListener(action = action)

fun Activity.delayOnLifecycle(
    delayMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
) : Job? {

    // Other activities get null and block never runs; the job is cancelled once the lifecycle is
    // destroyed.
    if (this is AppCompatActivity) {
        return this.lifecycle.coroutineScope.launch(dispatcher) {
            delay(delayMillis)
            block()
        }
    }
    return null
}
