/*
 * Stand-in for the ID-verification SDK's internal session listener (com.prinovo vendor SDK, not
 * served by any registry): how a capture engine reports to its feature manager.
 */
package com.prinovo.sdk.protocol;

public interface ScopeCoroutine {

    void onSessionResult(FeatureSessionResult result);

    void onSessionUpdate(Au10Update update);

    void onSessionError(FeatureSessionError sessionError);
}
