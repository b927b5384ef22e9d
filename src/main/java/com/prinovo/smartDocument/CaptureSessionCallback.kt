/*
 * Wraps a caller's SessionCallback for gallery image processing and relays every engine event to
 * the main thread. On a result it frees the source bitmap, rebuilds the image data from the saved
 * JPEG file, lets the manager submit it, and then forwards it.
 */
package com.prinovo.smartDocument

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.prinovo.sdk.commons.JPEGRepresentation
import com.prinovo.sdk.core.comm.SessionCallback
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.sdk.protocol.ScopeCoroutine
import com.prinovo.sdk.protocol.FeatureSessionError

internal class CaptureSessionCallback(
    private val bitmap: Bitmap,
    private val path: String,
    private val manager: SmartDocumentFeatureManager,
    private val callback: SessionCallback
) : ScopeCoroutine {
    override fun onSessionResult(result: FeatureSessionResult) {
        // The bitmap is recycled before the post, so the posted block rebuilds the frame data from
        // the JPEG at path and does not touch this bitmap.
        if (!bitmap.isRecycled) bitmap.recycle()
        Handler(Looper.getMainLooper()).post {
            result.frameData.setRawData(JPEGRepresentation(path).bitmap)
            result.setImageRepresentation(JPEGRepresentation(path))
            manager.notifyListener(result)
            callback.onSessionResult(result)
        }
    }

    override fun onSessionUpdate(update: Au10Update) {
        Handler(Looper.getMainLooper()).post {
            callback.onSessionUpdate(update)
        }
    }

    override fun onSessionError(sessionError: FeatureSessionError) {
        // The type is set before posting, so the caller sees the feature name as the error type.
        sessionError.type = manager.getFeatureName()
        Handler(Looper.getMainLooper()).post {
            callback.onSessionError(sessionError)
        }
    }
}
