/*
 * Collects analytics events for the liveness and helmet flows and passes them to TelemetryTracker.
 * Intro page events are queued in pendingEvents without a subsession id. onSessionStart creates
 * that id, flushes the queue tagged with it and then records the session start, while
 * onIntroCancelClicked flushes the queue untagged. Later events are tracked immediately and carry
 * the flow name, subsession id and attempt number kept in this object. switchToHelmetFlow and
 * onSessionChanged reset the attempt number, and onRetry advances it.
 */
package com.prinovo.faceliveness.tracking

import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.telemetry.SessionBoundEvent
import com.prinovo.sdk.internal.telemetry.TelemetryTracker
import java.util.UUID

object EventTracker : SessionBoundEvent(), SessionListener {

    /**
     * Set by startSession and sent as liveStatus for most events; intro, cancel and helmet events
     * send true instead.
     */
    var sessionStarted = false
    const val pflProductName = "PFL"
    const val helmetProductName = "Helmet"
    /**
     * Intro page events waiting for flushEvents; they carry an empty subsessionId unless flushed
     * with tagging.
     */
    private val pendingEvents = mutableListOf<AnalyticsEvent>()
    private var eventSequence = 1
    /**
     * The value attemptCount returns to on switching flow; this object only ever sets it to 1.
     */
    private var initialAttemptCount = 1
    var attemptCount = 1
    /**
     * Empty until newSessionUuid runs. onSessionStart creates it only when blank, and
     * onSessionChanged leaves it as is, so later sessions keep the same id unless newSessionUuid
     * is called.
     */
    var sessionUuid: String = ""
    /**
     * Flow name placed on every event except helmet detection events, which always use the helmet
     * name.
     */
    private var currentFlowName: String = pflProductName

    override fun startSession() {
        sessionStarted = true
    }

    /**
     * Attempt numbering restarts at initialAttemptCount when the helmet flow begins.
     */
    override fun switchToHelmetFlow() {
        currentFlowName = helmetProductName
        attemptCount = initialAttemptCount
    }

    override fun newSessionUuid() {
        sessionUuid = UUID.randomUUID().toString()
    }

