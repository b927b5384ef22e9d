package ui

import android.content.Context
import androidx.annotation.StringRes

/**
 * Text for the screen, kept either as a literal or as a string resource (with format args) that
 * is looked up once a Context is at hand.
 */
sealed class UiText {

    data class LiteralText(val value: String) : UiText()

    class ResourceText(@StringRes val resId: Int, vararg val args: Any?) : UiText() {
        override fun equals(other: Any?): Boolean =
            other is ResourceText && other.resId == resId && other.args.contentEquals(args)

        override fun hashCode(): Int = 31 * resId + args.contentHashCode()

        override fun toString(): String = "ResourceText(resId=$resId, args=${args.contentToString()})"
    }

    /** The text, with a resource looked up in [context]. */
    fun getText(context: Context): String = when (this) {
        is LiteralText -> value
        is ResourceText -> context.getString(resId, *args)
    }

    fun resolve(context: Context): String = getText(context)
}
