/*
 * Turns a possibly null liveness result into one readable line of score, quality and probability,
 * or a fixed error text when it is null.
 */
package au.com.belsato.crma.feature.signup.ui.capture.face

import com.prinovo.faceliveness.FaceLivenessResult

fun formatResult(result: FaceLivenessResult?): String {
    if (result != null) {
        return (
            "Score: " + result.score +
                " quality: " + result.quality + " probability: " + result.probability
        )
    }
    return "FaceLivenessResult fatal error"
}
