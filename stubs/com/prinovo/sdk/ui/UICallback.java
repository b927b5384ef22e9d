/*
 * Stand-in for the ID-verification SDK's UI feature callback (com.prinovo vendor SDK, not served
 * by any registry): what FeatureViewModel forwards to the screen that registered for a feature.
 */
package com.prinovo.sdk.ui;

import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.FeatureSessionResult;

public interface UICallback {

    void onSessionUpdate(Au10Update update);

    void onSessionResult(FeatureSessionResult result);

    void onFail(FeatureSessionResult result);

    void onSessionError(FeatureSessionError error);
}
