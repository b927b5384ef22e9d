/*
 * Turns camera frames into document-evaluation state and decides whether a frame is usable.
 * CameraX YUV frames become upright bitmaps through an NV21 JPEG round trip. applyEvaluationResult
 * parses the evaluator's JSON into a SmartDocumentFeatureSessionFrame, setting its quad in bitmap
 * coordinates, its idStatus, tooClose, incompleteID and quality fields. evaluateFrameCompleteness
 * and checkFrameQuality then read and rewrite that same frame object, so the evaluation result
 * must be applied before completeness is checked. The remaining helpers crop and scale bitmaps,
 * rescale objectLocation, parse detection JSON, serialize barcodes, build service URLs and step
 * the capture state machine; the object itself holds no mutable state.
 */
package com.prinovo.smartDocument

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.util.Size
import androidx.camera.core.ImageProxy
import com.prinovo.sdk.logging.ExceptionLogger
import com.prinovo.sdk.protocol.Quad
import com.prinovo.smartDocument.model.CaptureState
import com.prinovo.smartDocument.model.DetectionResult
import com.prinovo.smartDocument.detector.Au10Barcode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Stateless helpers for evaluating smart-document frames.
 */
object DocumentFrameHelper {

    // ── JSON keys ────────────────────────────────────────────────────────────

    private const val ID_STATUS_KEY           = "idStatus"
    /**
     * closeStatus is stored as tooClose; checkFrameQuality fails the frame when it is 0, and a
     * missing key defaults to 1.
     */
    private const val CLOSE_STATUS_KEY        = "closeStatus"
    private const val INCOMPLETE_ID_KEY       = "incompleteID"
    private const val BLUR_STATUS_KEY         = "blurStatus"
    private const val DARK_STATUS_KEY         = "darkStatus"
    private const val REFLECTION_STATUS_KEY   = "reflectionStatus"
    private const val SATURATION_STATUS_KEY   = "saturationStatus"
    private const val ID_ROTATION_KEY         = "idRotation"
    private const val BLUR_SCORE_KEY          = "blurScore"
    private const val DARK_SCORE_KEY          = "darkScore"
    private const val REFLECTION_SCORE_KEY    = "reflectionScore"
    private const val SATURATION_SCORE_KEY    = "saturationScore"
    /**
     * Read as left, top, right, bottom integers by applyEvaluationResult and scaleObjectLocation;
     * an empty array leaves the quad and the location untouched.
     */
    private const val OBJECT_LOCATION_KEY     = "objectLocation"

    /**
     * Keys written for each barcode by barcodesToJson.
     */
    private const val STATUS_KEY              = "status"
    private const val ORIENTATION_KEY         = "orientation"
    private const val POINTS_COORDINATES_KEY  = "pointsCoordinates"
    private const val RAW_DATA_KEY            = "rawData"
    private const val TYPE_KEY                = "type"
    private const val BARCODE_DATA_COLLECTION_KEY = "barcodeDataCollection"
    /**
     * Keys read by parseDetectionResult.
     */
    private const val IS_ALIVE_KEY            = "isAlive"
    private const val IS_SCREEN_KEY           = "isScreen"
    private const val IS_PAPER_KEY            = "isPaper"
    private const val SCORE_KEY               = "score"

    // ── Size thresholds ───────────────────────────────────────────────────────

    private const val FRAME_FIT_RATIO_1 = 0.65f
    /**
     * Fraction of a bitmap side that a quad side must exceed to count as oversized;
     * evaluateFrameCompleteness uses ratio 4 when orientations match and ratio 3 otherwise.
     */
    private const val FRAME_FIT_RATIO_2 = 0.65f
    private const val FRAME_FIT_RATIO_3 = 0.65f
    private const val FRAME_FIT_RATIO_4 = 0.65f

    /**
     * Limits on the quad area expressed in evaluation-frame pixels; 4M applies when the evaluation
     * frame exceeds 8M pixels, so a 4000x3000 frame (12M) uses 4M and a 1920x1080 frame uses 3M.
     */
    private const val SMALL_AREA_LIMIT_PIXELS = 3_000_000
    private const val LARGE_AREA_LIMIT_PIXELS = 4_000_000
    private const val LARGE_AREA_PIXELS       = 8_000_000f

    // ── Bitmap helpers ────────────────────────────────────────────────────────

