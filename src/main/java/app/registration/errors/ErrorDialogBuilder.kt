/*
 * Builds the signup error dialog model from registration error types, and attemptSecond, fixed per
 * builder, decides titles and buttons. build uses a numbered list for more than one error and a
 * single unnumbered entry otherwise. It appends an extra line on second attempts, then resolves
 * every text through ContentLookup with an empty-string default.
 */
package app.registration.errors

import app.rewards.copy.ContentFallback
import app.rewards.copy.ContentLookup
import app.signup.nav.SignupUiModel
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.registration.error.RegistrationErrorType
import au.com.belsato.crma.feature.signup.ui.capture.idv.ButtonConfirmType

class ErrorDialogBuilder(private val attemptSecond: Boolean) {

    /**
     * The first attempt offers Retry plus ExitErrorWithDialog, and the second attempt offers only
     * ExitSecondAttempt.
     */
    private fun getPrimaryButton(): ButtonConfirmType =
        if (attemptSecond) ButtonConfirmType.ExitSecondAttempt
        else ButtonConfirmType.Retry

    private fun getSecondaryButton(): ButtonConfirmType? =
        if (attemptSecond) null
        else ButtonConfirmType.ExitErrorWithDialog

    private fun buildMultipleErrors(errorTypes: List<RegistrationErrorType>): SignupUiModel {

        val errorTitle = if (attemptSecond) {
            ContentKey.PrinovoErrorGenericHeader2.localized
        } else {
            ContentKey.PrinovoErrorGenericHeader.localized
        }
        // Only the description of each pair is used, and numbering starts at one: three errors get
        // the prefixes 1., 2. and 3.
        val errorTexts = errorTypes
            .map { RegistrationErrorContent.errorContent(it, attemptSecond) }
            .mapIndexed { index, pair ->
                ErrorText("${index + 1}. ", pair.second)
            }

        return SignupUiModel(
            title = errorTitle,
            secondary = getSecondaryButton(),
            primary = getPrimaryButton(),
            errorTextList = errorTexts
        )
    }

    private fun buildSingleError(errorType: RegistrationErrorType?): SignupUiModel {
        val (apiTitle, description) = RegistrationErrorContent.errorContent(errorType, attemptSecond)

        // A title from the error content comes first, and the generic header is used only when
        // that title is null.
        val title = apiTitle ?: if (attemptSecond) {
            ContentKey.PrinovoErrorGenericHeader2.localized
        } else {
            ContentKey.PrinovoErrorGenericHeader.localized
        }

        val errorText = listOf(ErrorText(number = null, text = description))
        // A completed onboarding session always offers Login and ExitSecondAttempt, whatever
        // attemptSecond is.
        if (errorType == RegistrationErrorType.ONBOARDING_SESSION_COMPLETED){
            return SignupUiModel(
                title = title,
                secondary = ButtonConfirmType.ExitSecondAttempt,
                primary = ButtonConfirmType.Login,
                errorTextList = errorText
            )
        }else{
            return SignupUiModel(
                title = title,
                secondary = getSecondaryButton(),
                primary = getPrimaryButton(),
                errorTextList = errorText
            )
        }

    }

    fun build(errorTypes: List<RegistrationErrorType>): SignupUiModel {
        // An empty list reaches buildSingleError as null.
        val uiModel = if (errorTypes.size > 1) {
            buildMultipleErrors(errorTypes)
        } else {
            buildSingleError(errorTypes.getOrNull(0))
        }

        // Second attempts get an extra description line
        val errorTextList = uiModel.errorTextList?.let {
            if (attemptSecond) it + ErrorText(number = null, text = ContentKey.PrinovoErrorGenericDescription2Extra.localized)
            else it
        }

        return uiModel.copy(
            errorTextList = errorTextList?.map {
                // Each text also serves as a lookup key, so ContentFallback.resolve gets the raw
                // text, the looked-up value and an empty default.
                it.copy(
                    text = ContentFallback.resolve(
                        primary = it.text,
                        secondary = it.text?.let { text -> ContentLookup.find(key = text) },
                        default = ""
                    )
                )
            }
        )
    }
}
