/*
 * A lifecycle observer that logs when its owner is destroyed and removes the given back-press
 * callback, so it no longer receives back presses.
 */
package au.com.belsato.crma.rewards.redesign.base

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.Logger

internal class CrownLifecycleObserver(
    private val callback: OnBackPressedCallback
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.log("CrownLifecycleObserver: onDestroy")
        callback.remove()
        super.onDestroy(owner)
    }
}
