package au.com.belsato.crma.view

import android.view.View
import android.widget.Button
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.extensions.setVisibleOrGone

/**
 * An object designed to wrap a button to make it easier to manage its callback, click setup and
 * visibility
 */
internal class ButtonsHandler(private val view: Button) {

    private var enabled = true

    fun setOnClickCallback(callback: (View) -> Unit) = view.setDebouncedClickListener(
        action = { callback(it) }
    )

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        view.isEnabled = enabled
    }

    /**
     * Null hides the button as gone. Any string, even empty, shows it. Returns whether it is
     * shown.
     */
    fun setButtonText(s: String?): Boolean {
        view.setVisibleOrGone(s != null)
        view.text = s
        return s != null
    }
}
