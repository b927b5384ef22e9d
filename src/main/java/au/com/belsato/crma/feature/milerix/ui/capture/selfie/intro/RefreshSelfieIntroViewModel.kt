/*
 * Builds the fixed content of the selfie instruction screen as a list of AdditionalRow items. The
 * list holds one header and then three icon rows, each pairing a short label with a longer
 * message.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.selfie.intro

import app.signup.model.AdditionalRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.ui.idverification.IdVerificationStrings
import viewmodel2.ScreenViewModel

class RefreshSelfieIntroViewModel : ScreenViewModel() {

    /**
     * A cold flow from flow { }: the list is built again on each collect, emitted once, and then
     * the flow completes.
     */
    override fun getScreenState(): Flow<List<AdditionalRow>> = flow {
        val rows = listOf(
            AdditionalRow.Header(
                IdVerificationStrings.getSelfieTitle(),
                IdVerificationStrings.getFaceCaptureInstructions()
            ),
            AdditionalRow.ListItemText(
                IdVerificationStrings.getFollowPromptsLabel(),
                IdVerificationStrings.getFacialRecognitionMessage(),
                au.com.belsato.crma.R.drawable.ic_selfie_prompt
            ),
            AdditionalRow.ListItemText(
                IdVerificationStrings.getRemoveCoveringsLabel(),
                IdVerificationStrings.getFaceCoveringsNote(),
                au.com.belsato.crma.R.drawable.ic_selfie_obstacle
            ),
            AdditionalRow.ListItemText(
                IdVerificationStrings.getCleanBackgroundHint(),
                IdVerificationStrings.getObstructionWarning(),
                au.com.belsato.crma.R.drawable.ic_selfie_background
            )
        )
        // A single emission hands collectors the whole list at once rather than one row at a time.
        emit(rows)
    }
}
