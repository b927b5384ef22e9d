package textformat

import android.text.SpannableStringBuilder

/**
 * Cuts the text to at most [maxLength] characters.
 */
fun SpannableStringBuilder.limitLength(maxLength: Int): SpannableStringBuilder {
    if (length > maxLength) {
        delete(maxLength, length)
    }
    return this
}

/**
 * Puts [separator] after every [groupSize] characters, except at the end: "412345678" with 3 and
 * ' ' gives "412 345 678".
 */
fun SpannableStringBuilder.insertEvery(groupSize: Int, separator: Char): SpannableStringBuilder {
    var index = groupSize
    while (index < length) {
        insert(index, separator.toString())
        index += groupSize + 1
    }
    return this
}
