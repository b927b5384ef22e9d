/*
 * Turns checks states from the user repository into display rows and a confirmation state.
 * Collection starts in init within viewModelScope; each GarmeDexState yields a title row plus one
 * error row per error text, published through the screen state flow and then posted to
 * confirmationState. A bearer token can also be fetched into token, and the second-attempt flag is
 * passed on to the repository.
 */
package au.com.belsato.crma.feature.milerix.ui.upload.checks.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.signup.model.AdditionalRow
import app.timer2.UserRepository
import app.verify.endpoints.RefreshDataSource
import au.com.belsato.crma.R
import au.com.belsato.crma.feature.milerix.ui.upload.checks.RefreshCheckState
import au.com.belsato.crma.feature.signup.domain.SessionPrepareUseCase
import feature.idvcheck.GarmeDexState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import viewmodel2.ScreenViewModel

class RefreshCheckErrorViewModel(
    private val dataSource: RefreshDataSource,
    val userRepository: UserRepository
) : ScreenViewModel() {

    /**
     * Stays empty until the first GarmeDexState arrives.
     */
    private val _itemsFlow = MutableStateFlow<List<AdditionalRow>>(emptyList())
    /**
     * Read-only view of the row list; each emission replaces the whole list.
     */
    override fun getScreenState() = _itemsFlow.asStateFlow()

    private val _confirmationState = MutableLiveData<RefreshCheckState>()
    val confirmationState: LiveData<RefreshCheckState> = _confirmationState

    init {
        // Builds the title and error rows for every error state the repository reports
        viewModelScope.launch {
            // Only GarmeDexState values are handled; any other auth state is ignored, so the
            // last rows and confirmation state stay in place.
            userRepository.getChecksStateFlow().collect {
                (it as? GarmeDexState)?.let { state ->

                    val model = state.navigation
                    // The title row always comes first and uses the small sign-up title style.
                    val items = mutableListOf<AdditionalRow>(
                        AdditionalRow.TextStyleItem(
                            model.title,
                            R.style.SignUpTitleSmall
                        ),
                        )
                    // A null error list leaves only the title row; two error entries give three
                    // rows.
                    model.errorTextList?.let {errorTextList ->
                        items.addAll(errorTextList.map {
                            AdditionalRow.ErrorTextItem(it.number, it.text)
                        })
                    }
                    // Rows are published before the confirmation state is set, so
                    // confirmationState observers see the matching rows already emitted.
                    _itemsFlow.emit(items)
                    _confirmationState.value = it
                }
            }
        }
    }

    /**
     * Stays without a value until reInitPrinovoToken completes.
     */
    val token = MutableLiveData<String>()

    fun reInitPrinovoToken() {
        viewModelScope.launch {
            token.value = SessionPrepareUseCase().getBearerToken()
        }
    }

    /**
     * Only forwards the flag; nothing in this view model changes.
     */
    fun setTwoAttempt(isTwoAttempt: Boolean) {
        userRepository.setFlowAttemptSecond(isTwoAttempt)
    }
}
