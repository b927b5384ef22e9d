/*
 * Prepares data for the sign-up onboarding screen and exposes the result through itemsLiveData.
 * prepareData first publishes Loading. It then starts the AML-list load and the bearer-token fetch
 * as two concurrent async jobs in viewModelScope, and when both finish it posts either Success
 * carrying the token or Failure. hasQueries reads the "queries" entry of the SavedStateHandle
 * through a DeepLinkQueryHelper.
 */
package au.com.belsato.crma.feature.signup.ui.introduction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.feature.signup.domain.SessionPrepareUseCase
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import au.com.belsato.crma.utility.AsyncResult
import app.content.model2.AmlListProvider
import app.content.model2.AmlRemoteApi
import app.content.model2.ScreenEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SignupOnboardingViewModel(val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Lazy, so the "queries" entry is read and wrapped only on the first hasQueries call.
     */
    private val queryHelper by lazy { DeepLinkQueryHelper(savedStateHandle.get<String>("queries")) }

    private val _itemsLiveData = MutableLiveData<AsyncResult<String>>()
    val itemsLiveData: LiveData<AsyncResult<String>> = _itemsLiveData

    private val amlApiUseCase = AmlRemoteApi(AppCoordinator.agent.apiService(), AmlListProvider)
    private val prepareSessionUseCase by lazy { SessionPrepareUseCase() }

    // Loads the AML lists and the session token in parallel; success needs both.
    fun prepareData() {
        // Set synchronously with value, so observers see Loading before either job starts, while
        // the later results arrive through postValue from the coroutine.
        _itemsLiveData.value = AsyncResult.Loading(null)

        viewModelScope.launch {
            val collectionAmlCall = async {
                amlApiUseCase.loadAmlLists()
            }

            val tokenCall = async {
                prepareSessionUseCase.getBearerToken()
            }

            // Both jobs are already running, so awaiting the token first does not serialise them;
            // the total wait is set by the slower call.
            val token = tokenCall.await()
            val amlLists = collectionAmlCall.await()

            // Success needs a non-null token and an AML result equal to
            // ScreenEvent.ActiveEvent.INSTANCE; a null token with a good AML result, or any other
            // AML result, posts Failure(null).
            if (token != null && amlLists == ScreenEvent.ActiveEvent.INSTANCE) {
                _itemsLiveData.postValue(AsyncResult.Success(token))
            } else {
                _itemsLiveData.postValue(AsyncResult.Failure(null))
            }
        }
    }

    fun hasQueries(): Boolean {
        return queryHelper.isDeepLinkEvent()
    }
}
