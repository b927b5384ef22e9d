/*
 * Drives the document capture feature through a CaptureEngine created at construction, choosing
 * the front or back page and passing engine events to the feature listener and to the backend
 * upload. A live session starts through startSession. processGalleryImage validates, loads, saves
 * and rescales a picked image, then either returns it directly when offline or hands it to the
 * engine with a CaptureSessionCallback that uploads through notifyListener. The side, the upload
 * and intro-screen flags and the engine rect are kept across saveState and restoreState. Companion
 * functions send classification and OCR requests on a one-shot HandlerThread and post the outcomes
 * back to the main thread.
 */
package com.prinovo.smartDocument

import android.Manifest
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.logging.ExceptionLogger
import com.prinovo.sdk.commons.Capability
import com.prinovo.sdk.commons.FeatureFlags
import com.prinovo.sdk.commons.ImageRepresentation
import com.prinovo.sdk.commons.JPEGRepresentation
import com.prinovo.sdk.commons.MediaUtils
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.BackendBridge
import com.prinovo.sdk.core.FeatureValidationResult
import com.prinovo.sdk.core.comm.SessionCallback
import com.prinovo.sdk.errors.CoreErrorCode
import com.prinovo.sdk.errors.ErrorType
import com.prinovo.sdk.network.NetworkRequest
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.sdk.protocol.ScopeCoroutine
import com.prinovo.smartDocument.state.FrontSideStore
import com.prinovo.smartDocument.settings.CaptureSettings
import com.prinovo.smartDocument.capture.CaptureEngine
import com.prinovo.smartDocument.ocr.OCRCallback
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException

/**
 *
 * This is the main manager object for Smart Document Capture feature.
 *
 *
 */
class SmartDocumentFeatureManager(context: Context?, lifecycleOwner: LifecycleOwner?) : FeatureManager() {
    /**
     * Set in init and cleared by destroy; after that, the ?. calls here do nothing.
     */
    private var engine: CaptureEngine? = null
    /**
     * Chooses page0 or page1 and which backend stop and submit calls run; it is also mirrored into
     * FrontSideStore and CaptureSettings.
     */
    private var frontSide = true
    private var showIntroScreen = true
    /**
     * When false, notifyListener returns without submitting results to the backend.
     */
    private var uploadResult = true

    init {
        // Context is nullable in the signature, so it is checked here before the engine that needs
        // it is built.
        if (context == null) throw IllegalArgumentException("Context cannot be null")
        engine = CaptureEngine(context, lifecycleOwner)
    }


    /**
     *
     * Determines if the front or back of the card is to be processed
     *
     * @return true for front of card, false for back of card
     */
    fun isFrontSide(): Boolean {
        return frontSide
    }

    /**
     *
     * Sets the intention to process the front or back of the card
     *
     * @param front True to process front of card, false for back of card
     */
    fun setFrontSide(front: Boolean) {
        frontSide = front
        // The side is also written to FrontSideStore so that other components see it; restoreState
        // goes through this setter as well.
        FrontSideStore.setFrontSide(front)
    }

    /**
     *
     * Determines if the intro screen is to be shown when started. Default is true.
     *
     * @return true to show intro screen, false otherwise.
     */
    fun isShowIntroScreen(): Boolean {
        return showIntroScreen
    }

    /**
     *
     *Sets if the intro screen of the feature is to be shown when started.
     */
    fun setShowIntroScreen(showIntroScreen: Boolean) {
        this.showIntroScreen = showIntroScreen
    }


    /**
     *
     * Determines if the result is automatically uploaded. Default is true.
     *
     * @return true to upload, false otherwise.
     */
    fun isUploadResult(): Boolean {
        return uploadResult
    }

    /**
     *
     * Sets if the result of this feature should be automatically uploaded.
     */
    fun setUploadResult(upload: Boolean) {
        uploadResult = upload
    }

    /**
     *
     * Gets the version of the feature
     */

    public override fun getVersion(): String {
        return "3.8.1"
    }

    /**
     * Gets an object representation of the current feature's availability.
     * @param context - an Application Context means for requesting permissions.
     * @return res: FeatureValidationResult - The Assessment of the feature's availability.
     */
    public override fun checkFeatureAvailability(context: Context): FeatureValidationResult {
        // Comparing with true turns a null engine, as after destroy, into unsupported.
        val isSupported = engine?.isSupported() == true
        val missingPermissions = getMissingPermissions(context)
        return FeatureValidationResult(isSupported, missingPermissions)
    }

