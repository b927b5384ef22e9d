/*
 * Draws a camera viewfinder mask: it fills the view, clears an oval or a rounded rectangle with a
 * CLEAR xfermode, and can outline that shape at an offset. setViewCircle and setViewRect choose
 * the shape, and each one nulls the other so draw paints only one. Both move the rect up by the
 * status bar height; setViewCircle waits for DisplayUtils.observeWindowTop to supply it, while
 * setViewRect uses the current defaultHeightStatusBar. setFrameStyle changes the outline color and
 * dashing, then redraws.
 */
package au.com.belsato.crma.feature.signup.domain

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import au.com.belsato.crma.R
import au.com.belsato.crma.utility.DisplayUtils
import au.com.belsato.crma.utility.resolveColor

internal class ViewFinderOverlay(
    context: Context,
    attrs: AttributeSet
) :
    View(context, attrs) {
    private val eraserPaint: Paint = Paint()
    private var boxOval: RectF? = null
    private var boxRect: RectF? = null
    private var scrimPaint: Paint
    private val boxCornerRadius: Float
    private val borderDotted: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.rectangle_dotted_blank)
    }
    /**
     * Stays -1 until a set call runs; any negative value draws no outline.
     */
    private var offsetFrame = -1
    /**
     * Holds a color resource id, which getBoxPaint and resolveColor resolve.
     */
    private var color = R.color.dark_grey
    private var solid = false

    /**
     * Used by setViewRect; it keeps 75 unless a setViewCircle callback has changed it.
     */
    var defaultHeightStatusBar = 75

    init {
        scrimPaint = Paint()
        scrimPaint.color = ContextCompat.getColor(context, R.color.barcode_reticle_background)
        // Matches the frame stroke, so the stroked erase in rect mode widens the hole by half a
        // stroke on each side.
        eraserPaint.strokeWidth = getBoxPaint().strokeWidth
        eraserPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        val resources = context.resources
        boxCornerRadius =
            resources.getDimensionPixelOffset(R.dimen.overlay_frame_corner_radius).toFloat()
    }

    /**
     * Built fresh on each call so it uses the current color and solid; when not solid, dashes are
     * 40 on and 40 off.
     */
    private fun getBoxPaint(): Paint {
        return Paint().apply {
            color = ContextCompat.getColor(context, this@ViewFinderOverlay.color)
            style = Paint.Style.STROKE
            strokeWidth = mStrokeWidth
            if (!solid) pathEffect = DashPathEffect(floatArrayOf(40f, 40f), 0f)
        }
    }

    /**
     * No backing field, so getBoxPaint can read it from init; the dimension is read on every
     * access.
     */
    private val mStrokeWidth: Float
        get() {
            val resources = context.resources
            return resources.getDimensionPixelOffset(R.dimen.overlay_frame_stroke_width).toFloat()
        }

    fun setFrameStyle(color: Int, solid: Boolean = false) {
        this.color = color
        this.solid = solid
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        boxOval?.let {
            // Draw background
            Paint().apply {
                // Oval mode fills with the background color, not with scrimPaint.
                color = ContextCompat.getColor(
                    context,
                    R.color.background
                )
            }.also { backgroundPaint ->
                canvas.drawRect(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat(),
                    backgroundPaint
                )
            }
            // Draw transparent oval
            eraserPaint.style = Paint.Style.FILL
            canvas.drawOval(it, eraserPaint)
            // Draw outer border
            if (offsetFrame >= 0) {
                // Grows the oval by offsetFrame on every side; with an oval from 100 to 300 and an
                // offset of 8, the outline runs from 92 to 308.
                canvas.drawOval(
                    it.left - offsetFrame,
                    it.top - offsetFrame,
                    it.right + offsetFrame,
                    it.bottom + offsetFrame,
                    getBoxPaint()
                )
            }
        }
        boxRect?.let {
            // Draw background
            canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                scrimPaint
            )
            // Draw transparent rectangle
            eraserPaint.style = Paint.Style.FILL
            // The fill clears the inside, and the stroke that follows also clears its edge.
            canvas.drawRoundRect(it, boxCornerRadius, boxCornerRadius, eraserPaint)
            eraserPaint.style = Paint.Style.STROKE
            canvas.drawRoundRect(it, boxCornerRadius, boxCornerRadius, eraserPaint)
            borderDotted?.let {
                if (offsetFrame >= 0) {
                    val outerBorder = Rect()
                    boxRect?.also { boxRect ->
                        boxRect.roundOut(outerBorder)
                        it.setBounds(
                            outerBorder.left - offsetFrame,
                            outerBorder.top - offsetFrame,
                            outerBorder.right + offsetFrame,
                            outerBorder.bottom + offsetFrame
                        )
                    }
                    // The tint comes from the same color resource that setFrameStyle sets.
                    it.setTint(resolveColor(context, color))
                    it.draw(canvas)
                }
            }
        }
    }

    fun setViewCircle(rect: Rect, framePadding: Float) {
        DisplayUtils.observeWindowTop(this) { statusBarHeight ->
            defaultHeightStatusBar = statusBarHeight
            // Truncates, so a padding of 8.7 becomes 8.
            offsetFrame = framePadding.toInt()
            // Window coordinates become view coordinates; a top of 400 with a 60 status bar
            // becomes 340.
            boxOval = RectF(
                rect.left.toFloat(),
                rect.top.toFloat() - defaultHeightStatusBar,
                rect.right.toFloat(),
                rect.bottom.toFloat() - defaultHeightStatusBar
            )
            // Clearing the rect keeps draw from also painting rect mode.
            boxRect = null
            invalidate()
        }
    }

    fun setViewRect(rect: Rect, framePadding: Float) {
        offsetFrame = framePadding.toInt()
        // Same shift as the circle, but it does not wait for the window height.
        boxRect = RectF(
            rect.left.toFloat(),
            rect.top.toFloat() - defaultHeightStatusBar,
            rect.right.toFloat(),
            rect.bottom.toFloat() - defaultHeightStatusBar
        )
        boxOval = null
        invalidate()
    }
}
