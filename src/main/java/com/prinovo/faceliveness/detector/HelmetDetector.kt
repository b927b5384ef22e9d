/*
 * Checks whether the person in the camera frame wears a helmet. It crops a widened head region
 * from the frame and posts it as a JPEG to a remote check endpoint. Live frames arrive in
 * onFacesDetected and run on one background thread through handleFaces and detectHelmet; the first
 * positive answer is stored in lastHelmetFrame and ends the session through complete. Captured
 * frames go through processFrame and handleFaceResult, which find faces on a half-size copy and
 * then either replay the stored positive result or queue runDetection. prepare or processImage
 * must load the config first, because the endpoint, token, session id and timeout all come from
 * it.
 */
package com.prinovo.faceliveness.detector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.prinovo.faceliveness.FaceLivenessUpdate
import com.prinovo.faceliveness.HelmetDetectionFrame
import com.prinovo.faceliveness.HelmetDetectionResult
import com.prinovo.faceliveness.R
import com.prinovo.faceliveness.detector.face.Au10Face
import com.prinovo.faceliveness.tracking.EventTracker
import com.prinovo.sdk.commons.FaceError
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.ImageUtils
import com.prinovo.sdk.logging.ExceptionLogger
import com.prinovo.sdk.network.MultipartRequest
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.DetectorConfig
import com.google.mlkit.common.MlKitException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.math.max
import kotlin.math.min
import org.json.JSONException
import org.json.JSONObject

class HelmetDetector(context: Context?, owner: LifecycleOwner?) : BaseDetector(context, owner) {
    /**
     * One worker thread, so uploads and retries run one at a time in the order they were
     * submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Counts runDetection attempts across all frames and is reset only in prepare, so MAX_RETRIES
     * limits attempts per prepared session rather than per frame.
     */
    private var retryCount = 0
    /**
     * Futures of submitted work; trackTask prunes the finished ones and cancelPending cancels the
     * rest.
     */
    private val pendingTasks = mutableListOf<Future<*>>()
    private var apiUrl: String? = null
    private var jwt: String? = null
    private var sessionId: String? = null
    private var lastHelmetFrame: HelmetDetectionFrame? = null
    /**
     * Set once a live frame comes back positive; after that, captures reuse lastHelmetFrame
     * instead of calling the endpoint.
     */
    private var helmetFound = false
    private var detectFaceOnManualCapture = false
    private var timeoutMs: Int = DEFAULT_TIMEOUT_MS
    private var stopped = false

    companion object {
        private const val TIMEOUT_KEY = "timeout"
        /**
         * Upper bound, in pixels, for the shorter side of the uploaded crop.
         */
        private const val MAX_IMAGE_SIZE = 480
        private const val MAX_RETRIES = 3
        private const val DEFAULT_TIMEOUT_MS = 3000
    }

    /**
     * Returns null when there is no config or no urlApi key; a missing key is logged rather than
     * thrown.
     */
    private fun buildApiUrl(config: JSONObject?): String? {
        if (config == null) {
            return null
        }
        return try {
            config.get("urlApi").toString() + "/helmet/v1/check"
        } catch (e: JSONException) {
            ExceptionLogger.logError(e)
            null
        }
    }

    /**
     * config must be non-null here because of the !!. Helmet state and the retry counter are
     * cleared before the base class runs its own preparation.
     */
    override fun prepare(config: JSONObject?, detectorConfiguration: DetectorConfig?, previewView: ViewGroup?) {
        applyConfig(config!!)
        helmetFound = false
        retryCount = 0
        super.prepare(config, detectorConfiguration, previewView)
    }

    override fun release() {
        super.release()
        // shutdownNow interrupts a running upload and drops queued ones; the executor cannot
        // accept work after this.
        executor.shutdownNow()
    }

    /**
     * getString throws JSONException when jwt or sessionId is missing, while timeout falls back to
     * 3000 ms and detectFaceOnManualCapture falls back to true.
     */
    private fun applyConfig(config: JSONObject) {
        apiUrl = buildApiUrl(config)
        jwt = config.getString("jwt")
        sessionId = config.getString("sessionId")
        timeoutMs = config.optInt(TIMEOUT_KEY, DEFAULT_TIMEOUT_MS)
        detectFaceOnManualCapture = config.optBoolean("detectFaceOnManualCapture", true)
    }

    override fun createUpdate(statusCode: Int, message: String): FaceLivenessUpdate {
        return HelmetDetectionFrame(statusCode, message)
    }

    override fun onFacesDetected(image: Au10Update, faces: List<Au10Face>?) {
        // Skipped or offline frames still close the image and clear busy, so the camera keeps
        // delivering frames.
        if (shouldSkipFrame(image, faces) || Au10xCore.isOffline()) {
            setBusy(false)
            image.image.close()
            return
        }
        trackTask(executor.submit { handleFaces(this, image, faces) })
    }

