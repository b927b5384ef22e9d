/*
 * Models the outcomes of a password create or change request as a sealed hierarchy that the view
 * model publishes. Loading is a single shared object, Success carries a string, and Failure
 * carries the throwable, the mapped error category, the member id and the server error code. The
 * predicates implement ResetCreateResult by checking this instance's subtype, so exactly one of
 * them is true for any value.
 */
package au.com.belsato.crma.feature.reset.create

import resetresult.ResetCreateResult

sealed class ResetCreatePasswordState : ResetCreateResult {

    object Loading : ResetCreatePasswordState()
    data class Success(val data: String?) : ResetCreatePasswordState() {
        override fun toString(): String {
            return "onSuccess(data=$data)"
        }
    }
    data class Failure(
        val error: Throwable?,
        val errorStates: ResetCreatePassErrorState,
        val memberId: String,
        val errorCode: String?,
    ) : ResetCreatePasswordState() {
        override fun toString(): String {
            return "onFailure(error=$error, errorStates=$errorStates, memberId=$memberId, errorCode=$errorCode)"
        }
    }

    override fun isLoading(): Boolean {
        return this is Loading
    }

    override fun isFailure(): Boolean {
        return this is Failure
    }

    override fun isSuccess(): Boolean {
        return this is Success
    }

}
