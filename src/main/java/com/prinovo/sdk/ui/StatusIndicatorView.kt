/*
 * Custom View base that holds a ViewStatus and asks for a redraw whenever it changes, plus drawing
 * aids for subclasses: a shared Paint, two PorterDuff transfer modes, a status-to-color mapping,
 * and conversion of drawables to bitmaps. No onDraw is defined here, so subclasses do the drawing.
 * The Drawable extension functions only forward to the member versions; their JvmName annotations
 * keep them from clashing on the JVM with the members of the same name, which also take a
 * Drawable.
 */
package com.prinovo.sdk.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

/**
 * Base view that tracks a [ViewStatus] and exposes color and bitmap helpers.
 */
open class StatusIndicatorView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes) {

    enum class ViewStatus { GOOD, ERROR, PENDING, COMPLETED }

    /**
     * SRC_OUT keeps source pixels only where the destination is transparent; DST_ATOP keeps the
     * destination only where the source has drawn.
     */
    @JvmField
    protected val srcOutMode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    @JvmField
    protected val dstAtopMode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
    @JvmField
    protected val paint: Paint = Paint()

    /**
     * invalidate() schedules onDraw so the new status appears.
     */
    var status: ViewStatus = ViewStatus.PENDING
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The context must be non-null despite the nullable parameter; null throws at construction.
     */
    var successColor: Int = ContextCompat.getColor(context!!, R.color.au10_success)
    var failColor: Int = ContextCompat.getColor(context!!, R.color.au10_error)

    /**
     * Reads the colors from Au10Theme, not from the successColor and failColor properties above.
     */
    val statusColor: Int get() = when (status) {
        ViewStatus.GOOD, ViewStatus.COMPLETED -> Au10Theme.successColor
        ViewStatus.ERROR -> Au10Theme.failColor
        ViewStatus.PENDING -> Color.WHITE
    }

    fun toBitmap(drawable: Drawable): Bitmap = toBitmapScaled(drawable, 0, 0)
    @JvmName("drawableToBitmap") fun Drawable.toBitmap(): Bitmap = this@StatusIndicatorView.toBitmap(this)
    @JvmName("drawableToBitmapScaled") fun Drawable.toBitmapScaled(newWidth: Int, newHeight: Int): Bitmap = this@StatusIndicatorView.toBitmapScaled(this, newWidth, newHeight)

    /**
     * A BitmapDrawable returns its own bitmap at its own size. Otherwise a zero size means
     * unscaled, and each axis scales separately: a 48×24 drawable with newWidth 96 and newHeight 0
     * gives xRatio 2, yRatio 1, so a 96×24 bitmap. The drawable needs a positive intrinsic size,
     * or createBitmap throws.
     */
    fun toBitmapScaled(drawable: Drawable, newWidth: Int = 0, newHeight: Int = 0): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val originalWidth = drawable.intrinsicWidth
        val originalHeight = drawable.intrinsicHeight
        var xRatio = 1f
        var yRatio = 1f
        if (newWidth > 0) xRatio = newWidth.toFloat() / originalWidth
        if (newHeight > 0) yRatio = newHeight.toFloat() / originalHeight
        val w = (originalWidth * xRatio).toInt()
        val h = (originalHeight * yRatio).toInt()

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Fills the whole bitmap with one color; width and height must be positive.
     */
    fun createSolidBitmap(width: Int, height: Int, color: Int = Int.MIN_VALUE): Bitmap {
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        return output
    }
}
