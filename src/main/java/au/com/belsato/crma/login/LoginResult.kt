package au.com.belsato.crma.login

import auth.token.UpdatePasswordData

sealed class LoginResult {
    data object Success : LoginResult()
    /**
     * Neither success nor failure; carries UpdatePasswordData for the caller.
     */
    data class NeedUpdate(val data: UpdatePasswordData) : LoginResult()
    data class Failure(val error: LoginError) : LoginResult()
}
