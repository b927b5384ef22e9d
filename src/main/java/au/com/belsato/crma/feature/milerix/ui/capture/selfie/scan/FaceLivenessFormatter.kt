/*
 * Turns a face liveness result into one line of text, or a fixed error message when the result is
 * null.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.selfie.scan

import com.prinovo.faceliveness.FaceLivenessResult

fun formatResult(result: FaceLivenessResult?): String {
    return result?.let {
        "Score: ${it.score} quality: ${it.quality} probability: ${it.probability}"
    } ?: "FaceLivenessResult fatal error"
}
