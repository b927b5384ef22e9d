/*
 * Loads an item's thumbnail into an ImageView as a bitmap through Glide, then resumes the
 * fragment's postponed enter transition.
 */
package au.com.belsato.crma.feature.gallery.pager

import android.widget.ImageView
import androidx.fragment.app.Fragment
import au.com.belsato.crma.R
import com.bumptech.glide.Glide
import app.video.playback.BitmapFitTarget

fun Fragment.loadImageWithTransition(
    currentIndex: Int,
    imageView: ImageView,
    thumbnailURL: String
) {
    // The index as text, such as "3" for index 3, names the view for the shared-element
    // transition.
    imageView.transitionName = currentIndex.toString()

    // The postponed enter transition resumes once the image target is done
    Glide.with(this)
        .asBitmap()
        .load(thumbnailURL)
        .placeholder(R.drawable.bg_main_gallery_placeholder)
        .into(
            BitmapFitTarget(imageView) {
                startPostponedEnterTransition()
            }
        )
}
