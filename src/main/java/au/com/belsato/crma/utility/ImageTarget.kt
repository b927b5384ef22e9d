/*
 * Receives the bitmap for one ImageView from a Glide load started by ImageLoader and reports the
 * outcome through VoidCallbacks: onNegative after the bitmap is shown, onPositive after a failure
 * or a clear. On failure or clear, the fallback drawable replaces the image only when fallbackRes
 * is positive.
 */
package au.com.belsato.crma.utility

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageTarget(
    private val view: ImageView,
    private val callbacks: VoidCallbacks?,
    private val fallbackRes: Int
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        showBitmap(resource, transition)
    }

    private fun showBitmap(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.setImageBitmap(resource)
        callbacks?.onNegative()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        if (fallbackRes > 0) {
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), fallbackRes))
        }
        callbacks?.onPositive()
    }

    /**
     * This also runs when ImageLoader cancels an unfinished earlier target for the same view, so
     * that target's callbacks still receive onPositive.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        if (fallbackRes > 0) {
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), fallbackRes))
        }
        callbacks?.onPositive()
    }
}
