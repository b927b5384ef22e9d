/*
 * Maps each login dialog state to the heading, body and up to three buttons the login screen
 * shows, pairing each button label with the callback type the caller acts on when it is tapped.
 * dialogFor is the only public entry, and it delegates to one private builder per state. The
 * builders read ContentKey localized content each time dialogFor runs, since nothing is cached
 * here. Slots are positional: ctaN's label goes with actionCtaN, and an unused slot is null in
 * both. None of the REWARD_ states offers CONTINUE_AS_A_GUEST.
 */
package au.com.belsato.crma.utility

import au.com.belsato.crma.data.api.ContentKey

class DialogStateFactory {
    /**
     * The states fall into onboarding states, their REWARD_ counterparts, an unexpected-error pair
     * and a guest-without-ecash pair. dialogFor's when has no else branch, so adding a constant
     * fails to compile until it is mapped to a builder.
     */
    enum class LoginDialogState {
        INVALID_PIN,
        INVALID_PASSWORD,
        LOCKED_PIN,
        LOCKED_PASSWORD,
        TEMPORARY_PASSWORD,
        RESET_PASSWORD,
        RESET_PASSWORD_TROUBLE,
        SET_PASSWORD,

        REWARD_INVALID_PIN,
        REWARD_INVALID_PASSWORD,
        REWARD_LOCKED_PIN,
        REWARD_LOCKED_PASSWORD,
        REWARD_TEMPORARY_PASSWORD,

        ONBOARD_UNEXPECTED_ERROR,
        REWARD_UNEXPECTED_ERROR,

        GUEST_WITHOUT_ECASH,
        GUEST_WITHOUT_ECASH_REWARDS,
    }

    /**
     * A null label together with a null action marks a missing button. Being a data class lets
     * callers override a single slot with copy, as GUEST_WITHOUT_ECASH_REWARDS does.
     */
    data class LoginDialogStateData(
        val heading: String,
        val body: String,
        val cta1: String?,
        val cta2: String?,
        val cta3: String?,
        val actionCta1: CallbackTypes?,
        val actionCta2: CallbackTypes?,
        val actionCta3: CallbackTypes?,
    )

    /**
     * The factory only assigns these to button slots; reacting to a tapped button is left to
     * whoever consumes LoginDialogStateData.
     */
    enum class CallbackTypes {
        CANCEL,
        TRY_AGAIN,
        TRY_AGAIN_PIN,
        RESET_PASSWORD,
        RESET_PASSWORD_TROUBLE,
        CONTINUE_AS_A_GUEST,
        SET_PASSWORD,
        RETURN_TO_LOG_IN,
        OK,
    }

