/*
 * Stand-in for the ID-verification SDK's capture states (com.prinovo vendor SDK, not served by any
 * registry), as DocumentFrameHelper.nextCaptureState moves between them.
 */
package com.prinovo.smartDocument.model;

public enum CaptureState {
    AVAILABLE_0,
    AVAILABLE_1,
    CAPTURING,
    FINISH
}
