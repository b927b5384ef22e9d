package validation

import app.model2.UserCrown
import au.com.belsato.crma.login.domain.UserValidatorStatus

/**
 * Decides what a successful log-in response allows: a response that names no member fails
 * validation; a guest of a member may only sign in while holding an eCash account; everyone else
 * is a common member.
 */
class UserValidator(private val userCrown: UserCrown) {

    fun validate(): UserValidatorStatus {
        if (userCrown.unifiedPatronNumber.isNullOrEmpty()) {
            return UserValidatorStatus.ValidationFailed
        }
        if (UserCrownUtils.isGuest(userCrown)) {
            return if (UserCrownUtils.hasECash(userCrown)) {
                UserValidatorStatus.GuestUserSuccess
            } else {
                UserValidatorStatus.GuestWithoutCash
            }
        }
        return UserValidatorStatus.CommonUserSuccess
    }
}
