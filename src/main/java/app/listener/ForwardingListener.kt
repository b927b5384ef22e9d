/*
 * Forwards each event to a replaceable delegate listener, which must be set before any event
 * arrives.
 */
package app.listener

open class ForwardingListener : pool.Listener {
    private var mListener: pool.Listener? = null

    /**
     * Throws rather than dropping the event when no delegate is set.
     */
    override fun onEvent(param: Any?) {
        (mListener ?: throw NullPointerException("Listener is not set.")).onEvent(param)
    }

    fun setListener(listener: pool.Listener?) {
        mListener = listener
    }
}
