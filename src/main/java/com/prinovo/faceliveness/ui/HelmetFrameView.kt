/*
 * Draws the helmet capture overlay on top of the base status indicator. It draws a background
 * frame and a frame tinted with the status colour, both inset by a fixed margin, a full-size
 * shadow composited against them, and a helmet outline that is shown unless the status is GOOD.
 * All of this is drawn in an offscreen layer that is merged back at the end of onDraw.
 */
package com.prinovo.faceliveness.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.prinovo.sdk.ui.StatusIndicatorView
import com.prinovo.sdk.ui.StatusIndicatorView.ViewStatus

class HelmetFrameView(
    context: Context?, attrs: AttributeSet?,
) : StatusIndicatorView(context, attrs) {

    companion object {
        /**
         * Inset on each side, 50 px. The frame bitmaps are scaled to the view size minus twice
         * this, so a 1080x1920 view gets a 980x1820 frame drawn at (50, 50).
         */
        private const val framePadding = 100 / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width
        val h = height
        // An offscreen layer makes the xfermodes below blend only with what is drawn in this layer
        // and not with the rest of the window; restoreToCount merges it back.
        val count = canvas.saveLayer(0f, 0f, w.toFloat(), h.toFloat(), null)

        val frame = ContextCompat.getDrawable(context, R.drawable.au10_helmet_frame)!!
            .apply {
                // SRC_IN keeps the drawable's alpha shape but replaces its colour with
                // statusColor, so the frame follows the current status on every redraw.
                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(statusColor, BlendModeCompat.SRC_IN)
            }
        val frameBg = ContextCompat.getDrawable(context, R.drawable.au10_helmet_frame_bg)
        val helmet = ContextCompat.getDrawable(context, R.drawable.au10_helmet_outline)

        // Centres the outline horizontally by its intrinsic width, for example 540 - 200 = 340 for
        // a 1080 px view and a 400 px drawable; the top edge is fixed at 150.
        val x = (w / 2).toFloat() - (helmet!!.intrinsicWidth / 2f)
        val framed = w - (framePadding * 2)
        val frameh = h - (framePadding * 2)
        val frameBmp = frame.toBitmapScaled(framed, frameh)
        val bgBmp = frameBg!!.toBitmapScaled(framed, frameh)
        val helmetBmp = helmet.toBitmap()
        val shadow = createSolidBitmap(width, height)

        canvas.drawBitmap(bgBmp, framePadding.toFloat(), framePadding.toFloat(), paint)
        // The shadow is blended with the mode in srcOutMode against the background already in the
        // layer, so the background must be drawn first.
        paint.xfermode = srcOutMode
        canvas.drawBitmap(shadow, 0f, 0f, paint)
        paint.xfermode = null
        canvas.drawBitmap(frameBmp, framePadding.toFloat(), framePadding.toFloat(), paint)
        paint.xfermode = dstAtopMode

        // Once the status becomes GOOD, the helmet outline is no longer drawn.
        if (status != ViewStatus.GOOD) {
            canvas.drawBitmap(helmetBmp, x, 150f, paint)
        }

        canvas.restoreToCount(count)
    }
}
