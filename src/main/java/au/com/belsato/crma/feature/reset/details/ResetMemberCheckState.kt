/*
 * Models the outcome of the member details check as a sealed UI state: a shared Loading singleton,
 * a success carrying optional data, or a failure carrying the error, the mapped error states, the
 * member id and the error code.
 */
package au.com.belsato.crma.feature.reset.details

import resetresult.ResetCreateResult as UiState

sealed class ResetMemberCheckState : UiState {
    class Loading private constructor() : ResetMemberCheckState() {
        companion object {
            val Instance: Loading = Loading()
        }
    }

    data class onSuccess(val data: String?) : ResetMemberCheckState()

    data class onFailure(
        val error: Throwable?,
        val enums: List<ResetMemberErrorState>,
        val memberId: String,
        val errorCode: String?
    ) : ResetMemberCheckState()

    override fun isLoading() = this is Loading
    override fun isFailure() = this is onFailure
    override fun isSuccess() = this is onSuccess
}
