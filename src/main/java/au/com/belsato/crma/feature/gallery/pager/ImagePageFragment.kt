/*
 * Shows one gallery image, picked by index from the shared view model's items, in a zoomable touch
 * image view. A parent builds it with newInstance, and then receives zoom reports through the
 * callback. Once the view exists, it allows sensor rotation, loads the image and starts listening
 * for moves.
 */
package au.com.belsato.crma.feature.gallery.pager

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.GalleryPageImageFragmentBinding
import au.com.belsato.crma.feature.gallery.BaseGalleryFragment
import au.com.belsato.crma.utility.AppLogger
import com.ortiz.touchview.OnTouchImageViewListener

class ImagePageFragment : BaseGalleryFragment<GalleryPageImageFragmentBinding>(GalleryPageImageFragmentBinding::inflate) {

    override val binding get() = requireBinding() as GalleryPageImageFragmentBinding

    companion object {
        /**
         * Index and callback are set as plain fields on the instance, not put in an arguments
         * Bundle.
         */
        fun newInstance(currentIndex: Int, callback: (Boolean) -> Unit): Fragment {

            val fragment = ImagePageFragment()
            fragment.callback = callback
            fragment.currentIndex = currentIndex
            return fragment
        }
    }

    private var currentIndex: Int = 0

    // Receives true when the image is back at its original zoom
    private var callback: ((Boolean) -> Unit)? = null

    override val backButtonView: View?
        get() = view?.findViewById<View>(R.id.cancelButtonIcon)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ItemsFragment's back callback sets portrait again after this page allowed rotation.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)

        // A missing list or an index out of range gives an empty URL to Glide.
        val thumbnailURL = viewModel.items?.getOrNull(currentIndex)?.permanentURL.orEmpty()

        loadImageWithTransition(
            currentIndex,
            binding.imagePager,
            thumbnailURL
        )

        binding.imagePager.setOnTouchImageViewListener(object : OnTouchImageViewListener {
            override fun onMove() {
                AppLogger.logInfo(
                    "ImagePageFragment",
                    "setOnTouchImageViewListener: ${binding.imagePager.currentZoom}"
                )
                // Only a zoom of exactly 1f counts as unzoomed, so 1.5f passes false and
                // ItemsFragment hides its cancel button.
                callback?.invoke(binding.imagePager.currentZoom == 1f)
            }
        })
    }

}
