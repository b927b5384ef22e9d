/*
 * Runs the chip purchase screen, where the user picks a table by scanning its QR code and sets an
 * amount either with preset buttons or by typing. User input goes to BeltaZaChipsViewModel, and
 * the fragment redraws from the single screenValue LiveData that the view model emits back. The
 * field's format depends on focus: while it is focused the amount shows as a whole number, and
 * when it loses focus it shows two decimals. Submitting stores the purchase data in the view model
 * and then opens the confirmation screen.
 */
package au.com.belsato.crma.wallet.ui.purchase.chips

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.deposit.depositFundsRoute
import app.links.setHostEnabled
import app.util.setClickableLinks
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.WalletScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.FragmentBeltaZaChipsBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.extensions.show2
import au.com.belsato.crma.utility.showSimpleDialog
import au.com.belsato.crma.view.ToolbarStyle
import java.util.Locale

class BeltaZaChipsFragment : BaseBeltaZaChipsFragment<FragmentBeltaZaChipsBinding>(FragmentBeltaZaChipsBinding::inflate) {
    private val analyticsHelper = AnalyticsHelperBase()

    private val viewModel: BeltaZaChipsViewModel by viewModels()

    /**
     * Focus is cleared before the view model changes, so the observer renders the new value with
     * two decimals; the tracked action is a dollar sign followed by the amount, such as "$25" for
     * the 25 button.
     */
    private fun applyAmount(amount: Int) {
        binding.requestAmountValue.clearFocus()
        analyticsHelper.trackAction("$$amount")
        viewModel.addAmount(amount)
    }

    /**
     * The listener is registered before the scanner opens so its result reaches this fragment, and
     * it is registered again on every scan; a bundle without "qr_key_result" passes null to the
     * view model.
     */
    private fun navigateToQrScanner() {

        setFragmentResultListener("KEY_RESULT_REQUEST_FRAGMENT") {
            key, bundle ->
            if (key == "KEY_RESULT_REQUEST_FRAGMENT") {
                val result = bundle.getString("qr_key_result")
                viewModel.setScannedTableValues(result)
            }
        }
        // Clears any earlier QR error before the new scan so the view model does not keep
        // reporting the old one.
        viewModel.clearQrCodeError()
        navigator.openQrScanner()
    }

    /*
     * Parses the amount from the field to double,
     * converting ($amount.00) to ($amount) first.
     */
    private fun parseAmount(string: Editable) : Double {
        // For example, "20.00" becomes "20" and then 20.0, while text that is not a number, such
        // as an empty field, gives 0.0.
        return try {
            string.toString().replace(".00", "" ).toDouble()
        } catch(e: NumberFormatException) {
            0.0
        }
    }

    private fun showInvalidQrDialog() {
        val analytics = AnalyticsHelperBase()
        analytics.trackNamedScreen(WalletScreen.QrCodeCapture().withArguments("invalid_qr_code"))
        showSimpleDialog(
            getString(R.string.wallet_invalid_qr_code_title),
            getString(R.string.wallet_invalid_qr_code_message),
            positive = getString(R.string.common_try_again),
            negative = getString(R.string.common_cancel)
        ) { selected, buttonText ->
            analytics.trackAction(buttonText)
            // Only the retry button reopens the scanner; cancel just records the button text.
            if (selected) {
                navigateToQrScanner()
            }
        }
    }
    override fun onPause() {
        // Dropping focus here switches the field to its unfocused length filter and two-decimal
        // display before the screen pauses.
        binding.requestAmountValue.clearFocus()
        super.onPause()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackNamedScreen(WalletScreen.PurchaseChipsSelection())
        with(binding) {

            toolbar.getBuilder()
                .setTitle(getString(R.string.wallet_purchase_toolbar_header))
                .setStyle(ToolbarStyle.Default)
                .setBackListener {
                    analyticsHelper.trackAction("back")
                    findNavController().popBackStack()
                }
                .setNavigationListener {
                    findNavController().popBackStack()
                }
                .build()

            tableNumberScanButton.setDebouncedClickListener {
                // scan the table number qr code manually
                analyticsHelper.trackAction("qr_code_recapture")
                navigateToQrScanner()
            }

            // Any IME action other than none commits the typed amount; returning false leaves the
            // event unconsumed, so the keyboard's default handling still runs.
            requestAmountValue.setOnEditorActionListener { v, actionId, event ->
                if (actionId and EditorInfo.IME_MASK_ACTION != EditorInfo.IME_NULL) {
                    viewModel.setAmount(parseAmount( requestAmountValue.text ))
                    binding.rootContainer.clearFocus()
                    analyticsHelper.trackAction("request_amount_filled")
                }
                false
            }

            requestAmountValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // While editing, input is limited to 10 characters, and the formatted
                    // unfocused text gets 14.
                    binding.requestAmountValue.filters = arrayOf(InputFilter.LengthFilter(10))
                    // A zero amount shows as an empty field to type into, instead of "0.00".
                    if (viewModel.screenValue.value?.requestAmountValue == 0.0) {
                        binding.requestAmountValue.setText("")
                    } else { // ex: "20.00" becomes "20"
                        binding.requestAmountValue.setText(binding.requestAmountValue.text.toString().replace(".00", ""))
                    }
                } else {
                    binding.requestAmountValue.filters = arrayOf(InputFilter.LengthFilter(14))
                }
            }

