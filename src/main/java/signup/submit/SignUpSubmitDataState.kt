/*
 * Carries a submitted sign-up's verification code, verify type and notification-failed flag.
 */
package signup.submit

import au.com.belsato.crma.feature.signup.domain.remote.UserVerifyType

data class SignUpSubmitDataState(
    val code: String,
    val verifyType: UserVerifyType,
    val isNotificationFailed: Boolean
)
