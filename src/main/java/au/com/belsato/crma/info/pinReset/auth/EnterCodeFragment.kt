/*
 * Shows the step where the user enters the one-time code. It binds its own EnterCodeViewModel to
 * the layout and also takes the activity's shared PinResetViewModel, which supplies the chosen
 * channel, its hint and the member credentials. submitCodeState drives navigation: the idle state
 * opens the failure page, and success stores the returned token in the shared credentials and then
 * opens the new PIN screen. updateChannelMessage reads dataModel, so the activity lookup must come
 * before it; if it does not, the method returns and the info text is never set.
 */
package au.com.belsato.crma.info.pinReset.auth

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentPinEnterCodeBinding
import au.com.belsato.crma.info.pinReset.PinContactDetail
import au.com.belsato.crma.info.pinReset.auth.viewmodel.ContactOption
import au.com.belsato.crma.info.pinReset.auth.viewmodel.EnterCodeViewModel
import au.com.belsato.crma.info.pinReset.auth.viewmodel.PinUpdateState
import au.com.belsato.crma.utility.KeyboardUtils
import au.com.belsato.crma.view.ToolbarStyle
import logging.Logger
import app.auth.PinResetViewModel
import app.pinreset.ui.BaseBindingFragment
import app.pinreset.ui.PinResetAnalytics

class EnterCodeFragment : BaseBindingFragment(R.layout.fragment_pin_enter_code) {

    private lateinit var viewModel: EnterCodeViewModel
    private var dataModel: PinResetViewModel? = null
    /**
     * False makes PinResetActivity show the exit confirmation dialog on back.
     */
    override fun showsBackButton(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[EnterCodeViewModel::class.java]
        viewModel.screen = PinResetAnalytics.getSessionId(this)
        val bnd = (binding as FragmentPinEnterCodeBinding).apply {
            lifecycleOwner = this@EnterCodeFragment
            viewModel = this@EnterCodeFragment.viewModel
        }

        bnd.toolbar.builder
            .setTitle(ContentKey.InfoChangeYourPinOtpPageTitle.localizedContent)
            .setHomeClick { activity?.onBackPressed() }
            .setStyle(ToolbarStyle.WithCrossCancel)
            .build()

        // dataModel stays null when the fragment has no activity, and the later ?. calls then do
        // nothing.
        activity?.let {
            dataModel = ViewModelProvider(it)[PinResetViewModel::class.java]
        }


        // A null state is only logged and triggers no navigation.
        viewModel.submitCodeState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PinUpdateState.PinUpdateIdle -> {
                    selectEmailChannel()
                }

                is PinUpdateState.PinUpdateSuccess -> {
                    // The token is written before navigating, so the new PIN screen finds it in
                    // the shared model; if dataModel is null, the token is dropped.
                    dataModel?.userPinCredentials?.pinToken = state.pinUpdateToken
                    selectPhoneChannel()
                }

                null -> {
                    Logger.log("${this::class.java.simpleName} ->> NULL when case")
                }
            }
        }
        // The keyboard is hidden only while the loader shows, but the code input loses focus on
        // every emission.
        viewModel.loaderVisibility.observe(viewLifecycleOwner) { visible ->
            if (visible == View.VISIBLE && context != null) {
                KeyboardUtils.hideKeyboard(requireView())
            }
            bnd.codeInput.clearFocus()
        }
        updateChannelMessage()
        viewModel.analyticsActionLiveData.observe(viewLifecycleOwner) {
            it?.let { action -> PinResetAnalytics.trackFragmentSelect(this, action) }
        }
        PinResetAnalytics.trackScreenInfo(this)

        BaseBindingFragment.focusInput(bnd.codeInput)
    }

    /**
     * Goes to the failure page; if router is null, nothing happens.
     */
    private fun selectEmailChannel() {

        router?.navigateToFailure()
    }

    private fun selectPhoneChannel() {
        router?.navigateToNewPin()
    }

    private fun updateChannelMessage() {
        val dataModel = this.dataModel ?: return
        // For example, EMAIL with the hint "j***@mail" replaces {ChannelType} with "email \n"
        // followed by that hint. ERROR or a null channel gives empty info text.
        val s = when (dataModel.selectedChanel.value) {
            PinContactDetail.EMAIL -> {
                ContentKey.InfoChangeYourPinOtpChannelType.localizedContent
                    .replace("{ChannelType}", "email \n" + dataModel.selectedChanelHint.value)

            }

            PinContactDetail.PHONE -> {
                ContentKey.InfoChangeYourPinOtpChannelType.localizedContent
                    .replace("{ChannelType}", "mobile number \n" + dataModel.selectedChanelHint.value)
            }

            else -> ""
        }
        // The same channel check picks the delivery method name, and it is empty for any other
        // value.
        viewModel.deliveryMethod = (
            when (dataModel.selectedChanel.value) {
                PinContactDetail.EMAIL -> {
                    ContactOption.EmailContact().channelName
                }

                PinContactDetail.PHONE -> {
                    ContactOption.PhoneContact().channelName
                }

                else -> ""
            }
        )
        viewModel.infoText.value = s

        val memberName = dataModel.userPinCredentials.memberId
        val memberNumber = dataModel.userPinCredentials.memberProperty
        val pinNumber = dataModel.userPinCredentials.memberChallenge
        // Unauthenticated member details reach the view model only when all three values are
        // non-null and non-empty; otherwise it is left unchanged.
        if(!memberName.isNullOrEmpty() && !memberNumber.isNullOrEmpty() && !pinNumber.isNullOrEmpty()) {
            viewModel.setUnAuthMember(memberName,memberNumber,pinNumber)
        }
    }

}
