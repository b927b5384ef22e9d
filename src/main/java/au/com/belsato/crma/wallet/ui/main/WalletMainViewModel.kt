/*
 * Drives the wallet main screen from a single biometric-auth state flow. The flow's value is
 * turned into both the auth contract's LiveData and the screen's list of cells. The auth flow
 * pushes results in through setAuthState, dismiss starts a timer that locks the screen again, and
 * reset cancels that timer. At construction it also writes the member's id and name into the
 * repository's wallet data.
 */
package au.com.belsato.crma.wallet.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import au.com.belsato.crma.R
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.wallet.domain.enums.WalletMainActions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.model2.MemberName
import app.member.profile.MemberProfile
import rewards.cells.RewardsCell
import app.wallet.WalletMainScreenState
import app.util.TimeUtils
import state.QrCodeState
import ui.UiText
import app.wallet.auth.WalletAuthContract
import wallet.WalletDataSource
import timber.log.Timber
import kotlinx.coroutines.Dispatchers

class WalletMainViewModel(
    private val dataRepository: WalletDataSource,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), WalletAuthContract {

    private val userManager: MemberProfile = AppCoordinator.services().memberProfile()
    private val provideCashlessSydney = AppCoordinator.services().remoteConfig().cashlessSydney
    private val memberName: MemberName? = userManager.getPreferences()
    private var walletAuthJob: Job? = null
    /**
     * Every screen update comes from this one flow. It starts at RunBio, so the screen shows no
     * cells until the auth flow reports a result.
     */
    private val _bioAuthState = MutableStateFlow(WalletAuthState.RunBio)
    override fun authStateLiveData(): LiveData<QrCodeState> = bioAuthState
    /**
     * Wraps each auth state in a QrCodeState for observers of the auth contract. asLiveData
     * collects the flow only while the LiveData is observed.
     */
    private val bioAuthState = _bioAuthState.map {
        QrCodeState(it)
    }.asLiveData()
    /**
     * RunBio maps to an empty list, which hides all wallet content. BioError maps to the error
     * header, a divider and the retry/exit pair. LoadContent maps to the link cells.
     */
    val screenState = _bioAuthState.map {
        QrCodeState(WalletMainScreenState(items =
            when(it){
                WalletAuthState.RunBio -> { emptyList() }
                WalletAuthState.BioError -> {
                    buildBioErrorItems()
                }
                WalletAuthState.LoadContent -> {
                    buildLinkItems()
                }
            }
        ))
    }.asLiveData()

    init {
        // The repository is given the saved state handle first. Then the fetch, copy and update
        // run in a coroutine.
        dataRepository.observeWalletData(savedStateHandle)

        // Stores the member's id and name details with the wallet data
        launch {
            // A missing member id and missing name parts are stored as empty strings rather than
            // null.
            val walletData = dataRepository.fetchWalletData().copy(upn = getUserNameOrEmpty(),
                firstName = memberName?.firstName ?: "",
                preferredFirstName = memberName?.preferredFirstName ?: "",
                lastName = memberName?.lastName ?: "",
                title = memberName?.title ?: "")

            dataRepository.updateWalletData(walletData)
        }
    }

    // Locks the wallet again once the configured delay has passed
    override fun dismiss() {
        // Cancelling first means each dismiss restarts the countdown instead of stacking timers.
        // With a 30-second delay, the state returns to RunBio 30 seconds after the last dismiss,
        // which empties the screen.
        walletAuthJob?.cancel()
        walletAuthJob = viewModelScope.launch(Dispatchers.IO) {
            delay(TimeUtils.secondsToMillis(biometricCheckDelay()))
            Timber.e("Wallet auth timer UP! UI blocked!")
            _bioAuthState.value = WalletAuthState.RunBio
        }
    }

    /**
     * LoadContent shows the link cells and BioError shows the error cells. The new value reaches
     * both LiveData streams.
     */
    override fun setAuthState(state: WalletAuthState) {
        _bioAuthState.value = state
    }

    /**
     * Stops a pending lock without changing the current state, so an unlocked screen stays
     * unlocked.
     */
    override fun reset() {
        walletAuthJob?.cancel()
    }

    fun buildDeviceSecurityItems(): List<RewardsCell> {
        val items = mutableListOf<RewardsCell>()
        items.add(
            RewardsCell.Header(
                UiText.LiteralText("Device security required."),
                UiText.LiteralText("It looks like you’ve disabled device security. To access this section of the app, please enable device security in your settings.\n\nOnce you’ve updated your settings, you’ll be able to securely access this section and use additional features!")
            )
        )
        items.add(RewardsCell.Divider12)
        // getActionLabel has no label for WalletActionSettings, so this button returns null there.
        items.add(
            RewardsCell.ButtonFilled(
                name = UiText.LiteralText("Go to Settings"),
                actions = WalletMainActions.WalletActionSettings
            )
        )
        return items
    }

    private fun buildBioErrorItems(): MutableList<RewardsCell> {
        val items = mutableListOf<RewardsCell>()
        items.add(
            RewardsCell.Header(
                UiText.LiteralText("Biometrics verification required."),
                UiText.LiteralText("To access this feature, biometric verification is necessary. You cannot proceed without completing the verification.\n\nPlease try again.")
            )
        )
        items.add(RewardsCell.Divider12)
        // getActionLabel does not look inside TwoButtons, so a cell of this kind gets no analytics
        // label from it.
        items.add(
            RewardsCell.TwoButtons(
                RewardsCell.ButtonFilled(
                    name = UiText.LiteralText("Try again"),
                    actions = WalletMainActions.WalletActionRetryBio
                ), RewardsCell.ButtonOutline(
                    UiText.LiteralText(" Exit Wallet"),
                    actions = WalletMainActions.WalletActionExitBio
                )
            )
        )
        return items
    }

    private fun biometricCheckDelay(): Int {
        // The remote config object is captured at construction. This property is read each time a
        // timer starts.
        return provideCashlessSydney.biometricCheckDelay
    }

    private fun isCashlessEnabled(): Boolean {
        return provideCashlessSydney.enableBeltaZaChipsOption
    }

    private fun buildLinkItems(): MutableList<RewardsCell> {
        val items = mutableListOf<RewardsCell>()
        items.add(
            RewardsCell.Header(
                UiText.LiteralText(ContentKey.WalletMainLinksHeader.value),
                UiText.LiteralText(ContentKey.WalletMainLinksContent.value)
            )
        )
        // The purchase-chips option needs the remote flag on and the member to lack the "Crown
        // Sydney" flag. For example, flag on and member flagged means it is hidden, while flag on
        // and member not flagged means it is shown.
        items.add(RewardsCell.MainButtons(isPurchaseChipsShown = isCashlessEnabled() && !hasSydneyVenue()))
        // getActionLabel maps this action to "account_dashboard".
        items.add(
            RewardsCell.ButtonFilled(
                UiText.ResourceText(R.string.wallet_account_dashboard_button),
                actions = WalletMainActions.WalletActionDashboard
            )
        )
        items.add(RewardsCell.Divider12)
        items.add(
            RewardsCell.Header(
                UiText.LiteralText(ContentKey.WalletMainSafePlayHeader.value),
                UiText.LiteralText(ContentKey.WalletMainSafePlayContent.value)
            )
        )
        // getActionLabel maps this action to "crown_playsafe".
        items.add(
            RewardsCell.ButtonOutline(
                UiText.LiteralText(ContentKey.WalletMainSafePlayButton.value),
                actions = WalletMainActions.WalletActionPlaySafe
            )
        )
        return items
    }

    private fun getUserNameOrEmpty(): String {
        // A null member id becomes an empty string, which the init block stores as upn.
        return userManager.getMemberId() ?: ""
    }

    private fun hasSydneyVenue(): Boolean {
        return userManager.hasFlag("Crown Sydney")
    }
}
