package state

/**
 * A value that is handed out once: [getContentIfNotHandled] returns it the first time and null
 * after that, while [peekContent] always returns it. Used for one-off events, such as a
 * deep-link argument or a scan result, that must not be acted on twice.
 */
open class QrCodeState(val content: Any?) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): Any? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    val contentIfNotHandled: Any?
        @JvmName("contentIfNotHandled") get() = getContentIfNotHandled()

    fun peekContent(): Any? = content
}
