/*
 * Stand-in for the ID-verification SDK's session result (com.prinovo vendor SDK, not served by
 * any registry): the captured frame, its image and cropped image as JPEGs, an outcome code and
 * extra session data.
 */
package com.prinovo.sdk.protocol;

import com.prinovo.sdk.commons.ImageRepresentation;
import java.util.LinkedHashMap;
import java.util.Map;

public class FeatureSessionResult {

    protected Au10Update frameData;
    private ImageRepresentation imageRepresentation;
    private ImageRepresentation croppedImageRepresentation;
    private SessionResultCode sessionResultCode = SessionResultCode.SESSION_RESULT_CODE_SUCCESS;
    private final Map<String, Object> sessionData = new LinkedHashMap<>();

    public FeatureSessionResult() {
    }

    public FeatureSessionResult(Au10Update frameData) {
        this.frameData = frameData;
    }

    public Au10Update getFrameData() {
        return frameData;
    }

    /** The whole captured image. */
    public ImageRepresentation getImageRepresentation() {
        return imageRepresentation;
    }

    public void setImageRepresentation(ImageRepresentation imageRepresentation) {
        this.imageRepresentation = imageRepresentation;
    }

    /** Same as getImageRepresentation. */
    public ImageRepresentation getImageFile() {
        return imageRepresentation;
    }

    /** The captured image cut to the detected quad; the whole image when nothing was cut. */
    public ImageRepresentation getCroppedImageFile() {
        return croppedImageRepresentation != null ? croppedImageRepresentation : imageRepresentation;
    }

    public void setCroppedImageRepresentation(ImageRepresentation croppedImageRepresentation) {
        this.croppedImageRepresentation = croppedImageRepresentation;
    }

    public SessionResultCode getSessionResultCode() {
        return sessionResultCode;
    }

    public void setSessionResultCode(SessionResultCode sessionResultCode) {
        this.sessionResultCode = sessionResultCode;
    }

    public void addToSessionData(String key, Object value) {
        sessionData.put(key, value);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(code=" + sessionResultCode + ", frame=" + frameData + ")";
    }
}
