/*
 * Styles clickable text with a coloured underline of a set thickness, leaving onClick to
 * subclasses.
 */
package app.util

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class UnderlinedClickableSpan(private val lineColor: Int, private val underlineThickness :Float) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        try {
            ds.color = lineColor
            // Called by reflection. If the lookup or the call fails, the default ClickableSpan
            // styling runs instead and resets the colour to the link colour.
            TextPaint::class.java.getMethod("setUnderlineText",
                    Integer.TYPE, java.lang.Float.TYPE)
                    .invoke(ds, lineColor, underlineThickness);
        } catch (e: Exception) {
            super.updateDrawState(ds)
            //If anything booms, we'd just use the default one.
            e.printStackTrace()
        }

    }
}
