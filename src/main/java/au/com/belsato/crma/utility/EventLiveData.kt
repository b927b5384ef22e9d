package au.com.belsato.crma.utility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import state.QrCodeState

/**
 * A simple data publisher class that encapsulates a [LiveData].
 *
 * This class allows a class to publish data, wrapped in an event, to any number
 * of observers via the [liveData] property, while keeping the mutable [livedata1]
 * property private to prevent external modifications.
 */
class EventLiveData() {

    private val livedata1 = MutableLiveData<Any>()

    /**
     * The public, read-only [LiveData] object that observers can subscribe to.
     * This property exposes only the observable nature of the data, hiding the
     * ability to post values from outside the class.
     */
    val liveData: LiveData<Any>
        get() = livedata1

    /**
     * Posts a new value, wrapped in an event, to the underlying `LiveData`.
     *
     * @param data The data object to be published to observers. This can be
     * any object type.
     */
    fun publish(data: Any?) {
        // postValue may be called from any thread. Values posted before the main thread runs are
        // coalesced, so only the last one reaches observers, wrapped in QrCodeState.
        livedata1.postValue(QrCodeState(data))
    }
}