    @JvmStatic
    fun computeAreaRatio(bitmap: Bitmap, evaluationFrameSize: Size?): Float {
        if (evaluationFrameSize == null) return 1f
        // Ratio of evaluation-frame pixels to bitmap pixels; a 4000x3000 frame over a 1000x750
        // bitmap gives 16, which scales a quad area measured in the bitmap up to frame pixels.
        val bitmapPixels = (bitmap.width * bitmap.height).toFloat()
        val framePixels  = (evaluationFrameSize.width * evaluationFrameSize.height).toFloat()
        return framePixels / bitmapPixels
    }

    @JvmStatic
    fun isLargeArea(evaluationFrameSize: Size): Boolean =
        (evaluationFrameSize.width * evaluationFrameSize.height) > LARGE_AREA_PIXELS

    /**
     * True only when both shapes are landscape or both are portrait; a square rect or square
     * bitmap gives false.
     */
    @JvmStatic
    fun isOrientationMatched(bitmap: Bitmap, rect: Rect): Boolean =
        (rect.width() > rect.height() && bitmap.width > bitmap.height) ||
                (rect.width() < rect.height() && bitmap.width < bitmap.height)

    /**
     * Compares long side with long side and short with short; for a 1000x750 bitmap at 0.65 the
     * limits are 650 and 487.5, so a 700x400 rect is oversized because 700 > 650.
     */
    private fun isOversizedAligned(rect: Rect, bitmap: Bitmap, fitRatio: Float): Boolean =
        max(rect.width(), rect.height()) > max(bitmap.height, bitmap.width) * fitRatio ||
                min(rect.width(), rect.height()) > min(bitmap.height, bitmap.width) * fitRatio

    /**
     * Crosses the sides for shapes of opposite orientation; with a 1000x750 bitmap at 0.65, a
     * 400x600 rect exceeds the 487.5 limit on the bitmap's short side and is oversized.
     */
    private fun isOversizedInAnyOrientation(rect: Rect, bitmap: Bitmap, fitRatio: Float): Boolean =
        max(rect.width(), rect.height()) > min(bitmap.height, bitmap.width) * fitRatio ||
                min(rect.width(), rect.height()) > max(bitmap.height, bitmap.width) * fitRatio

    /**
     * Uses three quarters of the frame height; for a 4000x3000 frame the area is 9,000,000, so any
     * quad under about 391,300 pixels exceeds the ratio of 23, and a zero area divides to infinity
     * and also returns true.
     */
    private fun exceedsAreaDensity(areaPixels: Int, frameWidthPx: Float, frameHeightPx: Float): Boolean {
        val adt = frameWidthPx * (frameHeightPx - frameHeightPx / 4)
        return adt / areaPixels > 23f
    }

    /**
     * A missing idRotation reads as 0 and gives false; only the values 1 and 3 count.
     */
    fun isRotatedSideways(responseJSON: JSONObject): Boolean =
        responseJSON.optInt(ID_ROTATION_KEY, 0) == 1 ||
                responseJSON.optInt(ID_ROTATION_KEY) == 3

    /**
     * True for every cut state other than IMAGE_CUT_OK.
     */
    private fun hasIncompleteId(derivedData: SmartDocumentFeatureSessionFrame): Boolean =
        derivedData.incompleteID != ImageCutOptions.IMAGE_CUT_OK.cutState

    /** Returns the overlap of the two rectangles, or null when they do not overlap. */
    fun intersectRects(first: Rect, second: Rect): Rect? {
        // Strict comparisons make edge-touching rects count as no overlap, so (0,0,10,10) and
        // (10,0,20,10) give null.
        val left   = max(first.left, second.left)
        val right  = min(first.right, second.right)
        val top    = max(first.top, second.top)
        val bottom = min(first.bottom, second.bottom)
        return if (left < right && top < bottom) Rect(left, top, right, bottom) else null
    }

    // ── Quality / completeness evaluation ────────────────────────────────────

