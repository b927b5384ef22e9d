/*
 * Builds the content of the session-expired screen as a flow that emits one list: a header row and
 * an HTML body row, both taken from IdVerificationStrings.
 */
package au.com.belsato.crma.feature.milerix.ui.timeout

import app.signup.model.AdditionalRow
import app.ui.idverification.IdVerificationStrings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import viewmodel2.ScreenViewModel

class RefreshTimeoutViewModel : ScreenViewModel() {

    override fun getScreenState(): Flow<List<AdditionalRow>> {
        // The flow is cold, so each collector gets a freshly built list once, and then the flow
        // completes.
        return flow {
            val rows = listOf(
                AdditionalRow.Header(
                    title = IdVerificationStrings.getSessionExpiredMessage()
                ),

                AdditionalRow.BodyNormalWithHtml(
                    text = IdVerificationStrings.getRestartMessage()
                )
            )
            emit(rows)
        }
    }

}
