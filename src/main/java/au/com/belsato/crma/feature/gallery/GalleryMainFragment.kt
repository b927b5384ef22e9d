/*
 * Shows gallery images as a horizontal, portrait-locked pager with a "current / total" counter.
 * The current index lives in viewModel.currentPosition. The adapter reads and writes it through
 * the GalleryDelegate. The exit shared-element callback and the one-shot layout listener both use
 * this index. The enter transition stays postponed until the delegate's startPostponedTransition
 * is called.
 */
package au.com.belsato.crma.feature.gallery

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.transition.TransitionInflater
import android.transition.TransitionSet
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.GalleryMainFragmentBinding
import au.com.belsato.crma.feature.gallery.adapter.GalleryAdapter
import au.com.belsato.crma.feature.gallery.adapter.ScrollPagerSnapHelper
import au.com.belsato.crma.utility.DisplayUtils
import au.com.belsato.crma.utility.ScreenSize
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import gallery.GalleryDelegate

class GalleryMainFragment : BaseGalleryFragment<GalleryMainFragmentBinding>(GalleryMainFragmentBinding::inflate) {
    private var adapter: GalleryAdapter? = null

    override val backButtonView: View? get() = view?.findViewById(R.id.cancelButtonIcon)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setupRecyclerView()
        setupExitTransition()
        // The enter transition waits until startPostponedTransition on the delegate calls
        // startPostponedEnterTransition.
        postponeEnterTransition()
        setupLayoutListener()
    }

    private fun setupExitTransition() {
        exitTransition = TransitionInflater.from(context).inflateTransition(R.transition.grid_exit_transition)
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                // If the current item has no bound view holder, nothing is mapped and no shared
                // element is used.
                val selectedViewHolder = binding.galleryRecyclerView.findViewHolderForAdapterPosition(viewModel.currentPosition)
                    ?: return

                // Only the first transition name is mapped, and it goes to the image view of the
                // current item.
                sharedElements[names[0]] = selectedViewHolder.itemView.findViewById(R.id.galleryItemImage)
            }
        })
    }

    private fun setupLayoutListener() {
        // Removing the listener before adding it means repeated calls never register it twice.
        binding.galleryRecyclerView.removeOnLayoutChangeListener(layoutChangeListener)
        binding.galleryRecyclerView.addOnLayoutChangeListener(layoutChangeListener)
    }

    // After the first layout, scrolls to the current item unless it is already fully shown.
    private val layoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener unregisters itself first, so it acts on only one layout pass per
            // registration.
            binding.galleryRecyclerView.removeOnLayoutChangeListener(this)
            val layoutManager = binding.galleryRecyclerView.layoutManager ?: return
            val view = layoutManager.findViewByPosition(viewModel.currentPosition)
            // A null view means the current item is not among the laid-out children. For example,
            // position 5 is not laid out when only item 0 has been measured.
            if (view == null || layoutManager.isViewPartiallyVisible(view, false, true)) {
                // Posting defers the scroll until after the current layout pass rather than
                // scrolling inside the layout callback.
                binding.galleryRecyclerView.post {
                    scrollToCurrentPosition(layoutManager)
                }
            }
        }

        private fun scrollToCurrentPosition(layoutManager: RecyclerView.LayoutManager) {
            layoutManager.scrollToPosition(viewModel.currentPosition)
        }
    }

    fun refreshLayout() {
        val recyclerView = view?.findViewById<RecyclerView>(R.id.galleryRecyclerView)
        val layoutParams = recyclerView?.layoutParams
        // The list height comes from DisplayUtils.getDialogSize. Every item is then rebound so
        // that it can use the new size.
        layoutParams?.height = getCardSizer().height.toInt()
        adapter?.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        binding.galleryRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.galleryRecyclerView)
        // This helper wraps the PagerSnapHelper, and both are attached to the same RecyclerView.
        val mPagerHelper = ScrollPagerSnapHelper(snapHelper)
        val galleryRecyclerView = binding.galleryRecyclerView
        with(mPagerHelper) {
            attachToRecyclerView(galleryRecyclerView)
        }
        mPagerHelper.setCallbackPosition {
            // The counter is 1-based. Position 0 of a five-image list shows "1 / 5".
            binding.counterText.text = "${it.plus(1)} / ${viewModel.imagesList?.size}"
        }
        adapter = GalleryAdapter(galleryMainListener)
        binding.galleryRecyclerView.adapter = adapter

        // noinspection NotifyDataSetChanged
        refreshLayout()
    }

    fun getCardSizer(): ScreenSize =
        DisplayUtils.getDialogSize(requireContext())

    companion object {
        // This property casts the base class's binding to this fragment's binding type.
        private val GalleryMainFragment.binding: GalleryMainFragmentBinding
            get() = requireBinding() as GalleryMainFragmentBinding
    }

    /**
     * This delegate gives the adapter access to fragment state. Position reads and writes go to
     * the view model, so they share one index with the layout listener.
     */
    private val galleryMainListener = object : GalleryDelegate {
        // Lazy loading delays requireActivity() until first use, since it would throw while the
        // fragment is still being constructed.
        override val requestManager: RequestManager by lazy { Glide.with(requireActivity()) }

        override fun getCurrentPosition(): Int = viewModel.currentPosition

        override fun setCurrentPosition(value: Int) { viewModel.currentPosition = value }

        override fun startPostponedTransition() {
            startPostponedEnterTransition()
        }

        override fun getFragmentManager(): FragmentManager = parentFragmentManager

        override fun getImagesList(): List<*>? = viewModel.imagesList

        // This depends on setupExitTransition having set a TransitionSet. The cast fails for any
        // other transition type or for null.
        override fun getExitTransition(): TransitionSet =
            this@GalleryMainFragment.exitTransition as TransitionSet

        override fun getScreenSize(): ScreenSize = getCardSizer()
    }
}
