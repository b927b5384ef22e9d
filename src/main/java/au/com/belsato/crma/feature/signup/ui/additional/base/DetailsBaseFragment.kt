/*
 * Base fragment for sign-up detail screens that lists rows from a subclass-supplied LiveDataHolder
 * and sets up up to two buttons. In onViewCreated the holder's rows go to the adapter, each shared
 * details state is passed to the holder's observe, and the filled button's enabled flag follows
 * stateLiveData. Tapping a bound button logs an analytics label and then runs the model's action
 * with its type.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.LiveData
import app.signup.model.ButtonAction
import app.signup.model.AdditionalRow
import app.signup.validation.LiveDataHolder
import app.signup.validation.ScreenType
import au.com.belsato.crma.databinding.SignupBaseFragmentBinding
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.feature.registration.baseui.adapter.BaseSignupAdapter
import au.com.belsato.crma.feature.signup.ui.SignUpBaseFragment

abstract class DetailsBaseFragment : SignUpBaseFragment<SignupBaseFragmentBinding>(SignupBaseFragmentBinding::inflate) {

    /**
     * Lazy, so the subclass's adapterCallback is read on first use in onViewCreated, after the
     * subclass has been constructed.
     */
    private val baseAdapter by lazy { BaseSignupAdapter(adapterCallback) }

    open val stateLiveData: LiveData<Boolean>
        get() = sharedViewModel.isButtonEnabled()

    abstract val filledButtonModel: ButtonAction?
    abstract val outlinedButtonModel: ButtonAction?
    abstract val adapterCallback: (AdditionalRow) -> Unit
    abstract val screenType: ScreenType
    abstract val viewModel: LiveDataHolder

    private fun bindButton(button: Button, model: ButtonAction?) {
        // A null model returns early, leaving the button with its layout text, visibility and no
        // click listener.
        val screen = model?:return
        button.text = screen.typeLabel
        button.show()
        button.setOnClickListener { onButtonClicked(it,screen, this) }
    }

    private fun onButtonClicked(view: View, model: ButtonAction,fragment: DetailsBaseFragment) {
        // Three types get fixed lowercase labels; any other logs its enum name, e.g. Submit logs
        // "Submit".
        val label = when (model.type) {
            DetailsButtonName.ContinuePrivacy -> "agree"
            DetailsButtonName.DeclineAndExit -> "decline"
            DetailsButtonName.NoThanks-> "no"
            else -> model.type.name
        }
        fragment.analyticsHelper.screenEventButtonTap(label)
        model.action(model.type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().primaryRecyclerView.adapter = baseAdapter
        viewModel.liveData().observe(viewLifecycleOwner) { baseAdapter.submitList(it as List<AdditionalRow>?) }

        sharedViewModel.detailsState().observe(viewLifecycleOwner) { viewModel.observe(it!!) }

        stateLiveData.observe(viewLifecycleOwner) { requireBinding().filledButton.setEnabled(it) }

        bindButton(requireBinding().outlinedButton, outlinedButtonModel)
        bindButton(requireBinding().filledButton, filledButtonModel)
    }

}
