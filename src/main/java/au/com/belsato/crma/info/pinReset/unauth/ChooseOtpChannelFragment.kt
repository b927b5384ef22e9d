/*
 * Shows the logged-out PIN reset step where the user picks email or SMS for a one-time code. The
 * fragment binds its own ChooseOtpChannelViewModel, fetches the activity-scoped PinResetViewModel,
 * and loads contacts from that model's credentials. When the view model emits GoToNext, the chosen
 * channel, hint and challenge are written into the shared model before routing to code entry. A
 * missing shared model, or an option with no contact, routes to failure instead. Analytics calls
 * reuse the one-channel flag that the view model last emitted.
 */
package au.com.belsato.crma.info.pinReset.unauth

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentPinUnauthChooseOtpBinding
import au.com.belsato.crma.info.pinReset.PinContactDetail
import au.com.belsato.crma.info.pinReset.auth.viewmodel.ContactOption
import au.com.belsato.crma.info.pinReset.unauth.viewmodel.ChooseOtpChannelViewModel
import au.com.belsato.crma.info.pinReset.unauth.viewmodel.EnterMemberIdEvent
import au.com.belsato.crma.utility.KeyboardUtils
import app.auth.PinResetViewModel
import app.pinreset.ui.BaseBindingFragment
import app.pinreset.ui.PinResetAnalytics
import au.com.belsato.crma.view.ToolbarStyle

class ChooseOtpChannelFragment : BaseBindingFragment(
    R.layout.fragment_pin_unauth_choose_otp
) {

    override fun showsBackButton(): Boolean
        = false

    /**
     * Activity-scoped model shared with the other reset steps. It stays null if the fragment has
     * no activity when the view is created, and any later selection then routes to failure.
     */
    private var dataModel: PinResetViewModel? = null

    private lateinit var viewModel: ChooseOtpChannelViewModel
    /**
     * Last value from analyticsOneChannelLiveData, passed to select-content tracking; it is false
     * until the first emission.
     */
    private var isOneChannel: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.viewModel = ViewModelProvider(this).get(ChooseOtpChannelViewModel::class.java)
        this.viewModel.screen = PinResetAnalytics.getSessionId(this)

        val binding = binding as FragmentPinUnauthChooseOtpBinding
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.toolbar.builder
            .setStyle(ToolbarStyle.WithCrossCancel)
            .setOnBackClick { activity?.onBackPressed() }
            .setTitle(ContentKey.ResetPinUnAuthSelectContentTitle.localizedContent)
            .build()

        activity?.let {
            dataModel = it.run { ViewModelProvider(this).get(PinResetViewModel::class.java) }
        }

        with(viewModel) {
            chooseOptState.observe(viewLifecycleOwner) {
                // Cancel routes to the failure screen through proceedToNextStep, and Skip removes
                // the check drawables from both radio buttons.
                when (it) {
                    is EnterMemberIdEvent.Cancel -> proceedToNextStep()
                    is EnterMemberIdEvent.Dismiss -> context?.let { kt -> KeyboardUtils.hide(requireView()) }
                    is EnterMemberIdEvent.GoToNext -> selectOtpMethod(it.contact)
                    is EnterMemberIdEvent.Skip -> {
                        binding.emailRadioButton.buttonDrawable = null
                        binding.smsRadioButton.buttonDrawable = null
                    }
                }
            }
            selectedContact.observe(viewLifecycleOwner) {
                when (it) {
                    is ContactOption.EmailContact -> BaseBindingFragment.requestFocus(binding.emailInput)
                    is ContactOption.PhoneContact -> BaseBindingFragment.requestFocus(binding.mobileInput)
                    ContactOption.NoContact, null -> {}
                }
            }

            // Must run after dataModel is assigned above; without a shared model, no contacts are
            // loaded.
            dataModel?.let { loadContacts(it.userPinCredentials) }

            analyticsActionLiveData.observe(viewLifecycleOwner, {
                it?.let { action -> PinResetAnalytics.trackSelectContent(this@ChooseOtpChannelFragment, isOneChannel, action) }
            })
            analyticsOneChannelLiveData.observe(viewLifecycleOwner, {
                isOneChannel = it
                PinResetAnalytics.trackScreenView(this@ChooseOtpChannelFragment, it)
            })
        }
    }

    private fun proceedToNextStep() {
        router?.navigateToFailure()
    }

    private fun cancelFlow() {
        router?.navigateToEnterCode()
    }

    /**
     * Writes the choice into the shared model and then routes to code entry. Without a shared
     * model it routes to failure instead.
     */
    private fun saveChannelSelection(
        selectedChannel: PinContactDetail,
        selectedChannelHint: String?,
        memberChallenge: String?
    ) {
        dataModel?.let {
            it.selectedChanel.value = selectedChannel
            it.selectedChanelHint.value = selectedChannelHint
            it.userPinCredentials.memberChallenge = memberChallenge

            cancelFlow()
        } ?: run {
            proceedToNextStep()
        }
    }

    /**
     * Each contact's value becomes the hint and its challenge becomes the member challenge. Any
     * other option, such as NoContact, goes to failure.
     */
    private fun selectOtpMethod(method: ContactOption) {
        when (method) {
            is ContactOption.PhoneContact -> {
                saveChannelSelection(PinContactDetail.PHONE, method.value, method.challenge)
            }
            is ContactOption.EmailContact -> {
                saveChannelSelection(PinContactDetail.EMAIL, method.value, method.challenge)
            }
            else -> {
                proceedToNextStep()
            }
        }
    }
}
