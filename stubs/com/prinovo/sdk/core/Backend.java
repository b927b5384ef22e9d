/*
 * Stand-in for the ID-verification SDK's optional upload back end (com.prinovo vendor SDK, not
 * served by any registry). BackendBridge looks for an implementation on the class path; none is
 * shipped, so the bridge does nothing.
 */
package com.prinovo.sdk.core;

import com.prinovo.sdk.protocol.FeatureSessionResult;

public interface Backend {
    void setIdFront(FeatureSessionResult result);
    void setIdBack(FeatureSessionResult result);
    void setPoa(FeatureSessionResult result);
    void setPassport(FeatureSessionResult result);
    void setAfl(FeatureSessionResult result);
    void setPfl(FeatureSessionResult result, boolean flag);
    void setVoiceConsent(FeatureSessionResult result);
    void setVideoSession(FeatureSessionResult result);
    void stopIdFront();
    void stopIdBack();
    void stopPoa();
    void stopPassport();
    void stopAfl();
    void stopPfl(boolean flag);
    void stopVoiceConsent();
    void stopVideoSession();
    boolean isMediaUploaded(String entityId);
    void clear();
}
