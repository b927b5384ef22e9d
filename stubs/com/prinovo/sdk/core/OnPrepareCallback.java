/*
 * Stand-in for the ID-verification SDK's preparation callback (com.prinovo vendor SDK, not served
 * by any registry).
 */
package com.prinovo.sdk.core;

import com.prinovo.sdk.commons.Au10Error;

public interface OnPrepareCallback {

    void onPrepared(String sessionId);

    void onPrepareError(Au10Error error);
}
