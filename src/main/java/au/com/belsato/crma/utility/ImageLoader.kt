package au.com.belsato.crma.utility

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

object ImageLoader {
    /**
     * onPositive fires for a null view and for the fallback path. ImageTarget fires onNegative
     * once a bitmap is shown.
     */
    fun load(view: ImageView?, url: String?, fallbackRes: Int, callbacks: VoidCallbacks?) {
        if (view != null) {
            if (url == null || url.isEmpty()) {
                // A zero or negative fallbackRes means none, so the view is cleared.
                if (fallbackRes > 0) {
                    view.setImageDrawable(ContextCompat.getDrawable(view.context, fallbackRes))
                } else {
                    view.setImageDrawable(null)
                }
                callbacks?.onPositive()
                return
            }
            // Cancels any earlier request on this view so it cannot land after this one.
            Glide.with(view.context).clear(view)
            Glide.with(view.context).asBitmap().load(url).into(ImageTarget(view, callbacks, fallbackRes))
            return
        }
        callbacks?.onPositive()
    }
}
