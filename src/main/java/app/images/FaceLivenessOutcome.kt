/*
 * Pairs an optional face liveness result with an optional session error; the internal constructor
 * keeps creation inside this module.
 */
package app.images

import com.prinovo.faceliveness.FaceLivenessResult
import com.prinovo.sdk.protocol.FeatureSessionError

data class FaceLivenessOutcome internal constructor (
    val result: FaceLivenessResult? = null,
    val error: FeatureSessionError? = null,
) {
    override fun toString(): String {
        return "FaceLiveCombine(result=$result, error=$error)"
    }

}
