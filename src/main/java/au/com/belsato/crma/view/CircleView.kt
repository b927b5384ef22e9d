/*
 * Draws a fixed-size ring: a grey full circle underneath, with a coloured arc over it starting at
 * twelve o'clock and sweeping clockwise by angle degrees. Sizes are converted from dp once at
 * construction. Callers set angle and colour and must trigger the redraw themselves, since neither
 * setter requests one.
 */
package au.com.belsato.crma.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import au.com.belsato.crma.R
import au.com.belsato.crma.utility.DisplayUtils

class CircleView(context: Context, attr: AttributeSet) : View(context, attr) {

    private val paint: Paint
    private val paintBelow: Paint
    private val rect: RectF

    private val circleSize = 168f
    private val strokeWidth = 5f
    private val width: Float
    private val stroke: Float
    private val border: Float
    private val radius: Float

    var angle: Float = 0f

    init {

        width = DisplayUtils.dpToPx(circleSize, context)
        stroke = DisplayUtils.dpToPx(strokeWidth, context)
        // If dpToPx gives width 336 and stroke 10, border is 326 and radius 158, so the grey
        // circle sits inset by the stroke.
        border = width - stroke
        radius = width / 2 - stroke

        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // Makes the arc one pixel wider than the grey ring beneath it.
            strokeWidth = (stroke + 1)
            isFilterBitmap = true
        }

        paintBelow = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = stroke
            isFilterBitmap = true
            color = ContextCompat.getColor(context, R.color.grey)
        }

        rect = RectF(stroke, stroke, border, border)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawCircle(width / 2, width / 2, radius, paintBelow)
        canvas.drawArc(rect, START_ANGLE_POINT, angle, false, paint)
    }

    fun setColorValue(color: Int) {
        paint.color = color
    }

    companion object {
        private const val START_ANGLE_POINT = -90f
    }
}