    @JvmStatic
    fun evaluateFrameCompleteness(
        sdk: SmartDocumentFeatureSessionFrame,
        evaluationFrameSize: Size?,
        isForceResult: Boolean
    ): Boolean {
        // A forced result skips the size and quality checks; any idStatus other than 2 is accepted
        // and marked as cut OK, while 2 is rejected and marked NA.
        if (isForceResult) {
            return if (sdk.idStatus != 2) {
                sdk.incompleteID = ImageCutOptions.IMAGE_CUT_OK.cutState
                true
            } else {
                sdk.incompleteID = ImageCutOptions.IMAGE_CUT_NA.cutState
                false
            }
        }

        // An idStatus of 2 skips both branches and reaches the final false.
        if (sdk.idStatus != 2) {
            // With a clean cut the decision rests on the quad's size; without a quad the frame is
            // rejected with idStatus unchanged.
            if (sdk.incompleteID == ImageCutOptions.IMAGE_CUT_OK.cutState) {
                val quad = sdk.quad
                return if (quad != null) {
                    val bitmap       = sdk.bitmap
                    val areaRatio    = computeAreaRatio(bitmap, evaluationFrameSize)
                    val rect         = quad.rect
                    // Example: an 800x500 quad with area ratio 16 gives 6,400,000; with a
                    // 12M-pixel frame the threshold is 4M, so only the quality checks decide.
                    val summedAreaPx = (rect.width() * rect.height() * areaRatio).toInt()
                    // A null evaluationFrameSize throws here, so callers that reach this branch
                    // must pass a size.
                    val threshold    = if (isLargeArea(evaluationFrameSize!!)) LARGE_AREA_LIMIT_PIXELS
                    else SMALL_AREA_LIMIT_PIXELS

                    // Order matters: large quads and oversized quads go to the quality checks, and
                    // only quads that are neither are tested for being too small.
                    when {
                        summedAreaPx > threshold ->
                            // Large enough document: the result depends on the quality checks only.
                            checkFrameQuality(sdk)
                        (if (isOrientationMatched(bitmap, rect))
                            isOversizedAligned(rect, bitmap, FRAME_FIT_RATIO_4)
                        else
                            isOversizedInAnyOrientation(rect, bitmap, FRAME_FIT_RATIO_3)) ->
                            checkFrameQuality(sdk)
                        // A too-small quad sets idStatus 10, the same code used for IMAGE_TOO_FAR
                        // below; a mid-sized quad that passes this test returns true without
                        // running checkFrameQuality.
                        exceedsAreaDensity(
                            summedAreaPx,
                            evaluationFrameSize.width.toFloat(),
                            evaluationFrameSize.height.toFloat()) -> {
                            sdk.idStatus = 10
                            false
                        }
                        else -> true
                    }
                } else false
            }
            // For cut states other than OK, the two distance states set idStatus and fall through
            // to false, edge cuts and NA go to the quality checks, and any unrecognised state
            // returns false.
            val incompleteId = sdk.incompleteID
            when {
                incompleteId == ImageCutOptions.IMAGE_TOO_FAR.cutState   -> sdk.idStatus = 10
                incompleteId == ImageCutOptions.IMAGE_TOO_CLOSE.cutState -> sdk.idStatus = 11
                incompleteId == ImageCutOptions.IMAGE_CUT_TOP.cutState ||
                        incompleteId == ImageCutOptions.IMAGE_CUT_BOTTOM.cutState ||
                        incompleteId == ImageCutOptions.IMAGE_CUT_LEFT.cutState ||
                        incompleteId == ImageCutOptions.IMAGE_CUT_RIGHT.cutState ||
                        incompleteId == ImageCutOptions.IMAGE_CUT_NA.cutState ->
                    try { return checkFrameQuality(sdk) } catch (e: Exception) {
                        // An exception from the quality check becomes idStatus 12, the same code
                        // checkFrameQuality sets for a quad outside the bitmap.
                        sdk.idStatus = 12; return false
                    }
            }
        }
        return false
    }

    /**
     * Checks run in order: tooClose 0 sets 11, a missing quad sets 2, a quad outside the bitmap
     * sets 12; otherwise the frame passes only when the evaluator's idStatus is 1, and idStatus is
     * rewritten only on failure.
     */
    private fun checkFrameQuality(derivedData: SmartDocumentFeatureSessionFrame): Boolean {
        if (derivedData.tooClose == 0) { derivedData.idStatus = 11; return false }
        val quad = derivedData.quad ?: run { derivedData.idStatus = 2; return false }
        if (!quad.isWithinTheFrame(derivedData.bitmap.width, derivedData.bitmap.height)) {
            derivedData.idStatus = 12; return false
        }
        return derivedData.idStatus == 1
    }

    // ── Cropping and detection results ────────────────────────────────────────

