/*
 * Hosts one gallery item in a child container. Whether the view model's item at the current
 * position is a video decides if the child is a video page or a zoomable image page. The position
 * survives recreation through the saved-state bundle. For images, it also sets up the rotate hint
 * overlay and lets the image page show or hide the cancel button according to zoom. A
 * shared-element enter transition maps onto the child's image view, and going back restores
 * portrait orientation.
 */
package au.com.belsato.crma.feature.gallery.pager

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import app.prefs.PreferenceKeys
import app.util.AppPreferences
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.GalleryPagerFragmentBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.setVisibleOrGone
import au.com.belsato.crma.feature.gallery.BaseGalleryFragment

private const val KEY_CURRENT_POSITION = "current_position"

class ItemsFragment(private val currentPosition: Int = 0) : BaseGalleryFragment<GalleryPagerFragmentBinding>(
    GalleryPagerFragmentBinding::inflate
) {

    override val binding get() = requireBinding() as GalleryPagerFragmentBinding

    override val backButtonView: View?
        get() = view?.findViewById<View>(R.id.previewCancelButtonIcon)

    /**
     * The constructor value is only the starting point; this field is what gets saved and used.
     */
    private var position = currentPosition

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_POSITION, position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val child: Fragment
        // A saved position takes precedence over the constructor value, and with no bundle, a
        // start at position 2 stays 2.
        position = savedInstanceState?.getInt(KEY_CURRENT_POSITION, position) ?: position
        val selectedItem = viewModel.items?.getOrNull(position)

        // A null list or a missing item is not a video, so it falls through to the image page.
        if (selectedItem?.isVideo == true) {
            child = VideoItemFragment.newInstance(position)
        } else {
            setupGotItButton()
            child = ImagePageFragment.newInstance(
                position,
                callback = { isVisible ->
                    binding.previewCancelButtonIcon.setVisibleOrGone(isVisible)
                })
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_preview_container, child)
            .commit()

        setupSharedElementTransition()

        // This runs only on first creation. Postponing and then resuming at once lets the
        // transition start without waiting for the child's image.
        if (savedInstanceState == null) {
            postponeEnterTransition()
            startPostponedEnterTransition()
        }

        // Restores portrait on back, because the image page switched to sensor orientation.
        onBackCallback = {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    // The rotate hint stays hidden once the user has confirmed it
    private fun setupGotItButton() {
        binding.overlayBinding.gotItButton.setDebouncedClickListener {
            binding.overlayBinding.overlayLayout.gone()
            AppPreferences.putBoolean(PreferenceKeys.ROTATE_OVERLAY_STATE, true)
        }
        binding.overlayBinding.overlayLayout.setVisibleOrGone(!AppPreferences.getBoolean(PreferenceKeys.ROTATE_OVERLAY_STATE))
    }

    private fun setupSharedElementTransition() {
        sharedElementEnterTransition = TransitionInflater.from(this.context)
            .inflateTransition(R.transition.image_shared_element_transition)

        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                // The child is looked up when the mapping runs, and the first name is bound to its
                // imagePager, whatever that name is. If the child or its view is missing, the map
                // is left as it is.
                val childFragment = childFragmentManager.findFragmentById(R.id.fragment_preview_container)
                childFragment?.view?.let {
                    sharedElements.put(names[0], it.findViewById(R.id.imagePager))
                }

            }
        })
    }


}
