package util

import android.widget.TextView

/**
 * Empties the text of this view.
 */
fun TextView.clearText() {
    text = ""
}
