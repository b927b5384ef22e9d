/*
 * Supplies the intro screen's rows as a flow that emits one fixed list and then completes. The
 * list has a header with title and instructions, then three accepted-ID rows. The licence row uses
 * the licence icon, and both passport rows share the passport icon. userRepository is public so
 * the fragment can reset scan state.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.id.intro

import app.signup.model.AdditionalRow
import app.timer2.UserRepository
import app.ui.idverification.IdVerificationStrings
import au.com.belsato.crma.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import viewmodel2.ScreenViewModel

class RefreshIdIntroViewModel(val userRepository: UserRepository) : ScreenViewModel() {
    /**
     * Each collection runs the block anew, building the list again from the string getters. Row
     * order here is display order.
     */
    override fun getScreenState(): Flow<List<AdditionalRow>> =
        flow {
            emit(
                listOf(
                    AdditionalRow.Header(
                        title = IdVerificationStrings.getPrepareIdTitle(),
                        IdVerificationStrings.getIdCaptureInstructions()
                    ),
                    AdditionalRow.ListItemText(
                        text = IdVerificationStrings.getDriverLicenceLabel(), iconResId = R.drawable.ic_scan_licence
                    ),

                    AdditionalRow.ListItemText(
                        text = IdVerificationStrings.getAustralianPassportLabel(), iconResId = R.drawable.ic_scan_passport
                    ),

                    AdditionalRow.ListItemText(
                        text = IdVerificationStrings.getInternationalPassportLabel(), iconResId = R.drawable.ic_scan_passport
                    )
                )
            )
        }
}
