package au.com.belsato.crma.utility

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * A [MutableLiveData] that delivers a value to only one observer once.
 * Useful for one-time events like navigation commands, toast messages, etc.
 *
 * This class prevents the common issue with [MutableLiveData] where observers
 * receive a value upon registration or configuration changes (like rotation),
 * leading to events being processed multiple times. It achieves this by using an
 * internal [AtomicBoolean] to track if the event has been consumed.
 *
 * **Note:** While multiple observers can be registered with this LiveData,
 * only one observer will be notified of any given value. This is by design,
 * as the event is "consumed" by the first observer to receive it.
 */
class SingleLiveEvent : MutableLiveData<Any?>() {

    /**
     * Set by every setValue and cleared by the first wrapped observer that sees it; compareAndSet
     * lets exactly one observer take each value even when several are registered.
     */
    private val pending = AtomicBoolean(false)

    /**
     * Registers an [Observer] to receive event notifications.
     *
     * If multiple observers are registered, a warning is logged, as only one
     * will be notified of the event. Only one observer will be allowed to
     * receive any given value.
     *
     * @param owner The [LifecycleOwner] which controls the observer's lifecycle.
     * @param observer The observer to notify.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        // hasActiveObservers counts only observers whose owner is at least STARTED, so a second
        // observer added while the first is stopped passes this check.
        if (hasActiveObservers()) {
            Timber.tag(TAG).w("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the live data, but only notify the observer on the first change.
        super.observe(owner, Observer { objectT ->
            if (pending.compareAndSet(true, false)) {
                // After rotation a new observer is handed the stored value, but pending is already
                // false, so it is not delivered again.
                observer.onChanged(objectT)
            }
        })
    }

    /**
     * Sets the value of the LiveData and marks it as pending, so that only
     * one observer receives it.
     *
     * @param t The new value to emit.
     */
    @MainThread
    override fun setValue(t: Any?) {
        // Must come before super.setValue, which dispatches synchronously; setting it afterwards
        // would leave the wrapper reading false and dropping the value.
        pending.set(true)
        super.setValue(t)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
