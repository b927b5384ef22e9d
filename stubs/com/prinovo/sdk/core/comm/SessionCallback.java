/*
 * Stand-in for the ID-verification SDK's session callback (com.prinovo vendor SDK, not served by
 * any registry): what Au10xCore.startSession reports to the app, on the main thread.
 */
package com.prinovo.sdk.core.comm;

import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.FeatureSessionResult;

public interface SessionCallback {

    void onSessionUpdate(Au10Update update);

    void onSessionResult(FeatureSessionResult result);

    void onSessionError(FeatureSessionError error);
}