    private fun handleFaces(detector: HelmetDetector, image: Au10Update, faces: List<Au10Face>?) {
        try {
            // Takes the first face. A null or empty list throws here and, like any failure in the
            // upload, is only logged. Factor 1.0 is used, whereas handleFaceResult passes 0.5 for
            // its half-size copy.
            detector.applyFaceQuad(image, faces!![0], 1.0f)
            detector.expandQuad(image, image.image.width)

            val result = detector.detectHelmet(image)
            detector.notifyFrame(result)
            detector.updateStatus(200, detector.requireContext().getString(R.string.au10_pfl_hold_steady))

            // isFinished stops a second positive frame from completing the session again after the
            // first one.
            if (result != null && result.isHelmet && !detector.isFinished()) {
                detector.setDetected(true)
                detector.helmetFound = true
                detector.lastHelmetFrame = result
                detector.complete()
            }
        } catch (t: Throwable) {
            ExceptionLogger.logError(t)
        }
        // Runs after the try/catch on both success and failure, releasing the camera image and
        // letting the next frame through.
        image.image.close()
        detector.setBusy(false)
    }

    override fun processFrame(suppressResult: Au10Update) {
        val bitmap = suppressResult.bitmap
        // Faces are searched on a half-size copy of the frame
        val scaledBitmap = ImageUtils.scale(bitmap, 0.5f)
        val update = Au10Update(scaledBitmap)

        try {
            detectFaces(update) { faces: List<Au10Face>? ->
                handleFaceResult(update, this, suppressResult, bitmap, faces)
            }
        } catch (e: MlKitException) {
            // The missing-model error is reported at most once per detector, however many frames
            // fail.
            if (!modelErrorReported) {
                modelErrorReported = true
                reportError(FaceError(40, "The required model is not yet available. Please wait."))
            }
        }
    }

    private fun handleFaceResult(
        scaled: Au10Update,
        detector: HelmetDetector,
        original: Au10Update,
        originalBitmap: Bitmap,
        faces: List<Au10Face>?
    ) {
        // The half-size copy is no longer needed once faces have been found on it.
        scaled.bitmap.recycle()
        if (!faces.isNullOrEmpty()) {
            // 0.5 is the factor the frame was scaled by in processFrame, passed here so the face
            // box lands on the full-size original.
            detector.applyFaceQuad(original, faces[0], 0.5f)
            detector.expandQuad(original, originalBitmap.width)
        }

        when {
            // A live positive already exists, so its scores are copied onto the captured frame and
            // its event is reported here, because createFrame skips the helmet event once
            // helmetFound is set.
            detector.helmetFound -> {
                val frame = HelmetDetectionFrame(original)
                frame.noneScore = detector.lastHelmetFrame!!.noneScore
                frame.isHelmet = detector.lastHelmetFrame!!.isHelmet
                frame.hatScore = detector.lastHelmetFrame!!.hatScore
                frame.helmetScore = detector.lastHelmetFrame!!.helmetScore
                frame.isResult = true
                EventTracker.onHelmetDetection(detector.lastHelmetFrame!!.isHelmet)
                detector.deliverResult(HelmetDetectionResult(frame))
            }

            // With face detection on manual capture, only frames with a face go to runDetection; a
            // frame without a face is delivered at once as a plain frame.
            detector.detectFaceOnManualCapture -> {
                if (!faces.isNullOrEmpty()) {
                    detector.submitFrame(original)
                } else {
                    detector.deliverResult(HelmetDetectionResult(detector.createFrame(original)))
                }
            }

            else -> {
                detector.submitFrame(original)
            }
        }
    }

    // Widens the face box sideways and upwards so the whole head fits into the quad
    private fun expandQuad(image: Au10Update, maxWidth: Int) {
        // Example: a box from (100,80) to (300,380) gets padX 50 and padY 100. The corners become
        // x 50..350 and y 0..380, since a top of -20 is clamped to 0. The bottom edge is kept as
        // is, and integer division drops remainders.
        val rect = image.quad.rect
        val padX = rect.width() / 4
        val padY = rect.height() / 3
        val topLeft = PointF(
            max(rect.left - padX, 0).toFloat(),
            max(0, rect.top - padY).toFloat()
        )
        val topRight = PointF(
            min(rect.right + padX, maxWidth).toFloat(),
            max(0, rect.top - padY).toFloat()
        )
        val bottomLeft = PointF(
            max(rect.left - padX, 0).toFloat(),
            rect.bottom.toFloat()
        )
        val bottomRight = PointF(
            min(rect.right + padX, maxWidth).toFloat(),
            rect.bottom.toFloat()
        )
        image.setQuad(topLeft, topRight, bottomRight, bottomLeft)
    }

    private fun submitFrame(image: Au10Update) {
        trackTask(
            executor.submit {
                runDetection(this, image)
            }
        )
    }

    /**
     * Finished futures are dropped on each add, so the list holds only queued or running work. The
     * lock matters because submitFrame is also called from the worker thread during retries.
     */
    private fun trackTask(task: Future<*>) {
        synchronized(pendingTasks) {
            pendingTasks.removeAll { it.isDone }
            pendingTasks.add(task)
        }
    }