    /**
     * Two buttons: the first goes back to PIN entry and the second leads to setting a password.
     */
    private fun rewardTempPasswordDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.RewardsTempPasswordHeading.localizedContent,
            ContentKey.RewardsTempPasswordBody.localizedContent,
            ContentKey.RewardsTempPasswordCTA1.localizedContent,
            ContentKey.RewardsTempPasswordCTA2.localizedContent,
            null,
            CallbackTypes.TRY_AGAIN_PIN,
            CallbackTypes.SET_PASSWORD,
            null,
        )
    }

    /**
     * Shares its account lockout heading with rewardLockedPinDialog; only the body and buttons
     * differ. TRY_AGAIN sits first and RESET_PASSWORD second, the reverse of
     * rewardInvalidPasswordDialog.
     */
    private fun rewardLockedPasswordDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.RewardsAccountLockoutHeading.localizedContent,
            ContentKey.RewardsPasswordLockoutBody.localizedContent,
            ContentKey.RewardsPasswordLockoutCTA1.localizedContent,
            ContentKey.RewardsPasswordLockoutCTA2.localizedContent,
            null,
            CallbackTypes.TRY_AGAIN,
            CallbackTypes.RESET_PASSWORD,
            null
        )
    }

    /**
     * A single OK button with no retry or reset offered.
     */
    private fun rewardLockedPinDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.RewardsAccountLockoutHeading.localizedContent,
            ContentKey.RewardsPINLockoutBody.localizedContent,
            ContentKey.RewardsPINLockoutCTA1.localizedContent,
            null,
            null,
            CallbackTypes.OK,
            null,
            null,
        )
    }

    /**
     * RESET_PASSWORD is in the first slot and TRY_AGAIN in the second, so callers must dispatch on
     * the action in each slot, not on the slot position.
     */
    private fun rewardInvalidPasswordDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.RewardsFailedLoginHeading.localizedContent,
            ContentKey.RewardsErrorMessageInvalidPassword.localizedContent,
            ContentKey.RewardsErrorMessageInvalidPasswordCTA1.localizedContent,
            ContentKey.RewardsErrorMessageInvalidPasswordCTA2.localizedContent,
            null,
            CallbackTypes.RESET_PASSWORD,
            CallbackTypes.TRY_AGAIN,
            null,
        )
    }

    /**
     * A single TRY_AGAIN button, unlike invalidPinDialog, which also offers continuing as a guest.
     */
    private fun rewardInvalidPinDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.RewardsFailedLoginHeading.localizedContent,
            ContentKey.RewardsErrorMessageInvalidPIN.localizedContent,
            ContentKey.RewardsErrorMessageInvalidPINCTA1.localizedContent,
            null,
            null,
            CallbackTypes.TRY_AGAIN,
            null,
            null,
        )
    }

    /**
     * The heading and body are localized, but both button labels are fixed literals.
     * GUEST_WITHOUT_ECASH_REWARDS reuses this result and replaces the second slot.
     */
    private fun guestWithoutEcashDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.OnboardingGuestNoEcashHeader.localizedContent,
            ContentKey.OnboardingGuestNoEcashMessage.localizedContent,
            "Try again",
            "Continue as a guest",
            null,
            CallbackTypes.TRY_AGAIN,
            CallbackTypes.CONTINUE_AS_A_GUEST,
            null,
        )
    }


    /**
     * One of three builders that fill all three slots, together with invalidPasswordDialog and
     * onboardLockedPasswordDialog; here the third slot is SET_PASSWORD.
     */
    private fun temporaryPasswordDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.OnboardTempPasswordHeading.localizedContent,
            ContentKey.OnboardTempPasswordBody.localizedContent,
            ContentKey.OnboardTempPasswordCTA1.localizedContent,
            ContentKey.OnboardTempPasswordCTA2.localizedContent,
            ContentKey.OnboardTempPasswordCTA3.localizedContent,
            CallbackTypes.TRY_AGAIN_PIN,
            CallbackTypes.CONTINUE_AS_A_GUEST,
            CallbackTypes.SET_PASSWORD
        )
    }
    /**
     * CANCEL sits first and RESET_PASSWORD second.
     */
    private fun resetPasswordTroubleDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.ResetPasswordHeading.localizedContent,
            ContentKey.ResetPasswordBody.localizedContent,
            ContentKey.ResetPasswordCTA1.localizedContent,
            ContentKey.ResetPasswordCTA2.localizedContent,
            null,
            CallbackTypes.CANCEL,
            CallbackTypes.RESET_PASSWORD,
            null
        )
    }
    private fun resetPasswordDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.ResetPasswordHeading.localizedContent,
            ContentKey.ResetPasswordBody.localizedContent,
            ContentKey.ResetPasswordCTA1.localizedContent,
            ContentKey.ResetPasswordCTA2.localizedContent,
            null,
            CallbackTypes.CANCEL,
            CallbackTypes.RESET_PASSWORD,
            null
        )
    }
    /**
     * As in the reset dialogs, CANCEL is first and the confirming action second.
     */
    private fun setPasswordDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.SetPasswordHeading.localizedContent,
            ContentKey.SetPasswordBody.localizedContent,
            ContentKey.SetPasswordCTA1.localizedContent,
            ContentKey.SetPasswordCTA2.localizedContent,
            null,
            CallbackTypes.CANCEL,
            CallbackTypes.SET_PASSWORD,
            null
        )
    }

    /**
     * Heading, body and label are fixed literals, with a single retry that returns to PIN entry.
     */
    private fun rewardUnexpectedErrorDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            "Unexpected error",
            "There is an error with your log-in. Please contact Crown Rewards.",
            "Try again",
            null,
            null,
            CallbackTypes.TRY_AGAIN_PIN,
            null,
            null,
        )
    }

    /**
     * Uses the same fixed heading, body and first label as rewardUnexpectedErrorDialog, and adds a
     * localized second button for continuing as a guest.
     */
    private fun onboardUnexpectedErrorDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            "Unexpected error",
            "There is an error with your log-in. Please contact Crown Rewards.",
            "Try again",
            ContentKey.OnboardingGuest.localizedContent,
            null,
            CallbackTypes.TRY_AGAIN_PIN,
            CallbackTypes.CONTINUE_AS_A_GUEST,
            null,
        )
    }

    private fun invalidPinDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.OnboardFailedLoginHeading.localizedContent,
            ContentKey.OnboardErrorMessageInvalidPIN.localizedContent,
            ContentKey.OnboardErrorMessageInvalidPINCTA1.localizedContent,
            ContentKey.OnboardErrorMessageInvalidPINCTA2.localizedContent,
            null,
            CallbackTypes.TRY_AGAIN,
            CallbackTypes.CONTINUE_AS_A_GUEST,
            null
        )
    }

    /**
     * Reset is in the middle and guest last, whereas onboardLockedPasswordDialog puts guest second
     * and reset third.
     */
    private fun invalidPasswordDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.OnboardFailedLoginHeading.localizedContent,
            ContentKey.OnboardErrorMessageInvalidPassword.localizedContent,
            ContentKey.OnboardErrorMessageInvalidPasswordCTA1.localizedContent,
            ContentKey.OnboardErrorMessageInvalidPasswordCTA2.localizedContent,
            ContentKey.OnboardErrorMessageInvalidPasswordCTA3.localizedContent,
            CallbackTypes.TRY_AGAIN,
            CallbackTypes.RESET_PASSWORD,
            CallbackTypes.CONTINUE_AS_A_GUEST
        )
    }

    private fun onboardLockedPinDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.OnboardAccountLockoutHeading.localizedContent,
            ContentKey.OnboardPINLockoutBody.localizedContent,
            ContentKey.OnboardPINLockoutCTA1.localizedContent,
            ContentKey.OnboardPINLockoutCTA2.localizedContent,
            null,
            CallbackTypes.TRY_AGAIN,
            CallbackTypes.CONTINUE_AS_A_GUEST,
            null
        )
    }

    private fun onboardLockedPasswordDialog(): LoginDialogStateData {
        return LoginDialogStateData(
            ContentKey.OnboardAccountLockoutHeading.localizedContent,
            ContentKey.OnboardPasswordLockoutBody.localizedContent,
            ContentKey.OnboardPasswordLockoutCTA1.localizedContent,
            ContentKey.OnboardPasswordLockoutCTA2.localizedContent,
            ContentKey.OnboardPasswordLockoutCTA3.localizedContent,
            CallbackTypes.TRY_AGAIN,
            CallbackTypes.CONTINUE_AS_A_GUEST,
            CallbackTypes.RESET_PASSWORD
        )
    }

    /**
     * Every call builds a new LoginDialogStateData, so a caller that copies or keeps a result
     * never affects later calls.
     */
    fun dialogFor(state: LoginDialogState): LoginDialogStateData {
        return when (state) {
            LoginDialogState.INVALID_PIN -> invalidPinDialog()
            LoginDialogState.INVALID_PASSWORD -> invalidPasswordDialog()
            LoginDialogState.LOCKED_PIN -> onboardLockedPinDialog()
            LoginDialogState.LOCKED_PASSWORD -> onboardLockedPasswordDialog()
            LoginDialogState.TEMPORARY_PASSWORD -> temporaryPasswordDialog()
            LoginDialogState.RESET_PASSWORD_TROUBLE -> resetPasswordTroubleDialog()
            LoginDialogState.RESET_PASSWORD -> resetPasswordDialog()
            LoginDialogState.SET_PASSWORD -> setPasswordDialog()

            LoginDialogState.REWARD_INVALID_PIN -> rewardInvalidPinDialog()
            LoginDialogState.REWARD_INVALID_PASSWORD -> rewardInvalidPasswordDialog()
            LoginDialogState.REWARD_LOCKED_PIN -> rewardLockedPinDialog()
            LoginDialogState.REWARD_LOCKED_PASSWORD -> rewardLockedPasswordDialog()
            LoginDialogState.REWARD_TEMPORARY_PASSWORD -> rewardTempPasswordDialog()

            LoginDialogState.ONBOARD_UNEXPECTED_ERROR -> onboardUnexpectedErrorDialog()
            LoginDialogState.REWARD_UNEXPECTED_ERROR -> rewardUnexpectedErrorDialog()

            LoginDialogState.GUEST_WITHOUT_ECASH -> guestWithoutEcashDialog()
            // Heading, body and the first TRY_AGAIN button stay as in guestWithoutEcashDialog.
            // Only the second slot changes, from continuing as a guest to a CLOSE label that
            // returns to log-in.
            LoginDialogState.GUEST_WITHOUT_ECASH_REWARDS -> guestWithoutEcashDialog().copy(
                cta2 = "CLOSE",
                actionCta2 = CallbackTypes.RETURN_TO_LOG_IN
            )
        }
    }
}
