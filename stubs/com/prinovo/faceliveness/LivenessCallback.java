/*
 * Stand-in for the ID-verification SDK's liveness validation callback (com.prinovo vendor SDK,
 * not served by any registry).
 */
package com.prinovo.faceliveness;

import com.prinovo.sdk.protocol.FeatureSessionError;

public interface LivenessCallback {

    void onSuccess(FaceLivenessResult result);

    void onFail(FaceLivenessResult result);

    void onError(FeatureSessionError error);
}
