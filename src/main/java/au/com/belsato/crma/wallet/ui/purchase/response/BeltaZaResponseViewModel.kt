/*
 * Turns the purchase outcome passed in as a navigation argument into a list of UI cells for a
 * result screen, and names the matching analytics screen. The outcome is read once from the
 * SavedStateHandle when the view model is built, so refresh() and responseScreen() branch on the
 * same value for the life of the instance. refresh() picks one builder per outcome. Only the
 * processing outcome suspends to load wallet data from the repository before the list is
 * published. Observers receive the cells through observeState(), which exposes the state flow as
 * LiveData.
 */
package au.com.belsato.crma.wallet.ui.purchase.response

import purchaseresponse.BeltaZaResponseFragmentArgs
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.SavedStateHandle
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.WalletScreen
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.utility.formatUtcToLocal
import au.com.belsato.crma.wallet.domain.enums.BeltaZaConfirmDirection
import au.com.belsato.crma.wallet.domain.enums.BeltaZaResponseAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import rewards.cells.RewardsCell
import ui.UiText
import wallet.WalletDataSource
import app.refresh.Refreshable
import app.refresh.BeltaZaCommonScreenData

/**
 * As a Refreshable, this class produces screen content only when refresh() is called; the
 * constructor itself builds no cells.
 */
