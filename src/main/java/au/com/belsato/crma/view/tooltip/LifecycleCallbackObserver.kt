package au.com.belsato.crma.view.tooltip

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleCallbackObserver : DefaultLifecycleObserver {

    var callback: ((owner: LifecycleOwner) -> Unit)? = null

    override fun onDestroy(owner: LifecycleOwner) {
        // A null callback is skipped. The callback runs before d(this) and super.onDestroy.
        callback?.invoke(owner)
        // Detach from the owner's lifecycle once it is destroyed
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}
