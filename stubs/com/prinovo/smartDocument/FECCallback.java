/*
 * Stand-in for the ID-verification SDK's document classification callback (com.prinovo vendor
 * SDK, not served by any registry).
 */
package com.prinovo.smartDocument;

public interface FECCallback {

    void onResult(FECResult result);

    void onError(int code, String message);
}
