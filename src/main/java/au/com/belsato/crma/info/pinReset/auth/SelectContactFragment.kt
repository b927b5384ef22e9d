/*
 * Shows the screen where the user chooses phone or email for the reset code. When VenueLocator
 * reports the reset option as not shown, it shows a remote-reset message instead. onViewCreated
 * picks the mode, and the chosen branch also supplies the toolbar title. In selection mode, the
 * view model's selectedContact emits the choice, which is written into the activity-scoped
 * PinResetViewModel before moving to code entry. Any other option, or a missing shared model,
 * routes to failure.
 */
package au.com.belsato.crma.info.pinReset.auth

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.auth.PinResetViewModel
import app.contact.select.SelectContactFragmentArgs
import app.pinreset.ui.BaseBindingFragment
import app.pinreset.ui.PinResetAnalytics
import app.welreno.VenueLocator
import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentPinAuthChooseOtpBinding
import au.com.belsato.crma.info.pinReset.PinContactDetail
import au.com.belsato.crma.info.pinReset.auth.viewmodel.ContactOption
import au.com.belsato.crma.info.pinReset.auth.viewmodel.SelectContactViewModel
import au.com.belsato.crma.view.ToolbarStyle

class SelectContactFragment : BaseBindingFragment(R.layout.fragment_pin_auth_choose_otp) {

    private lateinit var dataModel: PinResetViewModel

    private lateinit var viewModel: SelectContactViewModel

    /**
     * Uses the same test as the mode choice below, so the back button appears only in the
     * remote-message mode.
     */
    override fun showsBackButton(): Boolean
        = !VenueLocator.instance.isPinResetOptionShown()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[SelectContactViewModel::class.java]
        viewModel.screen = PinResetAnalytics.getSessionId(this)
        val binding = binding as FragmentPinAuthChooseOtpBinding
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        val pinFragArgs = arguments?.let {
            SelectContactFragmentArgs.fromBundle(it)
        }
        // The flag arrives as text: only "true", in any letter case, counts. Missing arguments
        // give false, which is passed to screen tracking.
        val isDeeplink = pinFragArgs?.isDeepLink?.toBoolean() ?: false
        activity?.let {
            dataModel = ViewModelProvider(it)[PinResetViewModel::class.java]
        }

        // Both branches need the binding and, for selection, viewLifecycleOwner, so this runs
        // after the view model is set on the binding.
        val toolbarTitle = if (!VenueLocator.instance.isPinResetOptionShown()) showRemoteChannel() else beginChannelSelection()

        binding.toolbar.builder
            .style(ToolbarStyle.WithCrossCancel)
            .title(toolbarTitle)
            .onBackClick {
                activity?.onBackPressed()
            }.build()
        PinResetAnalytics.trackScreenInfo(this, isDeeplink)
    }

    private fun navigateBack() {
        router?.navigateToFailure()
    }

    private fun navigateForward() {
        router?.navigateToEnterCode()
    }

    /**
     * Reveals the footer with the remote-reset text and returns the heading used as the toolbar
     * title.
     */
    private fun showRemoteChannel(): String {
        val binding = binding as FragmentPinAuthChooseOtpBinding
        binding.footerText.visibility = View.VISIBLE
        binding.footerText.text = ContentKey.ResetPinRemoteText.localizedContent
        return ContentKey.ResetPinRemoteHeading.localizedContent
    }

    /**
     * Registers the selection and analytics observers, then asks the view model to prepare its
     * values. Any selection other than phone or email, including null, sends the user to the
     * failure route.
     */
    private fun beginChannelSelection(): String {
        viewModel.selectedContact.observe(viewLifecycleOwner) { contacts ->
            when (contacts) {
                is ContactOption.PhoneContact -> {
                    saveContactSelection(PinContactDetail.PHONE, contacts.value)
                }

                is ContactOption.EmailContact -> {
                    saveContactSelection(PinContactDetail.EMAIL, contacts.value)
                }

                else -> navigateBack()
            }
        }
        viewModel.analyticsActionLiveData.observe(viewLifecycleOwner) { action ->
            PinResetAnalytics.trackFragmentSelect(this, action!!)
        }
        viewModel.prepareValues()
        return ContentKey.InfoChangeYourPinChannelPageTitle.localizedContent
    }

    /**
     * Stores the channel and its hint in the shared model so later screens of the flow can read
     * them. For a PhoneContact with value v, the channel becomes PHONE and the hint becomes v,
     * then the router opens code entry. The hint may be null.
     */
    private fun saveContactSelection(selectedChannel: PinContactDetail, selectedChannelHint: String?) {
        if (::dataModel.isInitialized) {
            dataModel.selectedChanel.value = selectedChannel
            dataModel.selectedChanelHint.value = selectedChannelHint
            navigateForward()
        } else {
            navigateBack()
        }
    }
}
