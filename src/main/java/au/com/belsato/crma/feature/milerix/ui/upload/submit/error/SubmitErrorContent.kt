package au.com.belsato.crma.feature.milerix.ui.upload.submit.error

import app.signup.model.AdditionalRow
import app.ui.idverification.IdVerificationStrings
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName

/**
 * What the submit-error screen of the ID refresh shows for a group of server errors: an expired
 * onboarding session, or any other failure. Both end the flow with the Exit button.
 */
sealed class SubmitErrorContent {

    abstract fun getDetails(): List<AdditionalRow>

    /** The name of the filled (submit) button, or null for none. */
    open fun getFilledButtonName(): DetailsButtonName? = DetailsButtonName.Exit

    /** The onboarding session has expired: the member has to start again. */
    data object ExpiredState : SubmitErrorContent() {
        override fun getDetails(): List<AdditionalRow> = listOf(
            AdditionalRow.Header(
                IdVerificationStrings.getSessionExpiredMessage(),
                IdVerificationStrings.getRestartMessage()
            )
        )
    }

    /** Any other failure of the submission. */
    data object OtherState : SubmitErrorContent() {
        override fun getDetails(): List<AdditionalRow> = listOf(
            AdditionalRow.Header(
                IdVerificationStrings.getGenericErrorTitle(),
                IdVerificationStrings.getProcessingErrorMessage()
            )
        )
    }
}
