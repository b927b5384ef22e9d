package app.image

import android.content.Context
import android.graphics.Bitmap

/**
 * The blur algorithm BlurHelper hands a BlurView. A stand-in: it returns the bitmap unblurred (the
 * platform's RenderScript blur is deprecated and not part of this build).
 */
class BlurRenderer(@Suppress("UNUSED_PARAMETER") context: Context) : BitmapFilter {
    override fun reset() {}
    override fun getConfig(): Bitmap.Config = Bitmap.Config.ARGB_8888
    override fun isOpaque(): Boolean = true
    override fun apply(bitmap: Bitmap, radius: Float): Bitmap = bitmap
}
