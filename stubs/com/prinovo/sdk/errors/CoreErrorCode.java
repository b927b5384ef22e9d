/*
 * Stand-in for the ID-verification SDK's core error codes (com.prinovo vendor SDK, not served by
 * any registry). The constants are those the project names, plus the session timeout that the
 * app recognises by code 9107 and the presenters by the message "Session timeout".
 */
package com.prinovo.sdk.errors;

public enum CoreErrorCode {
    CORE_INACTIVE(9001, "Core is not prepared"),
    EXPIRED_JWT(9002, "Session token expired"),
    CAMERA_PERMISSION_ERROR(9010, "Camera permission not granted"),
    NFC_PERMISSION_ERROR(9011, "NFC permission not granted"),
    GENERAL_PERMISSION_ERROR(9012, "Required permissions not granted"),
    CAMERA_FRONT_CAPABILITY_ERROR(9020, "No front camera"),
    CAMERA_BACK_CAPABILITY_ERROR(9021, "No back camera"),
    NFC_CAPABILITY_ERROR(9022, "No NFC"),
    LOCATION_CAPABILITY_ERROR(9023, "No location service"),
    ACCELEROMETER_CAPABILITY_ERROR(9024, "No accelerometer"),
    GENERAL_CAPABILITY_ERROR(9025, "Device capability missing"),
    FAILED_TO_RETRIEVE_ASSET_FROM_GALLERY(9030, "Failed to retrieve asset from gallery"),
    SESSION_TIMEOUT(9107, "Session timeout");

    private final int code;
    private final String message;

    CoreErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
