/*
 * Stand-in for the ID-verification SDK's face-liveness screen helpers (com.prinovo vendor SDK,
 * not served by any registry): how a frame update, an error code and a result frame are shown
 * on an Au10Fragment.
 */
package com.prinovo.faceliveness.ui

import android.graphics.Bitmap
import com.prinovo.faceliveness.FaceLivenessUpdate
import com.prinovo.faceliveness.R
import com.prinovo.sdk.errors.CoreErrorCode
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.StatusIndicatorView

/** The message for a liveness error code. */
fun getErrorMessageRes(errorCode: Int): Int = when (errorCode) {
    CoreErrorCode.SESSION_TIMEOUT.code -> R.string.au10_core_session_timeout_try_again
    else -> R.string.au10_pfl_liveness_not_detected_try_again
}

/** Shows the update's prompt; a well-placed face (200) turns the frame good, others to error. */
fun applyFrameUpdate(update: FaceLivenessUpdate, fragment: Au10Fragment, circleView: StatusIndicatorView?) {
    val message = when (update.statusCode) {
        FaceLivenessUpdate.STATUS_HOLD_STEADY -> fragment.getString(R.string.au10_pfl_hold_steady)
        FaceLivenessUpdate.STATUS_NO_FACE -> fragment.getString(R.string.au10_pfl_face_not_detected)
        in FaceLivenessUpdate.STATUS_FACE_TOO_RIGHT..FaceLivenessUpdate.STATUS_FACE_TOO_LOW ->
            fragment.getString(R.string.au10_pfl_center_in_frame)
        else -> update.statusDescription ?: fragment.getString(R.string.au10_pfl_position_face_in_center)
    }
    fragment.showMessage(message, 0L)
    circleView?.status = if (update.statusCode == FaceLivenessUpdate.STATUS_HOLD_STEADY) {
        StatusIndicatorView.ViewStatus.GOOD
    } else {
        StatusIndicatorView.ViewStatus.ERROR
    }
}

/** The picture of a result frame. */
fun frameToBitmap(frame: Au10Update?): Bitmap? = frame?.decodeFrameBitmap()
