/*
 * Specializes CaptureEngine for POA evidence: it supplies the evidence type, the result and frame
 * factories, and a fixed capture delay that also extends the timeout. Each analyzed frame reaches
 * the base engine with a bounding box that is never null or empty. The frame's idStatus is then
 * stepped, so isFrameReady, which accepts only status 1, reports readiness on a following pass.
 * stop records analytics before halting capture.
 */
package com.prinovo.poa.session

import android.content.Context
import android.graphics.Rect
import android.util.Size
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.prinovo.poa.PoaFeatureSessionFrame
import com.prinovo.poa.PoaResult
import com.prinovo.poa.analytics.PoaAnalytics
import com.prinovo.sdk.commons.ErrorInfo
import com.prinovo.sdk.network.request.model.EvidenceRequest
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.SessionConfig
import com.prinovo.sdk.protocol.SessionError
import com.prinovo.smartDocument.SmartDocumentFeatureSessionFrame
import com.prinovo.smartDocument.capture.CaptureEngine
import org.json.JSONException
import org.json.JSONObject

class PoaSession(
    context: Context?,
    lifecycleOwner: LifecycleOwner?,
) : CaptureEngine(context, lifecycleOwner) {

    /**
     * The timeout grows by the capture delay, so a base timeout of T ms becomes T + 1500 ms.
     */
    override fun getTimeout() = super.getTimeout() + getCaptureDelay()

    override fun getCaptureDelay() = DELAY_MS

    override fun getEvidenceType() = EvidenceRequest.EvidenceType.POA

    override fun handleError(info: ErrorInfo) = reportError(SessionError(info.details))

    override fun createResultWithImages(result: Au10Update, completedImages: Boolean) = PoaResult(result, completedImages)

    override fun createResult(result: Au10Update) = PoaResult(result)

    override fun start(obj: JSONObject?, config: SessionConfig?, container: ViewGroup?) {
        super.start(obj, config, container)
    }

    override fun createSessionFrame(result: Au10Update) = PoaFeatureSessionFrame(result)

    override fun onUpdate(result: Au10Update) {
        super.onUpdate(result)
    }

    override fun onResult(result: Au10Update) {
        super.onResult(result)
    }

    @Throws(JSONException::class)
    override fun onFrameAnalyzed(
        sessionFrame: SmartDocumentFeatureSessionFrame,
        base64: String,
        widthRatio: Float,
        heightRatio: Float,
        boundingBox: Rect?,
        marginWidthPercentage: Float,
        marginHeightPercentage: Float
    ) {
        // A missing or empty box is replaced by the whole bitmap; for example, a 1280x720 bitmap
        // yields Rect(0, 0, 1280, 720).
        super.onFrameAnalyzed(
            sessionFrame,
            base64,
            widthRatio,
            heightRatio,
            if(boundingBox == null || boundingBox.isEmpty)Rect(0, 0, sessionFrame.bitmap.width, sessionFrame.bitmap.height) else boundingBox,
            marginWidthPercentage,
            marginHeightPercentage
        )
        // Order matters: 1 becomes 2 first, then 3 becomes 1, so a frame at 3 ends this call at 1
        // and a frame at 1 ends at 2; with the checks swapped, a 3 would fall through to 2.
        if (sessionFrame.idStatus == 1)
            sessionFrame.idStatus = 2
        if (sessionFrame.idStatus == 3)
            sessionFrame.idStatus = 1
    }

    override fun isFrameReady(sessionFrame: SmartDocumentFeatureSessionFrame, imageSize: Size): Boolean {
        return sessionFrame.idStatus == 1
    }

    fun stop() {
        PoaAnalytics.onCaptureStopped()
        stopCapture(false)
    }

    companion object {
        const val DELAY_MS = 1500L
    }
}
