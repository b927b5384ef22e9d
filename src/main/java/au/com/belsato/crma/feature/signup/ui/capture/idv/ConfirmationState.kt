/*
 * Models the outcome of the identity-verification confirmation step. Each state builds its screen
 * content through toScreenContent, exposes error numbers through items, and maps itself to an
 * analytics RegistrationScreen. isAttemptSecond is a mutable flag that the caller sets before
 * either of those is read; it selects the attempt-1 or attempt-2 analytics screen and feeds the
 * error dialog builder. Success produces a titled model with a Continue button, while the nested
 * Error, SystemError and DuplicateAccount types build error dialogs from RegistrationErrorType
 * lists.
 */
package au.com.belsato.crma.feature.signup.ui.capture.idv

import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.feature.registration.error.RegistrationErrorType
import au.com.belsato.crma.feature.registration.error.RegistrationSecondError
import au.com.belsato.crma.feature.signup.core.getContinueReminderMessage
import app.rewards.copy.RewardsCopy
import copy.getNotNullOrDefault
import copy.valueOrDefault
import app.registration.errors.ErrorDialogBuilder
import app.signup.nav.IdvCaptureResult
import app.signup.nav.SignupUiModel
import app.util.capitalizeFirst

abstract class ConfirmationState {
    /**
     * Defaults to false and is meant to be overwritten before use, since toRegistrationScreen and
     * the nested error types both read it.
     */
    var isAttemptSecond :  Boolean = false

    /**
     * The base default is false; a true value sends any non-success state to DuplicateProfile in
     * toRegistrationScreen.
     */
    open val isResultReady : Boolean
        get() = false
    abstract val items : List<String>?

    abstract fun toScreenContent() : SignupUiModel


    fun toRegistrationScreen() : RegistrationScreen{
        // Success picks a passed screen by attempt. Any other state with isResultReady true counts
        // as a duplicate; otherwise it gets a failed-attempt screen. For example, a non-success
        // state with isResultReady false and isAttemptSecond true gives IdvFailedAttempt2.
        return  when (this){
            is Success -> {
                if (isAttemptSecond){
                    RegistrationScreen.IdvPassed2()
                }else{
                    RegistrationScreen.IdvPassed1()
                }
            }
            else ->{
                if (isResultReady){
                    RegistrationScreen.DuplicateProfile()
                }else{
                    if (isAttemptSecond){
                        RegistrationScreen.IdvFailedAttempt2()
                    }else{
                        RegistrationScreen.IdvFailedAttempt1()
                    }
                }

            }
        }

    }

    data class Error(private val errorUseCase: RegistrationSecondError) : IdvCaptureResult(){

        override fun toScreenContent() = ErrorDialogBuilder(isAttemptSecond).build(errorUseCase.mapErrors())

        /**
         * True when the mapped errors include ONBOARDING_SESSION_COMPLETED, so this error is
         * tracked like a duplicate profile; mapErrors is called again on every read.
         */
        override val isResultReady: Boolean
            get() =errorUseCase.mapErrors().contains( RegistrationErrorType.ONBOARDING_SESSION_COMPLETED)

        /**
         * Falls back to an empty list when getErrorNumbers gives null, unlike SystemError, which
         * returns null.
         */
        override val items: List<String>
            get() = errorUseCase.getErrorNumbers() ?: emptyList()

    }

    data object SystemError : IdvCaptureResult(){
        private val isDuplicate = false

        override fun toScreenContent() = ErrorDialogBuilder(isAttemptSecond).build(listOf(RegistrationErrorType.SYSTEM_ERROR))

        override val isResultReady: Boolean
            get() = isDuplicate

        override val items: List<String>?
            get() = null

    }

    data object DuplicateAccount : IdvCaptureResult(){
        private val isDuplicate = true
        override val isResultReady  : Boolean
            get() = isDuplicate

        private val errorNumbers = listOf("31005")

        override fun toScreenContent() = ErrorDialogBuilder(isAttemptSecond).build(listOf(RegistrationErrorType.ONBOARDING_SESSION_COMPLETED))

        override val items: List<String>?
            get() = errorNumbers

    }

    /**
     * Returns false whatever the state.
     */
    fun canRetry()= false

    data class Success(private val name : String) : ConfirmationState(){

        override val items: List<String>?
            get() = null


      /**
       * The {name} placeholder is replaced by the name after getNotNullOrDefault and
       * capitalizeFirst. The subtitle comes from valueOrDefault over the reminder message, the
       * checks-passed copy and an empty string.
       */
      override fun toScreenContent() = SignupUiModel(
            title = "Great work {name}!".replace(
                "{name}",
                name.getNotNullOrDefault().capitalizeFirst()
            ),
            subTitle = valueOrDefault(getContinueReminderMessage(), RewardsCopy.INSTANCE.checksPassedText(), ""),
            primary = ButtonConfirmType.Continue
        )
       }

}
