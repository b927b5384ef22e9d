package gallery

import android.transition.TransitionSet
import androidx.fragment.app.FragmentManager
import au.com.belsato.crma.utility.ScreenSize
import com.bumptech.glide.RequestManager

/**
 * What the gallery's card list needs from the screen that hosts it: image loading, the selected
 * position, the items, the card size and the transitions to the full-screen page.
 */
interface GalleryDelegate {
    val requestManager: RequestManager

    fun getCurrentPosition(): Int

    fun setCurrentPosition(value: Int)

    fun startPostponedTransition()

    fun getFragmentManager(): FragmentManager

    fun getImagesList(): List<*>?

    fun getExitTransition(): TransitionSet

    fun getScreenSize(): ScreenSize
}
