/*
 * Stand-in for the ID-verification SDK's face-liveness analytics pages (com.prinovo vendor SDK,
 * not served by any registry).
 */
package com.prinovo.faceliveness.tracking

enum class PageName(val value: String) {
    INTRO_PAGE("IntroPage"),
    PFL("PFL"),
    PFL_IMAGE_REVIEW("PFLImageReview"),
    HELMET_DETECTION("HelmetDetection"),
    ERROR("Error"),
}
