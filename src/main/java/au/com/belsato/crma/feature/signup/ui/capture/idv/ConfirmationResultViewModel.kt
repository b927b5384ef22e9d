/*
 * Turns a confirmation state into the rows a result screen lists. It also fetches a bearer token
 * in the background into observable live data.
 */
package au.com.belsato.crma.feature.signup.ui.capture.idv

import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.R
import au.com.belsato.crma.feature.signup.domain.SessionPrepareUseCase
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import app.signup.model.AdditionalRow
import app.signup.nav.IdvCaptureResult

class ConfirmationResultViewModel : BaseViewModel() {
    /**
     * Null until reInitPrinovoToken has fetched a token.
     */
    val token = MutableLiveData<String?>()

    /**
     * IdvCaptureResult states give a small title row plus one error row per reported error, so two
     * errors make three rows; any other state gives a single header holding the title and
     * subtitle.
     */
    fun buildDisplayItems(state: ConfirmationState): List<AdditionalRow> {
        val screenContent = state.toScreenContent()
        // Capture results show the title followed by every reported error
        val list = when(state) {
            is IdvCaptureResult ->  mutableListOf<AdditionalRow>(
                AdditionalRow.TextStyleItem(screenContent.title, R.style.SignUpTitleSmall)
            ).apply {
                // A null error list adds nothing, which leaves only the title row.
                screenContent.errorTextList?.map {
                    AdditionalRow.ErrorTextItem(it.number, it.text)
                }?.let { list -> addAll(list) }
            }
            else -> listOf<AdditionalRow>(
                AdditionalRow.Header(screenContent.title, screenContent.subTitle)
            )
        }
        return list
    }

    fun reInitPrinovoToken() {
        launch {
            val spuc = SessionPrepareUseCase()
            // postValue is used because the launched block need not run on the main thread;
            // observers receive the token later on the main thread.
            token.postValue(spuc.getBearerToken())
        }
    }
}
