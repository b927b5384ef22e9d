/*
 * Stand-in for the ID-verification SDK's face-liveness frame update (com.prinovo vendor SDK, not
 * served by any registry): a frame with a status code and its description. Codes: 200 hold
 * steady (good frame), 301 hold the device straight, 302 no face, 303 several faces, 304 face too
 * far, 305 face too close, 306 device unsteady, 307 all retries used, 310-313 face off centre
 * (too far right, left, up, down).
 */
package com.prinovo.faceliveness;

import com.prinovo.sdk.protocol.Au10Update;

public class FaceLivenessUpdate extends Au10Update {

    public static final int STATUS_HOLD_STEADY = 200;
    public static final int STATUS_HOLD_STRAIGHT = 301;
    public static final int STATUS_NO_FACE = 302;
    public static final int STATUS_MULTIPLE_FACES = 303;
    public static final int STATUS_FACE_TOO_FAR = 304;
    public static final int STATUS_FACE_TOO_CLOSE = 305;
    public static final int STATUS_DEVICE_UNSTEADY = 306;
    public static final int STATUS_FAILED_ALL_RETRIES = 307;
    public static final int STATUS_FACE_TOO_RIGHT = 310;
    public static final int STATUS_FACE_TOO_LEFT = 311;
    public static final int STATUS_FACE_TOO_HIGH = 312;
    public static final int STATUS_FACE_TOO_LOW = 313;

    private int statusCode;
    private String statusDescription;

    public FaceLivenessUpdate(Au10Update sourceData) {
        super(sourceData);
        if (sourceData instanceof FaceLivenessUpdate) {
            statusCode = ((FaceLivenessUpdate) sourceData).statusCode;
            statusDescription = ((FaceLivenessUpdate) sourceData).statusDescription;
        }
    }

    public FaceLivenessUpdate(int statusCode, String statusDescription) {
        this.statusCode = statusCode;
        this.statusDescription = statusDescription;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    /** The name of a status code, for logs. */
    public static String getUpdateName(int statusCode) {
        switch (statusCode) {
            case STATUS_HOLD_STEADY: return "HOLD_STEADY";
            case STATUS_HOLD_STRAIGHT: return "HOLD_DEVICE_STRAIGHT";
            case STATUS_NO_FACE: return "NO_FACE_DETECTED";
            case STATUS_MULTIPLE_FACES: return "MULTIPLE_FACES_DETECTED";
            case STATUS_FACE_TOO_FAR: return "FACE_TOO_FAR";
            case STATUS_FACE_TOO_CLOSE: return "FACE_TOO_CLOSE";
            case STATUS_DEVICE_UNSTEADY: return "HOLD_DEVICE_STEADY";
            case STATUS_FAILED_ALL_RETRIES: return "FAILED_ALL_RETRIES";
            case STATUS_FACE_TOO_RIGHT: return "FACE_TOO_CLOSE_TO_RIGHT";
            case STATUS_FACE_TOO_LEFT: return "FACE_TOO_CLOSE_TO_LEFT";
            case STATUS_FACE_TOO_HIGH: return "FACE_TOO_CLOSE_TO_TOP";
            case STATUS_FACE_TOO_LOW: return "FACE_TOO_CLOSE_TO_BOTTOM";
            default: return "STATUS_" + statusCode;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(statusCode=" + statusCode + ", statusDescription=" + statusDescription
                + ", quad=" + getQuad() + ")";
    }
}
