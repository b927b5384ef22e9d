package pool

/**
 * Receives one event at a time; [app.listener.ForwardingListener] hands each event it gets on to
 * the listener set on it.
 */
interface Listener {
    fun onEvent(param: Any?)
}
