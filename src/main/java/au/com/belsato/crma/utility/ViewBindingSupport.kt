package au.com.belsato.crma.utility

import android.os.Looper

/**
 * Checks made before a view binding is read through a property delegate.
 */
internal object ViewBindingSupport {

    /**
     * The cached binding is set and cleared on the main thread (the clearing is posted to the main
     * looper), so it may only be read there.
     */
    fun ensureSupported() {
        check(Looper.myLooper() == Looper.getMainLooper()) {
            "View bindings can only be read on the main thread"
        }
    }
}
