package au.com.belsato.crma.utility

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks do nothing, for watchers that need only some of them.
 */
abstract class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {}
}
