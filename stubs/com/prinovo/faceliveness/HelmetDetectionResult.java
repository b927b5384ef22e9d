/*
 * Stand-in for the ID-verification SDK's helmet-detection result (com.prinovo vendor SDK, not
 * served by any registry): a face-liveness result whose frame carries the helmet scores.
 */
package com.prinovo.faceliveness;

public class HelmetDetectionResult extends FaceLivenessResult {

    public HelmetDetectionResult(HelmetDetectionFrame frame) {
        super(frame);
    }
}
