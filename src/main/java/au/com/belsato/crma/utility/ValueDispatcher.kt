/*
 * Keeps the latest value and hands it to waiting subscribers: observe delivers a non-null value at
 * once or queues the subscriber, and setValue stores the value and flushes the queues unless
 * isCleansed is set.
 */
package au.com.belsato.crma.utility

class ValueDispatcher {

    private var isCleansed = false
    private var value: Any? = null

    private var multipleList = mutableSetOf<Any?>()
    private var singleList = mutableSetOf<Subscriber>()

    private var callbackSingleList = mutableSetOf<((Any) -> Unit)?>()
    private var callbackMultipleList = mutableSetOf<((Any?) -> Unit)?>()

    private fun dispatchPending() {
        value.let { value ->
            if (value != null) {
                callbackSingleList.map { it?.invoke(value) }
                // Single-use entries are cleared after their one call, so each runs at most once.
                callbackSingleList.clear()

                singleList.map { it.callback(value) }
                singleList.clear()
            }
        }

        // These callbacks are not cleared and also receive null.
        callbackMultipleList.map { it?.invoke(value) }
        // Nothing adds to this set; an element here can't be dispatched.
        multipleList.map { throw NullPointerException() }
    }

    fun setValue(value: Any?) {
        this.value = value
        if (!isCleansed) {
            dispatchPending()
        }
        // The skip flag lasts for one setValue call only.
        isCleansed = false
    }

    fun observe(single: Subscriber) {
        if (value != null) {
            single.callback(value as Any)
        } else {
            singleList.add(single)
        }
    }

    class Subscriber(val callback: (Any) -> Unit)
}
