/*
 * Defines the states the checks screen can receive. Both error states also implement
 * GarmeDexState: they build dialog navigation with ErrorDialogBuilder using the second-attempt
 * flag and expose error numbers as checks.
 */
package au.com.belsato.crma.feature.milerix.ui.upload.checks

import au.com.belsato.crma.feature.registration.error.RegistrationErrorType
import au.com.belsato.crma.feature.registration.error.RegistrationFirstError
import au.com.belsato.crma.feature.signup.ui.capture.idv.ButtonConfirmType
import app.registration.errors.ErrorDialogBuilder
import app.signup.nav.SignupUiModel
import feature.idvcheck.GarmeDexState
import feature.idvcheck.RefreshIdvCheckModel

sealed class RefreshCheckState() {
    /**
     * Set by the publisher after construction; on the data objects it is a single shared value,
     * and it is not part of Error's equality because it is declared in the body.
     */
    var isAttemptSecond: Boolean = false
    fun isProcessingScreen():Boolean {
        return this is ProcessingScreen
    }

    data object ProcessingScreen : RefreshCheckState()
    data object Success : RefreshCheckState()
    data object SystemError: RefreshCheckState(), GarmeDexState {
        override fun getNavigation(): RefreshIdvCheckModel =
            ErrorDialogBuilder(isAttemptSecond).build(listOf(RegistrationErrorType.SYSTEM_ERROR)).toUiModel()

        override fun getChecks(): List<String>? =
            null

    }


    data class Error(private val errorUseCase: RegistrationFirstError) :  RefreshCheckState(), GarmeDexState {
        /**
         * Computed once when the state is created, not on each getChecks call.
         */
        private val errorNumbers:List<String>?  = errorUseCase.getErrorNumbers()
        override fun getNavigation(): RefreshIdvCheckModel =
            ErrorDialogBuilder(isAttemptSecond).build(errorUseCase.mapErrors()).toUiModel()

        override fun getChecks(): List<String>? =
            errorNumbers
    }
    /**
     * The secondary button fills the third argument and the primary the fourth; the second
     * argument is always null.
     */
    protected fun SignupUiModel.toUiModel(): RefreshIdvCheckModel {
        return RefreshIdvCheckModel(
            title,
            null,
            secondary.mapButtonType(),
            primary.mapButtonType(),
            errorTextList
        )
    }
    /**
     * Any other button type, or null, yields no button.
     */
    private fun ButtonConfirmType?.mapButtonType(): RefreshButtonType? {
        return when (this) {
            ButtonConfirmType.Retry -> RefreshButtonType.Retry
            ButtonConfirmType.ExitSecondAttempt -> RefreshButtonType.ExitSecondAttempt
            ButtonConfirmType.ExitErrorWithDialog -> RefreshButtonType.ExitWithDialog
            else-> null
        }
    }
}