    /**
     * Each failure resubmits the frame to the back of the queue. Once retryCount reaches 3, one
     * last createFrame runs outside the try block and its frame is delivered.
     */
    private fun runDetection(detector: HelmetDetector, image: Au10Update) {
        try {
            detector.retryCount++
            val result = detector.createFrame(image)
            detector.deliverResult(HelmetDetectionResult(result))
        } catch (t: Throwable) {
            ExceptionLogger.logError(t)
            if (detector.retryCount < MAX_RETRIES) {
                detector.submitFrame(image)
            } else {
                val result = detector.createFrame(image)
                detector.deliverResult(HelmetDetectionResult(result))
            }
        }
    }

    /**
     * The helmet event is tracked only while no live positive exists, leaving the positive path in
     * handleFaceResult to report its own event.
     */
    private fun createFrame(image: Au10Update): HelmetDetectionFrame {
        val frame = HelmetDetectionFrame(image)
        if (!helmetFound) {
            EventTracker.onHelmetDetection(frame.isHelmet)
        }
        return frame
    }

    /**
     * Cancels each tracked task with interruption, empties the list and sets stopped.
     */
    private fun cancelPending() {
        for (task in pendingTasks) {
            task.cancel(true)
        }
        pendingTasks.clear()
        stopped = true
    }

    /**
     * Crops to the quad, or uses the whole bitmap when there is none, and shrinks the crop so its
     * shorter side is at most 480; a 600x900 crop gets factor 0.8 and becomes 480x720. Returns
     * null when there is no bitmap or the response body is empty, and handleFaces treats that as
     * no helmet.
     */
    @Throws(IOException::class, JSONException::class)
    private fun detectHelmet(image: Au10Update): HelmetDetectionFrame? {
        val bitmap = image.bitmap ?: return null
        val rect = image.quad?.rect
        val cropped = Bitmap.createBitmap(
            bitmap,
            rect?.left ?: 0,
            rect?.top ?: 0,
            rect?.width() ?: bitmap.width,
            rect?.height() ?: bitmap.height
        )
        val minSide = min(cropped.width, cropped.height)
        val finalBmp = if (MAX_IMAGE_SIZE < minSide) {
            val scaleFactor = MAX_IMAGE_SIZE.toFloat() / minSide
            val scaledWidth = (cropped.width * scaleFactor).toInt()
            val scaledHeight = (cropped.height * scaleFactor).toInt()
            Bitmap.createScaledBitmap(cropped, scaledWidth, scaledHeight, true)
        } else {
            cropped
        }

        val request = MultipartRequest(apiUrl, "UTF-8", jwt, sessionId, "3.8.1", 0, timeoutMs)
        request.addField("sessionId", sessionId)
        request.addFile("file", "tmp", toJpegStream(finalBmp))

        // The downscaled or cropped copy is recycled once its JPEG bytes are held in the request;
        // the frame's own bitmap is left alone.
        if (finalBmp != bitmap) {
            finalBmp.recycle()
        }

        // The request is sent here, on the executor thread.
        val responseText = request.send().content
        var helmetFrame: HelmetDetectionFrame? = null
        if (responseText.isNotEmpty()) {
            ExceptionLogger.logMessage("response: $responseText")
            logResult("HelmetEvaluationResult", responseText, "getResultForFrame", false)
            helmetFrame = HelmetDetectionFrame(image)
            parseResponse(helmetFrame, responseText)
        }
        return helmetFrame
    }

    /**
     * Encodes the bitmap as JPEG at quality 90 entirely in memory and wraps the bytes for the
     * multipart body.
     */
    private fun toJpegStream(bitmap: Bitmap): InputStream {
        val byteStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteStream)
        val jpegData = byteStream.toByteArray()
        return ByteArrayInputStream(jpegData)
    }

    /**
     * Missing fields default to false and 0, so a body without isHelmet counts as no helmet.
     * Malformed JSON throws JSONException up to handleFaces.
     */
    @Throws(JSONException::class)
    private fun parseResponse(frame: HelmetDetectionFrame, responseText: String) {
        val json = JSONObject(responseText)
        frame.isHelmet = json.optBoolean("isHelmet", false)
        frame.noneScore = json.optLong("noneScore", 0L)
        frame.hatScore = json.optLong("hatScore", 0L)
        frame.helmetScore = json.optLong("helmetScore", 0L)
        frame.isResult = true
        frame.setStatusCode(200)
        frame.setStatusDescription(requireContext().getString(R.string.au10_pfl_hold_steady))
    }

    /**
     * The config is applied again before the base class handles the captured image, so captures
     * use the latest endpoint, token and flags.
     */
    override fun processImage(suppressResult: Au10Update, config: JSONObject, detectorConfiguration: DetectorConfig) {
        applyConfig(config)
        super.processImage(suppressResult, config, detectorConfiguration)
    }
}
