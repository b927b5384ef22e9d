/*
 * Stand-in for the ID-verification SDK's face frame view (com.prinovo vendor SDK, not served by
 * any registry): darkens the preview outside a centred oval and draws the oval's rim in the
 * colour of the current status.
 */
package com.prinovo.faceliveness.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import com.prinovo.sdk.ui.StatusIndicatorView

class PFLCircleView(context: Context?, attrs: AttributeSet?) : StatusIndicatorView(context, attrs) {

    private val holeMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = RIM_WIDTH
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        // The oval keeps a portrait 3:4 shape and takes 70% of the view's width.
        val ovalWidth = w * 0.7f
        val ovalHeight = ovalWidth * 4f / 3f
        val oval = RectF((w - ovalWidth) / 2f, (h - ovalHeight) / 2f, (w + ovalWidth) / 2f, (h + ovalHeight) / 2f)

        val count = canvas.saveLayer(0f, 0f, w, h, null)
        canvas.drawBitmap(createSolidBitmap(width, height), 0f, 0f, paint)
        paint.xfermode = holeMode
        canvas.drawOval(oval, paint)
        paint.xfermode = null
        canvas.restoreToCount(count)

        rimPaint.color = statusColor
        canvas.drawOval(oval, rimPaint)
    }

    private companion object {
        const val RIM_WIDTH = 8f
    }
}
