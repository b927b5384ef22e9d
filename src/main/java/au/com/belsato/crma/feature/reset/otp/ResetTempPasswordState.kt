/*
 * Models the outcomes of checking a temporary password and of resending the reset email as one
 * sealed hierarchy. Type checks on the subtypes answer the ResetCreateResult loading, failure and
 * success queries.
 */
package au.com.belsato.crma.feature.reset.otp

import resetresult.ResetCreateResult

sealed class ResetTempPasswordState : ResetCreateResult {

    override fun isLoading() = this is Loading
    /**
     * Both failure subtypes count as failures, so callers must check the subtype to tell them
     * apart.
     */
    override fun isFailure() = this is onFailure || this is onFailureResent
    override fun isSuccess() = this is onSuccess || this is ResentEmail

    object Loading : ResetTempPasswordState()

    data class onSuccess(val memberId: String, val token: String) : ResetTempPasswordState()

    data class onFailure(
        val error: Throwable?,
        val memberId: String,
        val errorCode: String?,
        val errorModel: TempPasswordErrorState?
    ) : ResetTempPasswordState()

    object ResentEmail : ResetTempPasswordState()

    data class onFailureResent(
        val error: Throwable?,
        val memberId: String,
        val errorCode: String?
    ) : ResetTempPasswordState()

}
