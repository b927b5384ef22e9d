/*
 * Stand-in for the ID-verification SDK's face-liveness analytics actions (com.prinovo vendor SDK,
 * not served by any registry).
 */
package com.prinovo.faceliveness.tracking

enum class ACTION(val value: String) {
    PAGE_LOADED("PageLoaded"),
    CLICK_START("ClickStart"),
    CLICK_CANCEL("ClickCancel"),
    SESSION_START("SessionStart"),
    MANUAL_CAPTURE("ManualCapture"),
    AUTO_CAPTURE("AutoCapture"),
    USER_CANCEL("UserCancel"),
    CAMERA_TIMEOUT("CameraTimeout"),
    REFRESH("Refresh"),
    VALIDATE("Validate"),
    RETRY("Retry"),
    HELMET_DETECTED("HelmetDetected"),
    HELMET_NOT_DETECTED("HelmetNotDetected"),
    LIVENESS_PASS("LivenessPass"),
    LIVENESS_FAIL("LivenessFail"),
}
