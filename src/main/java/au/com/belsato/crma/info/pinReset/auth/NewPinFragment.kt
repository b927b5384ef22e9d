/*
 * Shows the screen where a new PIN is entered. It binds a NewPinViewModel scoped to this fragment
 * to the layout, and reads the flow's stored credentials from a PinResetViewModel scoped to the
 * activity. setCredentials resolves the member details through provideCredentials and passes them,
 * with the stored PIN token, to the view model. From then on the view model drives the screen
 * through LiveData: toolbarTitle rebuilds the toolbar, loaderVisibility hides the PIN field,
 * successPin picks the success or failure route, and analytics actions are tracked.
 */
package au.com.belsato.crma.info.pinReset.auth

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.auth.PinResetViewModel
import app.auth.UserPinCredentials
import app.pinreset.ui.BaseBindingFragment
import app.pinreset.ui.PinResetAnalytics
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.FragmentPinNewPinBinding
import au.com.belsato.crma.info.pinReset.auth.viewmodel.NewPinViewModel
import au.com.belsato.crma.info.pinReset.helper.provideCredentials
import au.com.belsato.crma.extensions.invisible as hide
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.view.ToolbarStyle

class NewPinFragment : BaseBindingFragment(R.layout.fragment_pin_new_pin) {

    private lateinit var dataModel: PinResetViewModel

    private lateinit var viewModel: NewPinViewModel

    override fun showsBackButton(): Boolean
        = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment scope keeps this screen's PIN state private, while the activity-scoped
        // PinResetViewModel below is shared by every screen of the flow.
        viewModel = ViewModelProvider(this)[NewPinViewModel::class.java]
        viewModel.screen = PinResetAnalytics.getSessionId(this)
        val binding = binding as FragmentPinNewPinBinding
        // Data-binding expressions that read LiveData only update once a lifecycle owner is set.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // With no activity, dataModel stays uninitialized and setCredentials routes to failure
        // instead of throwing on access.
        activity?.let {
            dataModel = ViewModelProvider(it)[PinResetViewModel::class.java]
        }

        viewModel.toolbarTitle.observe(viewLifecycleOwner) {
            binding.toolbar.builder
                .title(it).onBackClick { activity?.onBackPressed() }
                .style(ToolbarStyle.WithCrossCancel)
                .build()
        }

        // The PIN field gets focus when the screen opens, and a tap anywhere on its container
        // restores it.
        showKeyboard(binding.pinResetView.pinEditText)
        binding.pinResetView.container.setDebouncedClickListener {
            showKeyboard(binding.pinResetView.pinEditText)
        }

        // Only an explicit true succeeds, so a false or null value sends the user to the failure
        // route.
        viewModel.successPin.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                navigateForward()
            } else {
                navigateBack()
            }
        }

        viewModel.loaderVisibility.observe(viewLifecycleOwner) { visibility ->
            if (visibility == View.VISIBLE) {
                // Hides the PIN field whenever the loader shows, and only while a context is
                // attached.
                context?.let { binding.pinResetView.pinEditText.hide() }
            }
        }

        setCredentials()

        viewModel.analyticsActionLiveData.observe(viewLifecycleOwner) { action ->
            PinResetAnalytics.trackSubScreen(this, action!!)
        }
        PinResetAnalytics.trackScreenInfo(this)
    }

    private fun navigateBack() {
        router?.navigateToFailure()
    }

    private fun navigateForward() {
        router?.navigateToSuccess()
    }

    /**
     * The PIN token is read from the shared model before the lookup. An empty or null token fails
     * the same way as a null credentials result, so a token of "" routes back even when the member
     * is found. The UserPinCredentials passed on takes its member fields from the resolved
     * credentials, not from the stored ones.
     */
    private fun setCredentials() {
        if (::dataModel.isInitialized) {
            val pinToken = dataModel.userPinCredentials.pinToken
            val memberId = dataModel.userPinCredentials.memberId
            val memberProperty = dataModel.userPinCredentials.memberProperty

            provideCredentials(memberId, memberProperty) { credentials ->
                if (credentials == null || pinToken.isNullOrEmpty()) {
                    navigateBack()
                } else {
                    viewModel.setUserCredentials(
                        UserPinCredentials(
                            memberId = credentials.memberId,
                            memberProperty = credentials.memberProperty,
                            pinToken = pinToken
                        )
                    )
                }
            }
        } else {
            navigateBack()
        }
    }

    /**
     * Focuses the view and makes it visible, since the loader observer may have hidden it.
     */
    private fun showKeyboard(view: View) {
        view.requestFocus()
        view.show()
    }
}
