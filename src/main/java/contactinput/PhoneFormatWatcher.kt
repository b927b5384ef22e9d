package contactinput

import android.text.Editable
import au.com.belsato.crma.utility.TextWatcherAdapter

/**
 * Keeps a phone field grouped as [TextFormatter] shows it while the number is typed. Its own
 * rewrite of the text does not run it again.
 */
class PhoneFormatWatcher : TextWatcherAdapter() {

    private var isFormatting = false

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null || isFormatting) return
        val formatted = TextFormatter.format(editable.toString())
        if (formatted != editable.toString()) {
            isFormatting = true
            editable.replace(0, editable.length, formatted)
            isFormatting = false
        }
    }
}
