/*
 * Backs a chip-purchase screen. It keeps three pieces of state in separate flows: the requested
 * amount, the fetched available balance, and the table values parsed from a scanned QR code. These
 * are combined into one screen state exposed as LiveData. Amount changes and a successful balance
 * load both end in launchStatusCheck, which rebuilds the validation message from the current
 * request and balance. setPurchaseChipsData copies the last valid table values and the requested
 * amount into the stored wallet data, so it uses whatever was set before it runs.
 */
package au.com.belsato.crma.wallet.ui.purchase.chips

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.wallet.domain.repository.WalletBalanceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import qrscan.QrCodeParser
import state.QrCodeState
import app.wallet.chip.WalletPChipScreenState
import table.TableValue
import wallet.WalletDataSource
import kotlin.random.Random

class BeltaZaChipsViewModel(
    private val balanceRepository: WalletBalanceRepository,
    private val dataRepository: WalletDataSource
) : BaseViewModel() {

    /**
     * Every action changes this through copy, so fields an action doesn't touch keep their
     * previous values.
     */
    private val _screenValue = MutableStateFlow(WalletPChipScreenState())
    val screenValue: LiveData<WalletPChipScreenState> = _screenValue.asLiveData()

    private val _tableValues = MutableStateFlow(TableValue())
    /**
     * Null means nothing has been entered yet, and that shows the initial message rather than an
     * error.
     */
    private val _requestAmount = MutableStateFlow<Double?>(null)
    private val _availableAmount = MutableStateFlow(0.0)

    /**
     * Reads the latest flow values. It also sets isLoading false, which ends the spinner started
     * by loadBalanceValue. The random id makes the new state differ from the previous one even
     * when every other field matches.
     */
    private fun launchStatusCheck() {
        launchCoroutine {
            _screenValue.update {
                it.copy(
                    id = Random.nextInt(),
                    isLoading = false,
                    requestAmountValue = _requestAmount.value ?: 0.0,
                    availableFundsValue = _availableAmount.value,
                    amountMessage = amountStatus(_requestAmount.value, _availableAmount.value),
                )
            }
        }
    }

    private fun amountStatus(
        requestAmount: Double?,
        fundAmount: Double
    ): WalletRequestAmountMessageState {
        // Order matters. A request of 12 with a balance of 10 gives InsufficientState, while 12
        // with 50 gives IncrementErrorState. The negated comparison also treats a NaN request as
        // insufficient.
        return when {
            requestAmount == null -> WalletRequestAmountMessageState.InitialState
            !(requestAmount <= fundAmount) -> WalletRequestAmountMessageState.InsufficientState
            !hasValidIncrement(requestAmount) -> WalletRequestAmountMessageState.IncrementErrorState
            else -> WalletRequestAmountMessageState.InitialState
        }
    }

    // Requested amounts must be non-zero multiples of 5
    private fun hasValidIncrement(requestAmount: Double): Boolean {
        // For example, 25.0 passes while 0.0 and 22.5 fail. Negative multiples such as -5.0 also
        // pass.
        return requestAmount != 0.0 && requestAmount % 5 == 0.0
    }

    fun clearQrCodeError() {
        launchCoroutine {
            _screenValue.update {
                it.copy(
                    qrCodeState = QrCodeState(WalletRequestQrCodeState.NoQrCode)
                )
            }
        }
    }

    /**
     * A null or blank result keeps the previously parsed table values. An unparseable code clears
     * the displayed values, but _tableValues keeps the last valid scan.
     */
    fun setScannedTableValues(result: String?) {
        launchCoroutine {
            val hasValue = !result.isNullOrBlank()
            if (hasValue) {
                val parser = QrCodeParser()
                val tableValue = parser.parse(result)
                if (tableValue != null) {
                    _tableValues.update { tableValue }
                    _screenValue.update {
                        it.copy(
                            tableValues = _tableValues.value,
                            qrCodeState = QrCodeState(WalletRequestQrCodeState.ValidQrCode)
                        )
                    }
                } else {
                    _screenValue.update {
                        it.copy(
                            tableValues = TableValue(),
                            qrCodeState = QrCodeState(WalletRequestQrCodeState.WrongQrCode)
                        )
                    }
                }
            } else {
                _screenValue.update {
                    it.copy(
                        tableValues = _tableValues.value,
                        qrCodeState = QrCodeState(WalletRequestQrCodeState.NoQrCode)
                    )
                }
            }
        }
    }

    fun setAmount(amount: Double) {
        launchCoroutine {
            _requestAmount.update { amount }
            launchStatusCheck()
        }
    }

    fun addAmount(amount: Int) {
        launchCoroutine {
            // With no amount entered yet, adding 5 gives 5.0.
            val total = (_requestAmount.value ?: 0.0) + amount
            _requestAmount.update { total }
            launchStatusCheck()
        }
    }

    /**
     * Whichever branch runs clears the loading flag: launchStatusCheck on success, applyApiError
     * on failure.
     */
    fun loadBalanceValue() {
        launchCoroutine {
            _screenValue.update { it.copy(isLoading = true) }
            val wallet = dataRepository.fetchWalletData()
            val upn = wallet.upn
            val balanceResult = balanceRepository.fetchBalance(upn)
            // Failure is detected from the exception, so getOrThrow below runs only on success.
            val throwable = balanceResult.exceptionOrNull()
            if (throwable == null) {
                val balance = balanceResult.getOrThrow()
                _availableAmount.update { balance.amount }
                launchStatusCheck()
            } else {
                applyApiError()
            }
        }
    }

    private fun applyApiError() {
        _screenValue.update {
            it.copy(isLoading = false, amountMessage = WalletRequestAmountMessageState.ApiError)
        }
    }

    /**
     * Before any valid scan, the table fields come from the default TableValue(). An unset amount
     * is stored as 0.0.
     */
    fun setPurchaseChipsData() {
        launchCoroutine {
            val data = dataRepository.fetchWalletData()
            val tables = _tableValues.value
            val purchaseAmount = _requestAmount.value ?: 0.0
            val result = data.copy(
                pitNumber = tables.pitNumber,
                siteId = tables.siteId,
                upn = tables.upn,
                locationId = tables.tableId,
                tableNo = tables.displayText(),
                requestAmount = purchaseAmount
            )
            dataRepository.updateWalletData(result)
        }
    }
}
