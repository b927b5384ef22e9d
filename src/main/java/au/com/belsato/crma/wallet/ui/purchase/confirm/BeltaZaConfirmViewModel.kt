/*
 * Builds a chip purchase confirmation screen and turns the purchase result into a navigation
 * event. refresh reads the table number and requested amount from the wallet data source on the IO
 * dispatcher and publishes a list of cells through a state flow, which is exposed as LiveData.
 * makeChipsPurchase sets a loading flag and calls the buy-in repository off the main thread. It
 * then switches to Main, clears the flag and maps the result to a direction sent through
 * navigation. Both paths write the same screen-state flow.
 */
package au.com.belsato.crma.wallet.ui.purchase.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import au.com.belsato.crma.R
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.wallet.domain.enums.BeltaZaConfirmAction
import au.com.belsato.crma.wallet.domain.enums.BeltaZaConfirmDirection
import au.com.belsato.crma.wallet.domain.repository.WalletBuyInRepository
import result.WalletBuyInResult
import rewards.cells.RewardsCell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.refresh.Refreshable
import app.refresh.BeltaZaCommonScreenData
import state.QrCodeState
import ui.UiText
import wallet.WalletDataSource
import java.util.Locale

class BeltaZaConfirmViewModel(
    private val buuInRepository: WalletBuyInRepository,
    private val dataRepository: WalletDataSource,
) : BaseViewModel(), Refreshable {

    /**
     * LiveData keeps the last direction, so an observer that subscribes again receives the same
     * QrCodeState again.
     */
    private val _navigation = MutableLiveData<QrCodeState>()
    val navigation: LiveData<QrCodeState> = _navigation

    private fun navigateToDirection(direction: BeltaZaConfirmDirection) {
        // Setting LiveData.value must happen on the main thread, which is why checkForResponse
        // switches to Dispatchers.Main before it calls this.
        _navigation.value = QrCodeState(direction)
    }

    fun makeChipsPurchase() {
        // The flag is set synchronously, before the coroutine starts, so the UI can show loading
        // before the buy-in call begins.
        _itemsLiveData.update { it.copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val response = buuInRepository.buyIn()

            checkForResponse(response)
        }
    }

    private suspend fun checkForResponse(response: WalletBuyInResult) {
        // Navigate from the ViewModel on the Main dispatcher
        withContext(Dispatchers.Main) {
            // isProcessing is checked first, so any code is ignored while a request is processing.
            // For example, isProcessing false with code "1158" yields InsufficientBalance, and any
            // unlisted code yields GenericError.
            val direction = when {
                response.isProcessing -> { BeltaZaConfirmDirection.RequestProcessing }
                else -> {
                    when (response.code) {
                        "1157" -> { BeltaZaConfirmDirection.ProgramPlay }
                        "1158" -> { BeltaZaConfirmDirection.InsufficientBalance }
                        "1156" -> { BeltaZaConfirmDirection.TableClosed }
                        else -> BeltaZaConfirmDirection.GenericError
                    }
                }
            }
            // The loading flag is cleared before the navigation event is emitted.
            _itemsLiveData.update { it.copy(isLoading = false) }
            navigateToDirection(direction)
        }
    }

    private val _itemsLiveData = MutableStateFlow(BeltaZaCommonScreenData())
    /**
     * asLiveData emits the flow's current value to each new observer, so observeState returns the
     * latest screen state.
     */
    private val itemsLiveData: LiveData<BeltaZaCommonScreenData> = _itemsLiveData.asLiveData()

    override fun observeState(): LiveData<BeltaZaCommonScreenData> = itemsLiveData

    override fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {

            val tableNo = dataRepository.fetchWalletData().tableNo
            val requestAmount = dataRepository.fetchWalletData().requestAmount
            // Locale.UK fixes the decimal separator to a dot, so 12.5 becomes "$12.50".
            val requestAmountFormatted = String.format(Locale.UK,"$%.2f", requestAmount)

            _itemsLiveData.update {
                val items = listOf(
                    RewardsCell.Header(
                        title = UiText.ResourceText(R.string.wallet_confirm_chip_purchase_request),
                        body = UiText.ResourceText(R.string.wallet_confirm_chip_purchase_request_body)
                    ),
                    RewardsCell.SectionName(
                        name = UiText.ResourceText(R.string.wallet_chip_request_details)
                    ),
                    RewardsCell.TwoRow(
                        fieldName = UiText.ResourceText(R.string.wallet_table_number),
                        value =  UiText.LiteralText(tableNo)
                    ),
                    RewardsCell.TwoRow(
                        fieldName = UiText.ResourceText(R.string.wallet_chip_request_amount),
                        value =  UiText.LiteralText(requestAmountFormatted)
                    ),
                    RewardsCell.ButtonFilled(
                        name = UiText.ResourceText(R.string.common_confirm),
                        actions = BeltaZaConfirmAction.Confirm
                    )
                )

                // The lambda ignores the previous state and returns a new object, so fields set
                // earlier, such as isLoading, are not copied.
                BeltaZaCommonScreenData(itemsLiveData = items)
            }
        }
    }
}
