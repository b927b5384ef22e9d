/*
 * Hides the soft keyboard for the given view, which may be null, whenever the observed lifecycle
 * pauses.
 */
package au.com.belsato.crma.utility

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class KeyboardLifecycleObserver(private val view : View?) : DefaultLifecycleObserver{
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        KeyboardUtils.hideKeyboard(view)
    }
}
