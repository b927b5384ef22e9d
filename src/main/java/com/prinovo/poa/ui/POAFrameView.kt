/*
 * Draws the POA frame overlay on top of the status indicator. In an offscreen layer it paints a
 * background shape, fills the area around that shape with a solid bitmap, and then draws the frame
 * outline tinted with the current status color.
 */
package com.prinovo.poa.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.prinovo.sdk.ui.StatusIndicatorView
import com.prinovo.smartDocument_ui.R

class POAFrameView(context: Context?, attrs: AttributeSet?) : StatusIndicatorView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        val frameDrawable = ContextCompat.getDrawable(context, R.drawable.au10_poa_frame)!!
        // SRC_IN keeps the drawable's alpha but paints it in statusColor, so the outline follows
        // the indicator status.
        frameDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            statusColor,
            BlendModeCompat.SRC_IN
        )

        val bgDrawable = ContextCompat.getDrawable(context, R.drawable.au10_poa_frame_bg)

        // Both shapes are inset by FRAME_PADDING on each side; for example, a 400x600 view gives
        // 300x500 bitmaps drawn at (50, 50).
        val frameBitmap = frameDrawable.toBitmapScaled(width - 2 * FRAME_PADDING, height - 2 * FRAME_PADDING)
        val bgBitmap = bgDrawable!!.toBitmapScaled(width - 2 * FRAME_PADDING, height - 2 * FRAME_PADDING)

        val backgroundBitmap = createSolidBitmap(width, height)

        canvas.drawBitmap(bgBitmap, FRAME_PADDING.toFloat(), FRAME_PADDING.toFloat(), paint)
        paint.xfermode = srcOutMode
        canvas.drawBitmap(backgroundBitmap, 0f, 0f, paint)
        paint.xfermode = null
        canvas.drawBitmap(frameBitmap, FRAME_PADDING.toFloat(), FRAME_PADDING.toFloat(), paint)
        paint.xfermode = dstAtopMode

        canvas.restoreToCount(saveCount)
    }

    companion object {
        private const val FRAME_PADDING = 50
    }
}