class BeltaZaResponseViewModel(
    private val dataRepository: WalletDataSource,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), Refreshable {

    // Received arguments
    private val responseArgs = BeltaZaResponseFragmentArgs.fromSavedState(savedStateHandle).response

    /**
     * The state starts as an empty BeltaZaCommonScreenData, so observers see no cells until
     * refresh() publishes a list.
     */
    private val _itemsLiveData = MutableStateFlow(BeltaZaCommonScreenData())
    /**
     * While it has active observers, this LiveData view collects the state flow and hands them the
     * latest screen data, including the empty initial value.
     */
    private val itemsLiveData = _itemsLiveData.asLiveData()

    /**
     * Each call returns the same LiveData instance, so all observers share one stream.
     */
    override fun observeState() = itemsLiveData

    /**
     * Puts a dollar sign before a whole amount and a fixed ".00" after it, so 25 becomes "$25.00".
     * The '$' is written as a character expression so that the string template does not read it as
     * the start of a variable.
     */
    private fun formatAmount(amount: Int): String {
        return "${'$'}$amount.00"
    }

    // Builds the cells for the received response type and publishes them
    override fun refresh() = launchCoroutine {

        // This when is used as an expression without an else branch, so the compiler requires
        // every BeltaZaConfirmDirection value to be listed here. A new direction must also be
        // added to responseScreen().
        val items: List<RewardsCell> = when (responseArgs) {

            BeltaZaConfirmDirection.TableClosed -> { tableClosedItems() }
            BeltaZaConfirmDirection.ProgramPlay -> { programPlayItems() }
            BeltaZaConfirmDirection.InsufficientBalance -> { insufficientBalanceItems() }
            BeltaZaConfirmDirection.GenericError -> { genericErrorItems() }
            BeltaZaConfirmDirection.RequestProcessing -> { buildRequestProcessingItems() }

        }

        // This line runs only after the chosen builder returns, so if the repository call in the
        // processing case throws, the previously published state stays in place.
        updateItems(items)
    }

    private fun tableClosedItems(): List<RewardsCell> {
        return listOf(
            RewardsCell.Header(
                title = UiText.ResourceText(R.string.wallet_table_is_closed_header),
                body = UiText.ResourceText(R.string.wallet_table_is_closed_body)
            ),
            RewardsCell.TwoButtons(
                RewardsCell.ButtonFilled(
                    name = UiText.ResourceText(R.string.wallet_response_scan_another_table),
                    actions = BeltaZaResponseAction.ScanAnotherTable
                ),
                RewardsCell.ButtonOutline(
                    name = UiText.ResourceText(R.string.common_close),
                    actions = BeltaZaResponseAction.Close

                )
            )
        )
    }

    private fun genericErrorItems(): List<RewardsCell> {
        return listOf(
            RewardsCell.Header(
                title = UiText.ResourceText(R.string.wallet_generic_screen_error_header),
                body = UiText.ResourceText(R.string.wallet_generic_screen_error_body)
            ),
            RewardsCell.ButtonOutline(
                name = UiText.ResourceText(R.string.common_close),
                actions = BeltaZaResponseAction.Close

            )
        )
    }

    private fun programPlayItems(): List<RewardsCell> {
        return listOf(
            RewardsCell.Header(
                title = UiText.ResourceText(R.string.wallet_purchase_error_header__purchase_unsuccessful),
                body = UiText.ResourceText(R.string.wallet_purchase_program_play_error_message)
            ),
            RewardsCell.ButtonFilled(
                name = UiText.ResourceText(R.string.common_close),
                actions = BeltaZaResponseAction.Close

            ) )
    }

    /**
     * Uses the same header title as programPlayItems(), but has a different body text and adds a
     * filled button for making another request.
     */
    private fun insufficientBalanceItems(): List<RewardsCell> {
        return listOf(
            RewardsCell.Header(
                title = UiText.ResourceText(R.string.wallet_purchase_error_header__purchase_unsuccessful),
                body = UiText.ResourceText(R.string.wallet_purchase_insufficient_funds_error_message)
            ),
            RewardsCell.TwoButtons(
                RewardsCell.ButtonFilled(
                    name = UiText.ResourceText(R.string.wallet_response_another_request),
                    actions = BeltaZaResponseAction.MakeAnotherRequest
                ),
                RewardsCell.ButtonOutline(
                    name = UiText.ResourceText(R.string.common_close),
                    actions = BeltaZaResponseAction.Close
                )
            )
        )
    }

    /**
     * This builder suspends on the repository, so it can only run inside the coroutine started by
     * refresh(). The table number fills both the header title and its span text. The details
     * section then shows rows for table, amount and local date-time. Here Close is the filled
     * button and the repeat request is the outline one, the reverse of the insufficient-balance
     * layout.
     */
    private suspend fun buildRequestProcessingItems(): List<RewardsCell> {

        // One fetch supplies every value used below, so all rows describe the same wallet data.
        val data = dataRepository.fetchWalletData()
        return listOf(
            RewardsCell.Header(
                title = UiText.ResourceText(
                    R.string.wallet_purchase_processing_header,
                    data.tableNo
                ),
                body = UiText.ResourceText(R.string.wallet_purchase_successful_message),
                titleSpan = UiText.ResourceText(
                    R.string.wallet_purchase_processing_header_holder,
                    data.tableNo
                ),

            ),
            RewardsCell.SectionName(
                name = UiText.ResourceText(R.string.wallet_chip_request_details),
            ),
            RewardsCell.TwoRow(fieldName = UiText.ResourceText(R.string.wallet_table_number),
                value = UiText.LiteralText(data.tableNo) ),
            RewardsCell.TwoRow(fieldName = UiText.ResourceText(R.string.wallet_amount),
                value = UiText.LiteralText(formatAmount(data.requestAmount.toInt())) ),
            RewardsCell.TwoRow(fieldName = UiText.ResourceText(R.string.wallet_date_time),
                value = UiText.LiteralText(formatUtcToLocal(data.timestamp)) ),

            RewardsCell.Divider12,
            RewardsCell.TwoButtons(
                RewardsCell.ButtonFilled(
                    name = UiText.ResourceText(R.string.common_close),
                    actions = BeltaZaResponseAction.Close
                ),
                RewardsCell.ButtonOutline(
                    name = UiText.ResourceText(R.string.wallet_response_another_request),
                    actions = BeltaZaResponseAction.MakeAnotherRequest
                )
            )
        )
    }

    /**
     * Builds a new state object from the list alone. Any other BeltaZaCommonScreenData
     * fields go back to their constructor defaults.
     */
    private fun updateItems(list: List<RewardsCell>) =
        _itemsLiveData.update { BeltaZaCommonScreenData( itemsLiveData = list ) }

    /**
     * Maps the stored outcome to an analytics screen object. Each branch creates a new non-null
     * instance.
     */
    fun responseScreen(): WalletScreen? {
        return when(responseArgs) {
            BeltaZaConfirmDirection.RequestProcessing -> WalletScreen.PurchaseProcessed()
            BeltaZaConfirmDirection.TableClosed -> WalletScreen.PurchaseTableClosed()
            BeltaZaConfirmDirection.InsufficientBalance -> WalletScreen.PurchaseInsufficientBalance()
            BeltaZaConfirmDirection.ProgramPlay -> WalletScreen.PurchaseProgramPlay()
           BeltaZaConfirmDirection.GenericError -> WalletScreen.PurchaseGeneral()
        }
    }
}