            requestAmountClearButton.setDebouncedClickListener {
                viewModel.setAmount( 0.0)
            }

            submitButton.setDebouncedClickListener {
                analyticsHelper.trackAction(it.getTextOrEmpty())
                viewModel.setPurchaseChipsData()
                navigator.openPurchaseConfirmation()
            }
            purchaseChips25.setDebouncedClickListener { applyAmount(25) }
            purchaseChips50.setDebouncedClickListener { applyAmount(50) }
            purchaseChips100.setDebouncedClickListener { applyAmount(100) }
            purchaseChips1000.setDebouncedClickListener { applyAmount(1000) }
            purchaseChips5000.setDebouncedClickListener { applyAmount(5000) }

            depositFundsButton.text = depositFundsButton.context.getString(R.string.wallet_purchase_deposit_funds)

            depositFundsButton.setClickableLinks(
                Pair(
                    depositFundsButton.context.getString(R.string.wallet_purchase_deposit_funds_span),
                    View.OnClickListener { navigator.openDepositFunds(depositFundsRoute()) }
                )
            )
            // Every emission redraws the whole screen, and the loading flag is passed straight to
            // setHostEnabled.
            viewModel.screenValue.observe(viewLifecycleOwner) {
                this@BeltaZaChipsFragment.setHostEnabled(it.isLoading)
                binding.tableNumberValue.setText(it.tableValues.displayText())
                // While the user types, the value shows with no decimals, for example 25.0 as
                // "25", and the cursor moves to the end so typing continues after it.
                if (binding.requestAmountValue.hasFocus()) {
                    if (it.requestAmountValue == 0.0) {
                        binding.requestAmountValue.setText("")
                    } else {
                        binding.requestAmountValue.setText(String.format(Locale.UK, "%1.0f", it.requestAmountValue))
                    }
                    binding.requestAmountValue.setSelection(binding.requestAmountValue.length())

                }else {
                    // When the field is not focused, 25.0 shows as "25.00", with the UK locale
                    // fixing the decimal separator.
                    binding.requestAmountValue.setText(String.format(Locale.UK, "%1.2f", it.requestAmountValue))
                }
                // For example, 1234.5 shows as "$1234.50".
                binding.availableFundsValue.setText(String.format(Locale.UK, "$%1.2f", it.availableFundsValue))
                when (it.amountMessage) {
                    WalletRequestAmountMessageState.InitialState -> {
                        showHelper(isInit = true, "")
                    }

                    WalletRequestAmountMessageState.InsufficientState -> {
                        showHelper(isInit = false, getString(R.string.wallet_insufficient_balance))
                    }

                    WalletRequestAmountMessageState.IncrementErrorState -> {
                        showHelper(isInit = false, getString(R.string.wallet_only_increments_of_5))
                    }
                    WalletRequestAmountMessageState.ApiError -> {
                        // An API error skips the inline helper and is handed to the navigator.
                        navigator.showApiError()
                    }
                }

                // The QR state is consumed once, so a later emission of the same state does not
                // show the invalid-code dialog or log the valid-code screen again.
                it.qrCodeState.getContentIfNotHandled()?.let {
                        qrCodeState -> when (qrCodeState) {
                    WalletRequestQrCodeState.WrongQrCode -> {
                        showInvalidQrDialog()
                    }
                    WalletRequestQrCodeState.ValidQrCode -> {
                        AppCoordinator.instance().analytics().trackScreen(WalletScreen.QrCodeCapture().withArguments("valid_qr_code"))
                    }
                }
                }

                // peekContent reads the QR state without consuming it, so the button stays enabled
                // across emissions. All three conditions must hold: no amount message, a valid QR
                // code and an amount above zero.
                submitButton.isEnabled =
                    it.amountMessage == WalletRequestAmountMessageState.InitialState && it.qrCodeState.peekContent() == WalletRequestQrCodeState.ValidQrCode
                            && it.requestAmountValue > 0.0

            }

            // Default load balance value or selected value
            viewModel.loadBalanceValue()
        }
    }

    /**
     * In the initial state the warning icon takes the hyperlink colour and the error layout is
     * hidden, leaving the text unchanged; any other state turns the icon red, shows the layout and
     * sets the message.
     */
    private fun FragmentBeltaZaChipsBinding.showHelper(
        isInit: Boolean,
        text: String
    ) {
        if (isInit) {
            requestWarningIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hyperlink))
            gone(amountErrorLayout)
        } else {
            requestWarningIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.error_red_dark))
            show2(amountErrorLayout)
            requestWarningText.text = text
        }
    }
}