    @JvmStatic
    fun cropAndScale(
        bitmap: Bitmap?,
        isBlocked: Boolean,
        quad: Rect?,
        widthFactor: Float,
        heightFactor: Float,
        imageSize: Int
    ): Bitmap? {
        if (bitmap == null) return null
        // Quad coordinates are divided by the factors to map them onto the bitmap; for example,
        // left 400 with widthFactor 2 gives x 200, while a blocked frame or a null quad keeps the
        // whole bitmap.
        val x      = if (!isBlocked && quad != null) (quad.left   / widthFactor).toInt()  else 0
        val y      = if (!isBlocked && quad != null) (quad.top    / heightFactor).toInt() else 0
        val width  = if (!isBlocked && quad != null) ((quad.right - quad.left) / widthFactor).toInt() else bitmap.width
        val height = if (!isBlocked && quad != null) ((quad.bottom - quad.top) / heightFactor).toInt() else bitmap.height
        // Bitmap.createBitmap throws when the region runs past the bitmap's edges.
        val cropped = Bitmap.createBitmap(bitmap, x, y, width, height)
        // The scale ratio comes from the source bitmap's shorter side, not from the crop; a
        // 2000x1500 bitmap with imageSize 750 gives 0.5, so an 800x600 crop becomes 400x300, and
        // an imageSize at or above the short side leaves the crop unscaled.
        return if (imageSize < min(bitmap.width, bitmap.height)) {
            val ratio = imageSize.toFloat() / min(bitmap.width, bitmap.height)
            Bitmap.createScaledBitmap(cropped, (cropped.width * ratio).toInt(), (cropped.height * ratio).toInt(), true)
        } else cropped
    }

    @JvmStatic
    fun parseDetectionResult(response: String?): DetectionResult {
        // A null response yields alive true, screen false, paper false and score -1.0, while
        // malformed JSON yields the same flags with score 0.0.
        return try {
            val jsonObject = if (response != null) JSONObject(response) else null
            DetectionResult(
                jsonObject?.optBoolean(IS_ALIVE_KEY,  true)   ?: true,
                jsonObject?.optBoolean(IS_SCREEN_KEY, false)  ?: false,
                jsonObject?.optBoolean(IS_PAPER_KEY,  false)  ?: false,
                jsonObject?.optDouble(SCORE_KEY,      -1.0)   ?: -1.0
            )
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
            // Fall back to default values
            DetectionResult(true, false, false, 0.0)
        }
    }

    // ── Image format helpers ──────────────────────────────────────────────────

    @JvmStatic
    fun bitmapToJpegStream(bitmap: Bitmap): InputStream {
        val baos = ByteArrayOutputStream()
        // The whole JPEG at quality 90 is held in memory before being wrapped in a stream.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos)
        return ByteArrayInputStream(baos.toByteArray())
    }

    @SuppressLint("UnsafeOptInUsageError")
    @JvmStatic
    fun convertImageToBitmap(image: ImageProxy?): Bitmap? {
        // A null proxy or a proxy without an image gives null; a non-YUV_420_888 format throws
        // instead.
        if (image == null || image.image == null) return null

        if (image.format != ImageFormat.YUV_420_888) {
            throw IllegalArgumentException("Invalid image format")
        }

        val img = image.image!!
        val yuvImage = imageToYuv(img)

        val width  = image.width
        val height = image.height

        val out = ByteArrayOutputStream()
        // The full frame goes through JPEG at quality 100 and is decoded back, then rotated by the
        // proxy's rotationDegrees, so a 640x480 frame with rotation 90 becomes 480x640.
        yuvImage.compressToJpeg(Rect(0, 0, width, height), 100, out)

        var imageBytes = out.toByteArray()
        var bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

        val imageRotation = image.imageInfo.rotationDegrees
        val matrix = Matrix()
        matrix.postRotate(imageRotation.toFloat())
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        return bitmap
    }

    private fun imageToYuv(image: Image): YuvImage {
        if (image.format != ImageFormat.YUV_420_888) {
            throw IllegalArgumentException("Invalid image format")
        }
        val width  = image.width
        val height = image.height

        val yPlane = image.planes[0]
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]

        val yBuffer = yPlane.buffer
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer

        // NV21 needs one luma byte per pixel plus interleaved chroma at quarter resolution, so 1.5
        // bytes per pixel; 640x480 gives 460,800 bytes.
        val nv21 = ByteArray((width * height * 1.5f).toInt())

        // Y plane
        var rowStride   = yPlane.rowStride
        var pixelStride = yPlane.pixelStride
        var pos = 0
        // Walking with the row and pixel strides skips the padding bytes a plane can carry at the
        // end of each row.
        for (row in 0 until height) {
            var offset = row * rowStride
            for (col in 0 until width) {
                nv21[pos++] = yBuffer[offset]
                offset += pixelStride
            }
        }