    protected override fun startSession() {
        // Calls the backend stop method for the current side; if there is no bridge instance, the
        // call is skipped.
        if (frontSide) BackendBridge.getInstance()?.stopIdFront() else BackendBridge.getInstance()?.stopIdBack()

        // Capture settings learn the side before the engine starts.
        CaptureSettings.getInstance()?.setFrontSide(frontSide)

        try {
            // The quality value defaults to 1 only when the caller has not set one; a JSON failure
            // is logged and the session still starts.
            if (!params.has(FEATURE_SPECIFIC_QUALITY_VALUE)) {
                params.put(FEATURE_SPECIFIC_QUALITY_VALUE, 1)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

        // Engine results go to the feature listener and then to notifyListener, which submits them
        // only when upload is enabled; updates and errors go straight to the listener.
        engine!!.start(params, object : ScopeCoroutine {
            override fun onSessionResult(result: FeatureSessionResult) {
                featureListener?.deliverResult(result, true)
                notifyListener(result)
            }

            override fun onSessionUpdate(update: Au10Update) {
                featureListener?.deliverUpdate(update)
            }

            override fun onSessionError(sessionError: FeatureSessionError) {
                featureListener?.deliverError(sessionError)
            }
        }, context)
    }

    override fun saveState(): Bundle {
        // The inherited bundle is extended with the side, the upload flag, the engine rect and the
        // intro flag, and the flag-state key is set to true.
        val bundle = super.saveState()
        bundle.putBoolean(KEY_FRONT, frontSide)
        bundle.putBoolean(KEY_UPLOAD, isUploadResult())
        bundle.putParcelable(KEY_RECT, getRectOfInterest())
        bundle.putBoolean(FeatureManager.getFlagStateKey(), true)
        bundle.putBoolean("showIntroScreen", showIntroScreen)
        return bundle
    }

    override fun restoreState(bundle: Bundle) {
        super.restoreState(bundle)
        // Each value is restored only when its key is present, so missing keys keep the current
        // values; the side goes through setFrontSide so that FrontSideStore is refreshed too.
        if (bundle.containsKey(KEY_FRONT)) setFrontSide(bundle.getBoolean(KEY_FRONT))
        if (bundle.containsKey(KEY_RECT)) {
            // The typed getParcelable overload exists from API 33 (TIRAMISU); earlier releases use
            // the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) setRectOfInterest(bundle.getParcelable(KEY_RECT, Rect::class.java)) else setRectOfInterest(
                bundle.getParcelable(KEY_RECT))

        }
        if (bundle.containsKey(KEY_UPLOAD)) setUploadResult(bundle.getBoolean(KEY_UPLOAD))

        // Falls back to the current value when the key is absent.
        showIntroScreen = bundle.getBoolean("showIntroScreen", showIntroScreen)
    }

    override fun getFeatureName(): String {
        return "smartDocumentCapture"
    }

    public override fun getPageName(): String {
        // Front gives page0 and back gives page1, the same part names that getOCR uploads.
        return if (frontSide) "page0" else "page1"

    }

    @Deprecated("")
    public override fun isAvailable(): Boolean {
        return engine!!.isSupported()
    }

    override fun getRequiredPermissions(): Array<String> {
        return arrayOf(Manifest.permission.CAMERA)
    }


    override fun getCameraType(): Capability? {
        return Capability.CAMERA_BACK
    }


    /**
     * Called from the live session and from CaptureSessionCallback; it submits to the side that
     * frontSide holds when it is called, not when the image was captured.
     */
    internal fun notifyListener(result: FeatureSessionResult) {
        if (!isUploadResult()) return

        if (frontSide) BackendBridge.getInstance()?.submitIdFront(result) else BackendBridge.getInstance()?.submitIdBack(result)
    }

    /**
     * Returns true after reporting an error when the uri cannot be used; false means processing
     * may continue.
     */
    private fun rejectInvalidAsset(context: Context, uri: Uri, callback: SessionCallback): Boolean {
        var reason = try {
            // A size of -1 means not a file, and anything above 15 MiB, for example 15,728,641
            // bytes, is rejected; otherwise the empty reason means accept.
            when (MediaUtils.getFileSize(context, uri)) {
                -1L -> "Not a file"
                in (MAX_FILE_SIZE + 1)..Long.MAX_VALUE -> "File exceeds the 15MB size limit"
                else -> ""
            }
        } catch (e: RuntimeException) {
            // A runtime failure while reading the size becomes the reason, so it is reported as an
            // error too.
            e.localizedMessage ?: "Failed to access file"
        }

        if (reason.isEmpty()) return false

        val error = FeatureSessionError(CoreErrorCode.FAILED_TO_RETRIEVE_ASSET_FROM_GALLERY)
        error.type = getFeatureName()
        error.setFailureReason(reason)
        callback.onSessionError(error)
        return true
    }

    /**
     * Processes a picked image outside the live camera flow and reports through the given callback
     * rather than through the feature listener.
     */
    override fun processGalleryImage(context: Context, feature: JSONObject, uri: Uri, callback: SessionCallback) {
        if (rejectInvalidAsset(context, uri, callback)) return

        val bitmap = MediaUtils.loadBitmap(context, uri)
        // A null bitmap ends the call with an error that has no failure reason; otherwise the
        // engine is resumed before processing.
        if (bitmap == null) {
            callback.onSessionError(FeatureSessionError(CoreErrorCode.FAILED_TO_RETRIEVE_ASSET_FROM_GALLERY).apply {
                this.type = getFeatureName()
            })
            return
        } else {
            engine!!.resume()
        }

        // The image is saved under a millisecond-timestamp name in the storage directory, then
        // rescaled with the bitmap's own size as the target and written back to the same path.
        val filePath = MediaUtils.saveBitmap(bitmap, MediaUtils.getStorageDir(context), "${System.currentTimeMillis()}.jpg")
        MediaUtils.scaleImageFile(File(filePath), filePath, Size(bitmap.width, bitmap.height))

        // In offline mode the engine is skipped: the result is built from the bitmap and the saved
        // JPEG and returned directly, without notifyListener or upload.
        if (Au10xCore.isOffline()) {
            val result = SmartDocumentResult(SmartDocumentFeatureSessionFrame(Au10Update(bitmap)))
            result.setImageRepresentation(JPEGRepresentation(filePath))
            callback.onSessionResult(result)
            return
        }

        try {
            // The same default of 1 as in startSession, applied to the caller's feature object.
            if (!feature.has(FEATURE_SPECIFIC_QUALITY_VALUE)) {
                feature.put(FEATURE_SPECIFIC_QUALITY_VALUE, 1)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
        ExceptionLogger.log("y bitmap.isRecycled " + bitmap.isRecycled)
        // CaptureSessionCallback recycles the bitmap when the result arrives and rebuilds the
        // image data from filePath.
        engine!!.processImage(Au10Update(bitmap), feature, CaptureSessionCallback(bitmap, filePath, this, callback), context)

    }

    fun reset() {
        engine?.reset()
    }

    public override fun pause() {
        // Pausing only deactivates the engine; resume calls the engine's resume.
        engine?.setActive(false)
    }

    public override fun destroy() {
        // After release the reference is dropped, so the later ?. calls do nothing.
        super.destroy()
        engine?.release()
        engine = null
    }

    public override fun resume() {
        engine?.resume()
    }


    fun getRectOfInterest(): Rect? {
        return engine?.getRect()
    }

    fun setRectOfInterest(rectOfInterest: Rect?) {
        engine?.setRect(rectOfInterest)
    }

    companion object {

        private const val KEY_FRONT = "front"
        private const val KEY_UPLOAD = "upload"
        private const val KEY_RECT = "rect"
        const val FEATURE_SPECIFIC_QUALITY_VALUE: String = "featureQualityValue"
        /**
         * 15 × 1024 × 1024 = 15,728,640 bytes.
         */
        private const val MAX_FILE_SIZE: Long = 15L * 1024 * 1024

        /**
         *
         * Success status code.
         */
        const val STATUS_OK: Int = 0

        /**
         *
         * Stream was too unstable to provide meaningful results.
         */
        const val STATUS_UNSTABLE: Int = 1

        /**
         *
         * Stream was too slow to provide meaningful results.
         */
        const val STATUS_SLOW_NETWORK: Int = 2

        /**
         * image has been captured successfully by camera
         */
        const val IMAGE_CAPTURED: Int = 3

        /**
         * network error code
         */
        const val STATUS_NOTWORK_ERROR: Int = 8

        fun getMaxFileSizeBytes(): Long = MAX_FILE_SIZE

        /**
         * Without the fec flag the error is delivered synchronously on the caller's thread;
         * otherwise the request runs on a new max-priority HandlerThread and the outcome is posted
         * to the main thread.
         */
        fun getClassification(image: ImageRepresentation, callback: FECCallback) {
            val uiHandler = Handler(Looper.getMainLooper())
            if (!FeatureFlags.isEnabled("fec")) {
                callback.onError(30, "missingScope")
            } else {
                val handlerThread = HandlerThread("FECThread")
                handlerThread.priority = Thread.MAX_PRIORITY
                handlerThread.start()
                Handler(handlerThread.looper).post {
                    runClassificationRequest(image, uiHandler, handlerThread, callback)
                }
            }
        }

        private fun runClassificationRequest(image: ImageRepresentation, uiHandler: Handler, handlerThread: HandlerThread, callback: FECCallback) {
            try {
                // The endpoint is built from the session's global API URL; this request carries
                // the JWT and SDK version but no session id.
                val url = Au10xCore.getSessionClaims().globalApiUrl + "/fec/v1/classification"
                val request = NetworkRequest(url, "UTF-8", Au10xCore.getJwt(), null, Au10xCore.getSDKVersion(), 1, 30000)
                request.addPart("image", image)
                val body = request.execute().body

                if (body.isNotEmpty()) {
                    val result = JSONObject(body).optString("result")
                    // Maps the result string to the pair handed to FECResult: REQUIRED_BOTH_SIDES
                    // gives (false, true) and UNSUPPORTED_DOCUMENT gives (true, false); a missing
                    // field reads as an empty string and, like any unknown value, gives (null,
                    // null).
                    val isPartial: Pair<Boolean?, Boolean?> = when (result) {
                        "UNSUPPORTED_DOCUMENT" -> true to false
                        "REQUIRED_BOTH_SIDES" -> false to true
                        "UNRECOGNIZED_DOCUMENT" -> null to null
                        "NOT_REQUIRED_BOTH_SIDES" -> false to false
                        else -> null to null
                    }

                    // The whole raw body is passed on, not only the result field.
                    uiHandler.post { callback.onResult(FECResult(body, isPartial.first, isPartial.second)) }
                } else {
                    val code = ErrorType.PARSING_ERROR.code
                    uiHandler.post { callback.onError(code, "Network request returned an empty response") }
                }
            } catch (e: SocketTimeoutException) {
                // SocketTimeoutException is caught before IOException, its supertype, so timeouts
                // get their own message.
                uiHandler.post { callback.onError(ErrorType.NETWORKING_ERROR.code, "Timeout error") }
            } catch (e: IOException) {
                uiHandler.post { callback.onError(ErrorType.NETWORKING_ERROR.code, "Unknown error") }
            } catch (e: JSONException) {
                uiHandler.post { callback.onError(ErrorType.PARSING_ERROR.code, "Error parsing result") }
            } finally {
                // Runs however the request ends, stopping the one-shot worker thread after this
                // single request.
                handlerThread.quitSafely()
            }
        }

        /**
         * Uses the same flag check and threading as getClassification; the back page is optional.
         */
        fun getOCR(frontPage: ImageRepresentation, backPage: ImageRepresentation?, callback: OCRCallback) {
            val uiHandler = Handler(Looper.getMainLooper())
            if (!FeatureFlags.isEnabled("fec")) {
                callback.onError(30, "missingScope")
            } else {
                val handlerThread = HandlerThread("FECThread")
                handlerThread.priority = Thread.MAX_PRIORITY
                handlerThread.start()
                Handler(handlerThread.looper).post {
                    runOcrRequest(frontPage, backPage, uiHandler, handlerThread, callback)
                }
            }
        }

        private fun runOcrRequest(frontPage: ImageRepresentation, backPage: ImageRepresentation?, uiHandler: Handler, handlerThread: HandlerThread, callback: OCRCallback) {
            try {
                val url = Au10xCore.getSessionClaims().globalApiUrl + "/fec/v1/ocr?classification=true"
                // Unlike classification, this request includes the session id.
                val request = NetworkRequest(url, "UTF-8", Au10xCore.getJwt(), Au10xCore.getSessionId(), Au10xCore.getSDKVersion(), 1, 30000)
                request.addPart("page0", frontPage)

                // The back image is added as page1 only when it is given, so a front-only request
                // sends just page0.
                if (backPage != null) request.addPart("page1", backPage)
                val body = request.execute().body

                if (body.isNotEmpty()) {
                    ExceptionLogger.log("*-*- OCR response received")
                    // Only DATA_EXTRACTED delivers the raw body; DATA_NOT_EXTRACTED, and any other
                    // or missing result, reports a parsing error.
                    when (JSONObject(body).optString("result")) {
                        "DATA_NOT_EXTRACTED" -> {
                            uiHandler.post { callback.onError(ErrorType.PARSING_ERROR.code, "Error parsing result") }
                            // The return still passes through finally, so the thread is quit.
                            return
                        }
                        "DATA_EXTRACTED" -> uiHandler.post { callback.onResult(body) }
                        else -> uiHandler.post { callback.onError(ErrorType.PARSING_ERROR.code, "Error parsing result") }
                    }
                } else {
                    val code = ErrorType.PARSING_ERROR.code
                    uiHandler.post { callback.onError(code, "Network request returned an empty response") }
                }
            } catch (e: SocketTimeoutException) {
                uiHandler.post { callback.onError(ErrorType.NETWORKING_ERROR.code, "Timeout error") }
            } catch (e: IOException) {
                // Of the two request paths, only OCR logs the IOException before reporting it.
                ExceptionLogger.log(e)
                uiHandler.post { callback.onError(ErrorType.NETWORKING_ERROR.code, "Unknown error") }
            } catch (e: JSONException) {
                uiHandler.post { callback.onError(ErrorType.PARSING_ERROR.code, "Error parsing result") }
            } finally {
                handlerThread.quitSafely()
            }
        }
    }
}
