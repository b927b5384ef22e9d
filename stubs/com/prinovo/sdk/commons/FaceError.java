/*
 * Stand-in for the ID-verification SDK's face-detection error (com.prinovo vendor SDK, not served
 * by any registry): a session error raised by a face detector.
 */
package com.prinovo.sdk.commons;

import com.prinovo.sdk.protocol.FeatureSessionError;

public class FaceError extends FeatureSessionError {

    public FaceError(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
