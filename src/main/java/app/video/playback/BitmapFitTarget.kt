/*
 * Glide target that shows a loaded bitmap in an ImageView and then calls startTransition. For a
 * TouchImageView it first zooms so the image fills the height from DisplayUtils.getDialogSize,
 * then resets the zoom shortly after. Clear and failure only log, so startTransition runs only
 * when a bitmap arrives.
 */
package app.video.playback

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import au.com.belsato.crma.utility.AppLogger
import au.com.belsato.crma.utility.DisplayUtils
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.ortiz.touchview.TouchImageView

class BitmapFitTarget(
    private val imageView: ImageView,
    private val startTransition: () -> Unit
) : CustomViewTarget<ImageView, Bitmap>(imageView) {

    /**
     * Read once when the target is created, so later size changes are not picked up.
     */
    private val size = DisplayUtils.getDialogSize(imageView.context)

    override fun onResourceCleared(placeholder: Drawable?) {
        AppLogger.logInfo("SimpleTargetImpl", "image resource cleared")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        AppLogger.logInfo("SimpleTargetImpl", "image loading failed")
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        showBitmap(resource, transition)
    }

    fun showBitmap(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        // Height of the bitmap once scaled to the screen width, and the zoom that makes it fill the screen height
        val scale = (size.width / bitmap.width) * bitmap.height
        val factor = size.height / scale
        if (imageView is TouchImageView) {
            imageView.setZoom(factor)
            // The reset runs 100 ms later, after setImageBitmap and startTransition have already
            // run.
            imageView.postDelayed({
                imageView.resetZoom()
            }, 100L)
        }
        imageView.setImageBitmap(bitmap)
        startTransition()
    }
}
