/*
 * Stand-in for the ID-verification SDK's face-liveness analytics listener (com.prinovo vendor SDK,
 * not served by any registry). The on* events are what EventTracker records; the track* calls of
 * the screens (PFLPresenter, HelmetPresenter) lead to them.
 */
package com.prinovo.faceliveness.tracking

interface SessionListener {
    fun startSession()
    fun switchToHelmetFlow()
    fun newSessionUuid()
    fun onIntroPageLoaded()
    fun onIntroStartClicked()
    fun onIntroCancelClicked()
    fun onSessionStart()
    fun onManualCapture()
    fun onAutoCapture()
    fun onUserCancel()
    fun onCameraTimeout()
    fun onRefresh()
    fun onImageValidated()
    fun onImageReviewCancel()
    fun onRetry(retry: Boolean)
    fun onHelmetDetection(detected: Boolean)
    fun onLivenessResult(passed: Boolean)

    /** A new screen starts a new subsession. */
    fun trackSessionCreated() = newSessionUuid()

    fun trackIntroDisplayed() = onIntroPageLoaded()

    fun trackIntroStart() = onIntroPageLoaded()

    fun trackIntroButtonClicked() = onIntroStartClicked()

    /** The camera is running. */
    fun trackCameraStart() = onSessionStart()

    /** The result review is on screen; it has no start event of its own. */
    fun trackLoaderStart() {}

    fun trackRetake(retry: Boolean) = onRetry(retry)

    fun startIntro() = onIntroPageLoaded()

    fun recordRetry() = onIntroStartClicked()

    fun resumeTracking() = onIntroPageLoaded()

    fun startTracking() = onSessionStart()

    fun stopTracking() = trackLoaderStart()
}
