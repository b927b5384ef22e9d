/*
 * Outcome of a login attempt: success, a needed password update carrying its data, or a failure
 * holding a LoginError.
 */
package au.com.belsato.crma.login

import auth.token.UpdatePasswordData

sealed class LoginResult {
    data object LoginResultSuccess : LoginResult()
    data class LoginResultNeedUpdate(val data: UpdatePasswordData) : LoginResult()
    data class LoginResultFailure(val error: LoginError) : LoginResult()
}
