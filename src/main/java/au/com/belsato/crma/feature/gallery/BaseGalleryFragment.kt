/*
 * Base for gallery screens: it inflates the view binding through the given function, gives each
 * fragment its own VideoPreviewViewModel, and wires the subclass's back button once the view
 * exists. A tap on that button runs the optional callback, then the activity's back handling.
 */
package au.com.belsato.crma.feature.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import app.video.VideoPreviewViewModel

abstract class BaseGalleryFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseViewBindingFragment<VB>(bindingInflater) {

    protected var model: DetailedEntertainmentModel.EntertainmentData.GalleryItem? = null

    var onBackCallback: (() -> Unit)? = null

    /**
     * This view model is scoped to this fragment and created on first access, so it must not be
     * read before the fragment is attached.
     */
    val viewModel: VideoPreviewViewModel by viewModels()

    abstract val backButtonView: View?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBackButton(view = backButtonView)
    }

    private fun initBackButton(view: View?) {
        // If the subclass returns null, no back handler is installed.
        view?.setDebouncedClickListener {
            onBackCallback?.invoke()
            requireActivity().onBackPressed()
        }
    }
}
