package au.com.belsato.crma.utility

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object ImageLoader {
    private val targets = WeakHashMap<ImageView, WeakReference<ImageTarget>>()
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
            // Cancels any earlier request on this view so it cannot land after this one. The
            // custom target is not tied to the view, so an unfinished one is cleared by itself.
            Glide.with(view.context).clear(view)
            targets[view]?.get()?.takeIf { it.request?.isComplete == false }?.let { Glide.with(view.context).clear(it) }
            val target = ImageTarget(view, callbacks, fallbackRes)
            targets[view] = WeakReference(target)
            Glide.with(view.context).asBitmap().load(url).into(target)
            return
        }
        callbacks?.onPositive()
    }
}
