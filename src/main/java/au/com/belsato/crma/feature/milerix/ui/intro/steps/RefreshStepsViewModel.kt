/*
 * Supplies the reverification steps content and fetches the verification token for the fragment.
 * Screen rows come from a cold flow that builds a fixed list of localized rows. makeToken reports
 * its progress through state, which stays null until the first request.
 */
package au.com.belsato.crma.feature.milerix.ui.intro.steps

import androidx.lifecycle.viewModelScope
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.utility.AsyncResult
import app.verify.endpoints.RefreshDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.signup.model.AdditionalRow
import app.timer2.UserRepository
import viewmodel2.ScreenViewModel

class RefreshStepsViewModel(
    private val dataGateway: RefreshDataSource,
    private val userRepository: UserRepository
) : ScreenViewModel() {

    /**
     * Cold flow: each collector runs buildItems again, so the localized text is looked up at
     * collection time.
     */
    private val itemsFlow: Flow<List<AdditionalRow>> = flow {
        emit(buildItems())
    }

    /**
     * Null means no request has started yet, and the fragment ignores it.
     */
    private val _state = MutableStateFlow<AsyncResult<String>?>(null)
    val state: StateFlow<AsyncResult<String>?> = _state

    override fun getScreenState(): Flow<List<AdditionalRow>> =
        itemsFlow

    /**
     * Five rows in order: a heading, a sub-header, two step headlines each with its content, and a
     * footer.
     */
    private fun buildItems(): List<AdditionalRow> {
        return listOf(
            AdditionalRow.StepH4(null, "LET’S GET  REACQUAINTED"),
            AdditionalRow.BodyNormalWithHtml(ContentKey.IDVReVStepsSubHeader.localized()),
            AdditionalRow.Headline2(
                ContentKey.IDVReVStepsStepOneHeader.localized(),
                ContentKey.IDVReVStepsStepOneContent.localized()
            ),
            AdditionalRow.Headline2(
                ContentKey.IDVReVStepsStepTwoHeader.localized(),
                ContentKey.IDVReVStepsStepTwoContent.localized()
            ),
            AdditionalRow.BodyNormalWithHtml(ContentKey.IDVReVStepsFooter.localized())
        )
    }

    /**
     * Each call launches its own coroutine and earlier calls are not cancelled, so repeated calls
     * can overlap.
     */
    fun makeToken() {
        viewModelScope.launch {
            _state.emit(AsyncResult.Loading())
            val result = dataGateway.getPrinovoToken()
            result.onSuccess {
                // A null token becomes an empty string, so Success always carries a non-null
                // value.
                _state.emit(AsyncResult.Success(it.orEmpty()))
            }
            result.onFailure {
                // The error is reported to analytics before Failure is emitted.
                ErrorAnalytics.reportErrorWithDefaults(it)
                _state.emit(AsyncResult.Failure(it))
            }
        }
    }
}
