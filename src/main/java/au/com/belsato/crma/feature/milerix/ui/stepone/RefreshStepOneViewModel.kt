/*
 * Emits one fixed list for step one: a step heading with its label and identity title, then an
 * HTML body with the membership verification message.
 */
package au.com.belsato.crma.feature.milerix.ui.stepone

import app.ui.idverification.IdVerificationStrings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.signup.model.AdditionalRow
import viewmodel2.ScreenViewModel

class RefreshStepOneViewModel : ScreenViewModel() {
    override fun getScreenState(): Flow<List<AdditionalRow>> = flow {
        val items = listOf(
            AdditionalRow.StepH4(
                IdVerificationStrings.getStepOneLabel(),
                IdVerificationStrings.getIdentityTitle()
            ),
            AdditionalRow.BodyNormalWithHtml(
                IdVerificationStrings.getMembershipVerificationMessage()
            )
        )

        // Emits a single time and then the flow completes, so each new collector reruns the block
        // and reads the strings again.
        emit(items)
    }
}
