/*
 * Ties a dialog to a lifecycle owner so the dialog is dismissed when the owner is destroyed; the
 * other callbacks only run the default behaviour.
 */
package au.com.belsato.crma.utility

import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DialogLifecycleObserver(private val dialog: Dialog?) :
    DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * A null dialog makes this only the default call.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dialog?.dismiss()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {

        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {

        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {

        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {

        super.onStop(owner)
    }

}