    override fun onIntroPageLoaded() {
        // Queued rather than sent, with attemptNumber null; flushEvents sends it later.
        pendingEvents.add(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.INTRO_PAGE.value,
                ACTION.PAGE_LOADED.value,
                subsessionId = "",
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = true,
                attemptNumber = null
            )
        )
    }

    override fun onIntroStartClicked() {
        pendingEvents.add(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.INTRO_PAGE.value,
                ACTION.CLICK_START.value,
                subsessionId = "",
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = true,
                attemptNumber = null
            )
        )
    }

    override fun onIntroCancelClicked() {
        pendingEvents.add(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.INTRO_PAGE.value,
                ACTION.CLICK_CANCEL.value,
                subsessionId = "",
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = true,
                attemptNumber = null
            )
        )
        // With false, the queued events keep their empty subsessionId when sent.
        flushEvents(false)
    }

    override fun onSessionStart() {
        // The id is created before flushing so the queued intro events and the session start event
        // share it.
        if (sessionUuid.isBlank()) newSessionUuid()

        refreshSession()
        // Queued intro events are tracked before the session start event, keeping them first in
        // order.
        flushEvents(true)
        TelemetryTracker.getInstance().track(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.PFL.value,
                ACTION.SESSION_START.value,
                subsessionId = sessionUuid,
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = sessionStarted,
                attemptNumber = attemptCount
            )
        )
    }

    override fun onManualCapture() {
        TelemetryTracker.getInstance().track(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.PFL.value,
                ACTION.MANUAL_CAPTURE.value,
                subsessionId = sessionUuid,
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = sessionStarted,
                attemptNumber = attemptCount
            )
        )
    }

    override fun onAutoCapture() {
        TelemetryTracker.getInstance().track(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.PFL.value,
                ACTION.AUTO_CAPTURE.value,
                subsessionId = sessionUuid,
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = sessionStarted,
                attemptNumber = attemptCount
            )
        )
    }

    /**
     * liveStatus is true here regardless of sessionStarted, as in onImageReviewCancel.
     */
    override fun onUserCancel() {
        TelemetryTracker.getInstance().track(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.PFL.value,
                ACTION.USER_CANCEL.value,
                subsessionId = sessionUuid,
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = true,
                attemptNumber = attemptCount
            )
        )
    }

    override fun onCameraTimeout() {
        TelemetryTracker.getInstance().track(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.ERROR.value,
                ACTION.CAMERA_TIMEOUT.value,
                subsessionId = sessionUuid,
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = sessionStarted,
                attemptNumber = attemptCount
            )
        )
    }

    override fun onRefresh() {
        TelemetryTracker.getInstance().track(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.PFL.value,
                ACTION.REFRESH.value,
                subsessionId = sessionUuid,
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = sessionStarted,
                attemptNumber = attemptCount
            )
        )
    }

    override fun onImageValidated() {
        TelemetryTracker.getInstance().track(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.PFL_IMAGE_REVIEW.value,
                ACTION.VALIDATE.value,
                subsessionId = sessionUuid,
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = sessionStarted,
                attemptNumber = attemptCount
            )
        )
    }

    override fun onImageReviewCancel() {
        TelemetryTracker.getInstance().track(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.PFL_IMAGE_REVIEW.value,
                ACTION.USER_CANCEL.value,
                subsessionId = sessionUuid,
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = true,
                attemptNumber = attemptCount
            )
        )
    }

    /**
     * Resets only the counters for a new session; sessionUuid, currentFlowName and sessionStarted
     * keep their values.
     */
    override fun onSessionChanged() {
        eventSequence = 1
        initialAttemptCount = 1
        attemptCount = 1
    }

    override fun onRetry(retry: Boolean) {
        TelemetryTracker.getInstance().track(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.PFL_IMAGE_REVIEW.value,
                ACTION.RETRY.value,
                subsessionId = sessionUuid,
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = sessionStarted,
                attemptNumber = attemptCount
            )
        )
        // The retry event carries the current attempt number, and only afterwards does the number
        // advance, so the next capture counts as the following attempt.
        if (retry) attemptCount++
    }

    override fun onHelmetDetection(detected: Boolean) {
        // Uses the helmet product name rather than currentFlowName, so these events are labelled
        // helmet events in either flow.
        val result = if (detected) ACTION.HELMET_DETECTED else ACTION.HELMET_NOT_DETECTED
        TelemetryTracker.getInstance().track(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                helmetProductName,
                PageName.HELMET_DETECTION.value,
                result.value,
                subsessionId = sessionUuid,
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = true,
                attemptNumber = attemptCount
            )
        )
    }

    override fun onLivenessResult(passed: Boolean) {
        // A passing result maps to the pass action and any other to the fail action, both recorded
        // on the image review page.
        val result = if (passed) ACTION.LIVENESS_PASS.value else ACTION.LIVENESS_FAIL.value
        TelemetryTracker.getInstance().track(
            AnalyticsEvent(
                Au10xCore.getSessionId(),
                currentFlowName,
                PageName.PFL_IMAGE_REVIEW.value,
                result,
                subsessionId = sessionUuid,
                currentTimestamp = System.currentTimeMillis(),
                liveStatus = sessionStarted,
                attemptNumber = attemptCount
            )
        )
    }

    // Sends the queued intro page events, optionally tagging them with the current subsession id
    private fun flushEvents(flush: Boolean) {
        // Nothing is sent when the queue is empty, so a repeated flush is harmless.
        if (pendingEvents.isNotEmpty()) {
            pendingEvents.forEach { event ->
                if (flush)
                    event.subsessionId = sessionUuid
                TelemetryTracker.getInstance().track(event)
            }
            // Clearing after sending means each queued event is tracked only once, whichever flush
            // sends it.
            pendingEvents.clear()
        }
    }
}
