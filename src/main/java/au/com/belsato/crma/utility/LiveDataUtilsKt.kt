package au.com.belsato.crma.utility

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

// region MutableLiveData - Extensions
/**
 * Adds a new [item] to a [MutableLiveData] that contains a list.
 *
 * If the [MutableLiveData] currently holds a list, the item is added to it.
 * If the value is null, this function will initialize a new [MutableList],
 * add the item to it, and set this new list as the value.
 *
 * @param item The object to add to the list.
 */
fun MutableLiveData<Any?>.addItem(item: Any?) {
    // The value must be a MutableList or null, or the cast throws ClassCastException. The same
    // list is mutated and then reassigned, because mutation alone does not notify observers.
    val list = value as MutableList<Any?>? ?: mutableListOf()
    list.add(item)
    value = list
}

/**
 * Adds all [items] from a collection to a [MutableLiveData] that contains a list.
 *
 * If the [MutableLiveData] currently holds a list, all items from the
 * provided collection are added to it. If the value is null, this function
 * will initialize a new [MutableList], add the items, and set this new list as the value.
 *
 * @param items The list of objects to add.
 */
fun MutableLiveData<Any?>.addAll(items: List<Any?>) {
    // An empty items list still reassigns the value, so observers are notified even though nothing
    // was added.
    val list = value as MutableList<Any?>? ?: mutableListOf()
    list.addAll(items)
    value = list
}

/**
 * Removes an item by its index from a [MutableLiveData] that contains a list.
 *
 * The current value is cast to a [MutableList], the item is removed,
 * and the modified list is re-assigned to the LiveData's value.
 *
 * If the LiveData is null or empty, it initializes it with a new empty
 * [MutableList] to prevent `NullPointerException` errors.
 *
 * @param index The zero-based index of the item to remove.
 */
fun MutableLiveData<Any?>.removeAt(index: Int) {
    // Only a null or empty value resets to a new list; on a non-empty list an out-of-range index
    // throws IndexOutOfBoundsException.
    if ((value as Collection<*>?)?.isNotEmpty() == true) {
        // Cast the current value to a mutable list.
        val mutableList = value as MutableList<Any?>?
        // Remove the item from the mutable list.
        mutableList?.removeAt(index)

        // Re-assign the modified list as the new value.
        value = mutableList
    } else {
        // If the list is null or empty, reset it to a new empty list.
        value = mutableListOf<Any?>()
    }
}
// endregion

// region LiveData - Extension
/**
 * Removes [observer] from this LiveData on the main thread.
 */
fun LiveData<Any?>.removeObserverThread(observer: Observer<in Any?>) {
    // Posting lets this be called from any thread, since removeObserver must run on the main
    // thread. Removal happens on a later main-loop pass, not before this returns.
    Handler(Looper.getMainLooper()).post { removeObserverInternal(observer) }
}

private fun LiveData<Any?>.removeObserverInternal(observer: Observer<in Any?>) {
    removeObserver(observer)
}

/**
 * [removeObserverThread] for a LiveData of any type, under the name the start-up tasks use.
 */
fun <T> LiveData<T>.removeObserverAsync(observer: Observer<in T>) {
    Handler(Looper.getMainLooper()).post { removeObserver(observer) }
}

@JvmName("removeObserverAsyncFrom")
fun <T> removeObserverAsync(liveData: LiveData<T>, observer: Observer<in T>) = liveData.removeObserverAsync(observer)
// endregion
