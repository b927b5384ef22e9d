package contactinput

import android.text.SpannableStringBuilder
import textformat.insertEvery

/**
 * The phone number as the contact screens show it: digits in groups of three, as on the edit
 * details card ("412345678" gives "412 345 678"). Spaces already in the text are dropped first.
 */
object TextFormatter {

    fun format(number: String): String =
        SpannableStringBuilder(number.replace(" ", "")).insertEvery(3, ' ').toString()
}
