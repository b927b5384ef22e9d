/*
 * Maps numeric capture-state codes to guidance text for the user. A lookup by code falls back to
 * the unsteady-device message when no entry matches.
 */
package au.com.belsato.crma.feature.signup.ui.capture.face

enum class PflStateDictionary(val code: Int, val message: String) {
    HOLD_STEADY(200, "Good frames detected, keep still for the final capture"),
    ERROR_HOLD_DEVICE_STRAIGHT(301, "Device needs to be held vertically"),
    ERROR_NO_FACE_DETECTED(302, "There is no face in the frame"),
    ERROR_MULTIPLE_FACES_DETECTED(303, "Too many faces detected"),
    ERROR_FACE_TOO_FAR(304, "Face needs to be closer to the camera"),
    ERROR_FACE_TOO_CLOSE(305, "Face is too close to the camera"),
    ERROR_HOLD_DEVICE_STEADY(306, "The device is unstable for auto capturing"),
    ERROR_FAILED_ALL_RETRIES(307, "Session retry limit reached"),
    ERROR_FACE_TOO_CLOSE_TO_RIGHT(310, "Face should move to the left to be centered"),
    ERROR_FACE_TOO_CLOSE_TO_LEFT(311, "Face should move to the right to be centered"),
    ERROR_FACE_TOO_CLOSE_TO_TOP(312, "Face should be lowered to be centered"),
    ERROR_FACE_TOO_CLOSE_TO_BOTTOM(313, "Face should be higher to be centered");

    companion object {
        /**
         * Set once when the companion object initialises, and equal to the code-306 text.
         */
        val defaultPflErrorMessage = ERROR_HOLD_DEVICE_STEADY.message
        fun messageForCode(code: Int): String {
            // This is a linear search over the entries, and the first match wins. For example, 304
            // gives "Face needs to be closer to the camera", while an unlisted code such as 999
            // gives the code-306 message.
            return entries.find { it.code == code }?.message ?: defaultPflErrorMessage
        }
    }
}
