/*
 * Helpers for remote images. One rewrites an image URL to request a given width. The other loads a
 * URL into an ImageView with Glide, centre-cropped, shows a placeholder while loading and on
 * error, and hides an optional progress bar once the request ends either way.
 */
package au.com.belsato.crma.utility

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import android.widget.ProgressBar
import au.com.belsato.crma.R
import au.com.belsato.crma.extensions.setVisibleOrGone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object ImageUtils {
    /**
     * clearQuery drops every existing parameter before width is added, so a.jpg?h=2 with width 300
     * becomes a.jpg?width=300.
     */
    fun withWidth(url: String, width: Int): String {
        return Uri.parse(url).buildUpon().clearQuery().appendQueryParameter("width", width.toString())
            .build().toString()
    }

    fun loadWithProgress(view: ImageView, url: String?, progressBar: ProgressBar?) {
        progressBar?.setVisibleOrGone(true)
        Glide.with(view.context).load(url).placeholder(R.drawable.bg_inner_gallery_placeholder)
            .error(R.drawable.bg_inner_gallery_placeholder)
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.setVisibleOrGone(false)
                    // Returning false lets Glide go on to put the drawable into the view;
                    // returning true would leave the target untouched.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.setVisibleOrGone(false)
                    return false
                }
            }).centerCrop().into(view)
    }
}
