/*
 * Shows a view model's screen state as rows in a recycler list, with up to two optional action
 * buttons. On view creation it attaches the adapter, collects the screen state while the view is
 * at least STARTED and submits each emission as the list, then binds the top and bottom buttons. A
 * button click logs an analytics tap and then runs the action with its type.
 */
package au.com.belsato.crma.feature.milerix.ui.base

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import au.com.belsato.crma.databinding.RefreshBaseFragmentBinding
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.feature.registration.baseui.adapter.BaseSignupAdapter
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import viewmodel2.ScreenViewModel

abstract class RefreshContentFragment : RefreshBaseFragment<RefreshBaseFragmentBinding>(
    RefreshBaseFragmentBinding::inflate
) {

    abstract val viewModel: ScreenViewModel

    open val topAction: ButtonAction? = null
    open val bottomAction: ButtonAction? = null

    // Rows are not clickable by default
    protected open val callback: (AdditionalRow) -> Unit = {

    }

    /**
     * Built on first access in onViewCreated, so a callback overridden by a subclass is already
     * initialised when it is read.
     */
    protected val adapter: BaseSignupAdapter by lazy {
        BaseSignupAdapter(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter

        // Collection is cancelled when the view drops below STARTED and restarts when it returns;
        // collectLatest drops an unfinished submit when newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenState.collectLatest {
                    adapter.submitList(it as List<AdditionalRow>?)
                }
            }
        }

        binding.topButton.bindAction(topAction)
        binding.bottomButton.bindAction(bottomAction)

    }

    /**
     * With a null action the button is left untouched; only a non-null action sets the label,
     * shows it and wires the click.
     */
    private fun Button.bindAction(action: ButtonAction?) {
        action?.let {
            text = it.typeLabel
            show()
            setOnClickListener { view -> onActionClicked(it, this@RefreshContentFragment, view) }
        }
    }

    companion object {
        private fun onActionClicked(model: ButtonAction, currentFragment: RefreshContentFragment, it: View?) {
            // Three types map to fixed analytics names, e.g. NoThanks logs "no_thanks"; every
            // other type logs its own buttonName.
            val buttonName = when (model.type) {
                DetailsButtonName.DeclineAndExit -> "decline"
                DetailsButtonName.NoThanks -> "no_thanks"
                DetailsButtonName.ContinuePrivacy -> "agree"
                else -> model.type.buttonName
            }

            currentFragment.analyticsHelper.screenEventButtonTap(
                buttonName
            )

            // The tap is logged before the action runs.
            model.action(model.type)
        }

    }
}
