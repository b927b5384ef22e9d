/*
 * A details-entry screen whose SecondaryViewModel supplies the screen type, the enabled state of
 * the bottom button and the storage for the user's choices. Row taps from the list adapter come
 * into adapterCallback, which either stores the row in the view model, starts speech input, or
 * navigates. Only the MobilePhoneAndEmail and CitizenshipMultiple screens get a filled button.
 * Leaving the screen goes through the open hooks goToNextScreen and openManualAddressEntry, which
 * a subclass can replace. onCreate must run before any microphone row is tapped, because it is
 * where the speech manager is attached.
 */
package au.com.belsato.crma.feature.signup.ui.additional.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.navigation.directions.toRegistrationScreen
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.model.MicrophoneSupport
import app.signup.validation.ScreenType
import app.signup.validation.attachRecognizeSpeakManager
import au.com.belsato.crma.extensions.showDebugFragmentToast
import au.com.belsato.crma.feature.signup.ui.additional.base.AddressManuallyType
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.feature.signup.ui.additional.base.RecognizeSpeakManager
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType
import au.com.belsato.crma.feature.signup.ui.additional.model.CitizenshipItemType
import kotlinx.coroutines.launch

open class SecondaryFragment : DetailsBaseFragment() {

    override val viewModel: SecondaryViewModel by viewModels()
    /**
     * Assigned in onCreate; using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var speakManager: RecognizeSpeakManager

    override val stateLiveData: LiveData<Boolean>
        get() = viewModel.enabledLiveData

    override val filledButtonModel: ButtonAction?
        get() = when (screenType) {
            // The screen advances only when onClickBottomButton returns exactly true, so both
            // false and null keep the user here. The progress dialog is dismissed in every case
            // once that call finishes.
            SecondaryScreenType.MobilePhoneAndEmail -> ButtonAction(DetailsButtonName.Continue){
                showProgressDialog()
                lifecycleScope.launch {
                    val result = viewModel.onClickBottomButton()
                    if (result == true) goToNextScreen()
                    dismissProgressDialog()
                }
            }
            // This screen has no progress dialog and moves on whatever onClickBottomButton
            // returns.
            SecondaryScreenType.CitizenshipMultiple -> ButtonAction(DetailsButtonName.Continue){
                lifecycleScope.launch {
                    viewModel.onClickBottomButton()
                    goToNextScreen()
                }
            }
            else -> null
        }

    /**
     * Each row kind maps to one action. Any row kind not listed throws NotImplementedError.
     */
    override val adapterCallback: (AdditionalRow) -> Unit = { item ->
        when (item) {
            is AdditionalRow.SearchItem -> item.handleItemWithCallback { text ->
                item.delegate?.onSecondary?.invoke(text)
            }

            is AdditionalRow.EntryValue -> viewModel.updateTemp(item)
            is AdditionalRow.ManuallyRow -> {
                analyticsHelper.trackContentSelection("manual_entry")
                openManualAddressEntry()
            }
            is AdditionalRow.AddressKleberRow,
            is AdditionalRow.SecondaryRow -> {
                // An address or secondary choice is stored first and the screen closes at once,
                // because a single pick completes the step.
                viewModel.updateTemp(item)
                goToNextScreen()
            }

            is AdditionalRow.CitizenshipItem -> {
                val type = item.itemState
                // A Clear item updates the stored value, and a Navigate item is tracked and opens
                // the citizenship screen for its type. Any other state does nothing.
                when (type) {
                    CitizenshipItemType.Clear -> viewModel.updateTemp(item)
                    CitizenshipItemType.Navigate -> {
                        analyticsHelper.trackContentSelection(item.type.apiName)
                        router.goToCitizenshipBackGlobal(item.type)
                    }

                    else -> {}
                }
            }
            is AdditionalRow.Header -> showDebugFragmentToast(item.spanText ?: "span text")
            else -> throw NotImplementedError()
        }
    }

    override val screenType: ScreenType
        get() = viewModel.screenType

    override val outlinedButtonModel: ButtonAction?
        get() = null

    // Microphone-enabled rows hand their input to speech recognition instead of updating directly.
    private fun AdditionalRow.handleItemWithCallback(callback: (String) -> Unit) {
        if (this is MicrophoneSupport && isMicrophone) {
            speakManager.setCallback(callback)
        } else {
            viewModel.updateTemp(this)
        }
    }

    /**
     * By default a finished choice returns to the previous screen.
     */
    open fun goToNextScreen() {
        router.goBack()
    }

    open fun openManualAddressEntry() {
        // A manual address is supported only on the home and postal address screens. Any other
        // screen type throws.
        val type = when (screenType) {
            SecondaryScreenType.HomeAddress -> AddressManuallyType.Residential
            SecondaryScreenType.PostalAddress -> AddressManuallyType.Postal
            else -> throw NotImplementedError()
        }
        router.goToAddressManually(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The manager is created here so it exists before any row callback can call setCallback.
        speakManager = attachRecognizeSpeakManager()
        viewModel.attachAnalytics(analyticsHelper)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The current screen is cleared before the base setup runs. After that, a screen is
        // tracked only when the screen type maps to a registration screen, and a null mapping is
        // skipped.
        analyticsHelper.currentScreen = null
        super.onViewCreated(view, savedInstanceState)
        val screen = viewModel.screenType.toRegistrationScreen()
        screen?.let {
            analyticsHelper.trackNamedScreen(it)
        }
    }
}
