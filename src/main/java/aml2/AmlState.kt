/*
 * Three singleton AML states, with equality checks for Verified and Idle.
 */
package aml2

sealed class AmlState {
    object Idle : AmlState()
    object Verified : AmlState()
    object Required : AmlState()

    fun isVerified(): Boolean = this == Verified
    fun isIdle(): Boolean = this == Idle
}