        // UV plane (NV21 = V then U at half resolution)
        rowStride   = uPlane.rowStride
        pixelStride = uPlane.pixelStride
        // Each chroma sample writes V then U, and both values are read at an offset computed from
        // the U plane's row and pixel strides.
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                val baseOffset = row * rowStride + col * pixelStride
                nv21[pos++] = vBuffer[baseOffset]
                nv21[pos++] = uBuffer[baseOffset]
            }
        }

        // Null strides make YuvImage assume tightly packed rows, which matches how nv21 was
        // filled.
        return YuvImage(nv21, ImageFormat.NV21, width, height, null)
    }

    // ── Frame state machine ───────────────────────────────────────────────────

    @JvmStatic
    fun nextCaptureState(
        idStatus: Int,
        isResult: Boolean,
        previousState: CaptureState
    ): CaptureState {
        // A previous CAPTURING state always leads to FINISH; otherwise a result maps idStatus 0 to
        // AVAILABLE_1, 1 to CAPTURING and any other value to FINISH, and no result gives
        // AVAILABLE_0.
        var nextState = CaptureState.CAPTURING
        if (previousState == CaptureState.CAPTURING) {
            nextState = CaptureState.FINISH
        } else if (isResult) {
            when (idStatus) {
                0    -> nextState = CaptureState.AVAILABLE_1
                1    -> nextState = CaptureState.CAPTURING
                else -> nextState = CaptureState.FINISH
            }
        } else {
            nextState = CaptureState.AVAILABLE_0
        }
        return nextState
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun barcodesToJson(barcodes: ArrayList<Au10Barcode>?): JSONObject? {
        // A null or empty list gives null rather than an empty object.
        if (barcodes == null || barcodes.size == 0) return null

        val barcodeDataJson = JSONObject()
        val barcodeDataCollection = JSONArray()

        for (barcode in barcodes) {
            val rawDataArray = JSONArray(barcode.rawBytes)
            val barcodeJson  = JSONObject()
            barcodeJson.put(RAW_DATA_KEY,           rawDataArray)
            barcodeJson.put(TYPE_KEY,               barcode.type)
            // Status is always 1 and points are always empty; orientation is 0 when the box is
            // wider than it is tall and 1 otherwise, squares included.
            barcodeJson.put(STATUS_KEY,             1)
            barcodeJson.put(
                ORIENTATION_KEY,
                if (barcode.boundingBox.width() > barcode.boundingBox.height()) 0 else 1
            )
            barcodeJson.put(POINTS_COORDINATES_KEY, JSONArray())
            barcodeDataCollection.put(barcodeJson)
        }
        barcodeDataJson.put(BARCODE_DATA_COLLECTION_KEY, barcodeDataCollection)
        return barcodeDataJson
    }

    /**
     * Divides the objectLocation coordinates in [responseJSON] by the ratio of
     * [imageSize] to the shorter side of [bitmap].
     */
    fun scaleObjectLocation(responseJSON: JSONObject?, bitmap: Bitmap, imageSize: Int): JSONObject {
        // A null input gives a new empty object; otherwise the given object is modified in place
        // and returned.
        if (responseJSON == null) return JSONObject()
        val jsonObject = responseJSON
        val shortSide  = min(bitmap.width, bitmap.height)
        // Example: a 2000x1500 bitmap with imageSize 750 gives ratio 0.5, so a coordinate of 100
        // becomes 200, reversing the downscale done in cropAndScale.
        val ratio      = imageSize.toFloat() / shortSide
        try {
            val location = jsonObject.getJSONArray(OBJECT_LOCATION_KEY)
            if (location.length() > 0) {
                // A non-integer value throws ClassCastException and fewer than four entries throw
                // JSONException; both are logged and leave the object unchanged.
                val x0  = location.get(0) as Int
                val y0  = location.get(1) as Int
                val x1  = location.get(2) as Int
                val y1  = location.get(3) as Int
                val newLocation = JSONArray()
                newLocation.put(x0.toFloat() / ratio)
                newLocation.put(y0.toFloat() / ratio)
                newLocation.put(x1.toFloat() / ratio)
                newLocation.put(y1.toFloat() / ratio)
                jsonObject.remove(OBJECT_LOCATION_KEY)
                jsonObject.put(OBJECT_LOCATION_KEY, newLocation)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
        return jsonObject
    }

    /**
     * Parses the evaluation JSON and writes the quad and quality-status fields
     * into [sdk].
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun applyEvaluationResult(
        sdk: SmartDocumentFeatureSessionFrame,
        respData: String?,
        xScale: Float,
        yScale: Float,
        areaBounds: Rect?,
        compressScaleX: Float,
        compressScaleY: Float
    ): SmartDocumentFeatureSessionFrame {
        // A null respData returns sdk untouched with result unset; invalid JSON, or a missing
        // objectLocation or idStatus key, throws JSONException to the caller.
        val jsonObject: JSONObject? = if (respData != null) JSONObject(respData) else null
        if (jsonObject != null) {
            sdk.evaluationJson = jsonObject

            val objectLocationArray = jsonObject.getJSONArray(OBJECT_LOCATION_KEY)
            if (objectLocationArray.length() > 0) {
                val quad       = Quad()
                val x1         = objectLocationArray.getInt(0)
                val y1         = objectLocationArray.getInt(1)
                val x2         = objectLocationArray.getInt(2)
                val y2         = objectLocationArray.getInt(3)
                // Without area bounds the origin is the bitmap's corner, so the offset is 0; with
                // bounds left 400 and compressScaleX 2 the offset is 200, and x1 300 at xScale 1.5
                // puts quadLeft at 400.
                val motherRect = areaBounds ?: Rect(0, 0, sdk.bitmap.width, sdk.bitmap.height)
                // toInt truncates the offset to a whole pixel before the scaled corner coordinates
                // are added.
                val left       = (motherRect.left / compressScaleX).toInt().toFloat()
                val top        = (motherRect.top  / compressScaleY).toInt().toFloat()
                val quadLeft   = left + x1 / xScale
                val quadTop    = top  + y1 / yScale
                val quadRight  = left + x2 / xScale
                val quadBottom = top  + y2 / yScale
                // The quad is axis-aligned and built from the two opposite corners.
                quad.topLeft     = PointF(quadLeft, quadTop)
                quad.topRight    = PointF(quadRight, quadTop)
                quad.bottomRight = PointF(quadRight, quadBottom)
                quad.bottomLeft  = PointF(quadLeft, quadBottom)
                sdk.quad = quad
            }

            sdk.idStatus        = jsonObject.getInt(ID_STATUS_KEY)
            sdk.vertical        = isRotatedSideways(jsonObject)
            // Missing status keys default to 1, a missing incompleteID keeps the frame's current
            // value, and missing scores become NaN through optDouble.
            sdk.tooClose        = jsonObject.optInt(CLOSE_STATUS_KEY, 1)
            sdk.incompleteID    = jsonObject.optString(INCOMPLETE_ID_KEY, sdk.incompleteID)
            sdk.blurStatus      = jsonObject.optInt(BLUR_STATUS_KEY, 1)
            sdk.darkStatus      = jsonObject.optInt(DARK_STATUS_KEY, 1)
            sdk.reflectionStatus = jsonObject.optInt(REFLECTION_STATUS_KEY, 1)
            sdk.saturationStatus = jsonObject.optInt(SATURATION_STATUS_KEY, 1)
            sdk.blurScore       = jsonObject.optDouble(BLUR_SCORE_KEY)
            sdk.darkScore       = jsonObject.optDouble(DARK_SCORE_KEY)
            sdk.reflectionScore = jsonObject.optDouble(REFLECTION_SCORE_KEY)
            sdk.saturationScore = jsonObject.optDouble(SATURATION_SCORE_KEY)
            sdk.result          = true
        }
        return sdk
    }

    // ── Service URLs ─────────────────────────────────────────────────────────

    @JvmStatic
    fun buildClassificationUrl(configJSON: JSONObject?): String? {
        // JSONObject.get throws when urlApi is missing; the error is logged and null is returned.
        return try {
            if (configJSON != null) {
                val replayUrl = configJSON["urlApi"]
                val buffer = StringBuffer()
                buffer.append(replayUrl.toString()).append("/sdc/v2/document_classification_mobile")
                buffer.toString()
            } else null
        } catch (e: JSONException) {
            ExceptionLogger.log(e)
            null
        }
    }

    @JvmStatic
    fun buildDocReplayUrl(configJSON: JSONObject?): String? {
        // The path is appended directly to urlApi with no separator handling, so a base ending in
        // a slash produces a double slash.
        return try {
            if (configJSON != null) {
                val replayUrl = configJSON["urlApi"]
                val buffer = StringBuffer()
                buffer.append(replayUrl.toString()).append("/docreplay/v1/check")
                buffer.toString()
            } else null
        } catch (e: JSONException) {
            ExceptionLogger.log(e)
            null
        }
    }
}
