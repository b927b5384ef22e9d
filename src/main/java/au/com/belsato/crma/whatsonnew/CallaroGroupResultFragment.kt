/*
 * Base result screen that sets up a recycler list and a back toolbar, then follows three
 * view-model streams: navigation actions hide the keyboard and go to eventHandler, item lists feed
 * the adapter, and each title fills the header together with the current property's display name.
 */
package au.com.belsato.crma.whatsonnew

import android.os.Bundle
import android.view.View
import au.com.belsato.crma.databinding.FragmentCallaroResultBinding
import au.com.belsato.crma.feature.base.view.OrientationRecyclerView
import au.com.belsato.crma.utility.KeyboardUtils
import environment.AppEnvironment
import app.ui.bindToolbar

abstract class CallaroGroupResultFragment : AbsCallaroFragment<FragmentCallaroResultBinding>(FragmentCallaroResultBinding::inflate) {

    override val binding: FragmentCallaroResultBinding get() = requireBinding()

    override val recyclerView: OrientationRecyclerView
        get() = binding.callaroResultRecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupRecyclerView()

        // Only the back action is handled, by calling reloadData; any other action is ignored.
        binding.toolbarResult.bindToolbar(ToolbarState.BackToolbar) {
            when (it) {
                ToolbarAction.back -> {
                    reloadData()
                }

                else -> {}
            }
        }


        viewModel.resetNavigateTo().observe(viewLifecycleOwner) { navigateAction ->
            KeyboardUtils.hideKeyboard(view)
            eventHandler.handleEvent(navigateAction)
        }

        // Each emission is copied with toMutableList before it reaches the adapter.
        viewModel.dataItemsLiveData.observe(viewLifecycleOwner) { items ->
            callaroAdapter.submitItems(items.toMutableList())
        }

        viewModel.titleResultFragment.observe(viewLifecycleOwner) {
            binding.nameText.text = it
            binding.propertyText.text = AppEnvironment.current.property.getDisplayName()
        }
    }

}
