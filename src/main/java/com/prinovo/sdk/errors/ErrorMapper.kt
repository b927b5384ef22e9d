/*
 * Translates permission failures and missing device capabilities into CoreErrorCode values,
 * falling back to a general code when no specific one fits.
 */
package com.prinovo.sdk.errors

import android.Manifest
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.commons.Capability

object ErrorMapper {
    /**
     * A specific code comes only from a single-permission list: [CAMERA] gives
     * CAMERA_PERMISSION_ERROR, while an empty list or [CAMERA, NFC] gives
     * GENERAL_PERMISSION_ERROR.
     */
    fun mapPermissionError(permissions: ArrayList<String>) =
        if (permissions.size == 1)
            when (permissions[0]) {
                Manifest.permission.CAMERA -> CoreErrorCode.CAMERA_PERMISSION_ERROR
                Manifest.permission.NFC -> CoreErrorCode.NFC_PERMISSION_ERROR
                else -> CoreErrorCode.GENERAL_PERMISSION_ERROR
            }
        else CoreErrorCode.GENERAL_PERMISSION_ERROR

    fun mapCapabilityError(manager: FeatureManager): CoreErrorCode {
        // Capabilities other than the five listed map to GENERAL_CAPABILITY_ERROR.
        return when(manager.getCapability()){
            Capability.CAMERA_FRONT -> CoreErrorCode.CAMERA_FRONT_CAPABILITY_ERROR
            Capability.CAMERA_BACK -> CoreErrorCode.CAMERA_BACK_CAPABILITY_ERROR
            Capability.NFC -> CoreErrorCode.NFC_CAPABILITY_ERROR
            Capability.LOCATION -> CoreErrorCode.LOCATION_CAPABILITY_ERROR
            Capability.ACCELEROMETER -> CoreErrorCode.ACCELEROMETER_CAPABILITY_ERROR
            else -> CoreErrorCode.GENERAL_CAPABILITY_ERROR
        }
    }
}
