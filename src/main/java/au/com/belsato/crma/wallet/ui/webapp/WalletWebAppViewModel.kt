/*
 * Fetches a wallet access token through the session repository, writes the returned tokens back to
 * the wallet data source, and publishes the outcome as an AccessTokenState observed through
 * LiveData. The request asks for a session keyed by the wallet's upn, then either stores the
 * tokens or flags an error. A reset clears the published state and the stored tokens before
 * requesting again.
 */
package au.com.belsato.crma.wallet.ui.webapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.wallet.domain.repository.WalletSessionRepository
import wallet.WalletDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import state.AccessTokenState

class WalletWebAppViewModel(
    private val sessionRepository: WalletSessionRepository,
    private val dataRepository: WalletDataSource
) : BaseViewModel() {

    /**
     * walletAccessToken exposes this flow as LiveData, so observers see each value set here.
     */
    private val _walletAccessToken = MutableStateFlow(AccessTokenState())
    val walletAccessToken: LiveData<AccessTokenState> = _walletAccessToken.asLiveData()

    fun requestWalletAccessToken() {
        launchRequest {
            val wallet = dataRepository.fetchWalletData()
            // A non-empty stored access token sends the stored refresh token and marks the result
            // as a refresh; an empty one sends null and also stores the new refresh token.
            val hasToken = wallet.walletAccessToken.isNotEmpty()

            sessionRepository.fetchSession(
                cartId = wallet.upn,
                refreshToken = if (hasToken) wallet.walletRefreshToken else null
            ).fold(
                onSuccess = { session ->
                    val resultToken = session.accessToken
                    if (hasToken) {
                        // Wallet data is read again so the copy starts from the latest stored
                        // values, not from the snapshot taken before the session call.
                        val latest = dataRepository.fetchWalletData()
                        dataRepository.updateWalletData(latest.copy(walletAccessToken = resultToken))
                        updateToken(token = resultToken, isRefresh = true)
                    } else {
                        val latest = dataRepository.fetchWalletData()
                        dataRepository.updateWalletData(
                            latest.copy(
                                walletRefreshToken = session.refreshToken,
                                walletAccessToken = resultToken
                            )
                        )
                        updateToken(token = resultToken, isRefresh = false)
                    }
                },
                onFailure = { failure ->
                    setTokenError(failure)
                }
            )
        }
    }

    fun resetSessionCredentials() {
        clearToken()
        launchRequest {
            val wallet = dataRepository.fetchWalletData()
            // Blanking both tokens makes the following request take the path that sends no refresh
            // token.
            dataRepository.updateWalletData(wallet.copy(walletRefreshToken = "", walletAccessToken = ""))
            withContext(Dispatchers.Main) {
                requestWalletAccessToken()
            }
        }
    }

    private fun updateToken(token: String, isRefresh: Boolean) {
        var prior: AccessTokenState
        // Retries until compareAndSet succeeds, so a concurrent write is not overwritten and
        // fields left out of the copy are kept.
        do {
            prior = _walletAccessToken.value
            val updated = prior.copy(
                token = token,
                isLoading = false,
                isRefresh = isRefresh,
                hasError = false
            )
        } while (!_walletAccessToken.compareAndSet(prior, updated))
    }

    private fun setTokenError(error: Throwable) {
        var prior: AccessTokenState
        do {
            prior = _walletAccessToken.value
            // The previous token is kept while the error is flagged.
            val updated = prior.copy(
                isLoading = false,
                isRefresh = null,
                hasError = true
            )
        } while (!_walletAccessToken.compareAndSet(prior, updated))
    }

    private fun clearToken() {
        // Replaces the whole state with the default, unlike the copy-based updates.
        _walletAccessToken.value = AccessTokenState()
    }
}
