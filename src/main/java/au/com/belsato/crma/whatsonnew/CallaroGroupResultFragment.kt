package au.com.belsato.crma.whatsonnew

import android.os.Bundle
import android.view.View
import au.com.belsato.crma.databinding.FragmentCallaroResultBinding
import au.com.belsato.crma.feature.base.view.OrientationRecyclerView
import au.com.belsato.crma.utility.hideKeyboard
import environment.AppEnvironment
import app.ui.bindToolbar

/**
 * Pressing back reloads the data through reloadData(); every other toolbar action is ignored.
 */
abstract class CallaroGroupResultFragment : AbsCallaroFragment(FragmentCallaroResultBinding::inflate) {

    private val binding: FragmentCallaroResultBinding get() = requireBinding() as FragmentCallaroResultBinding

    override val recyclerView: OrientationRecyclerView
        get() = binding.callaroResultRecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupRecyclerView()

        binding.toolbarResult.bindToolbar(ToolbarState.BackToolbar) {
            when (it) {
                ToolbarAction.back -> {
                    reloadData()
                }

                else -> {}
            }
        }


        // The keyboard is hidden before each navigation event is handed to eventHandler.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigateAction ->
            hideKeyboard(view)
            eventHandler.handle(navigateAction)
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            callaroAdapter.submitItems(items.toMutableList())
        }

        // The property name is written again whenever the title changes, so both labels update
        // together.
        viewModel.title.observe(viewLifecycleOwner) {
            binding.tFeatureListName.text = it
            binding.tFeatureListProperty.text = AppEnvironment.current.session.property.name()
        }
    }

}
