/*
 * Stand-in for the ID-verification SDK's capture-session settings (com.prinovo vendor SDK, not
 * served by any registry): how long a session may run and where its frames are evaluated.
 */
package com.prinovo.sdk.protocol;

import android.graphics.Rect;

public class SessionConfig {

    private final long timeoutMs;
    private final Rect rectOfInterest;

    public SessionConfig(long timeoutMs, Rect rectOfInterest) {
        this.timeoutMs = timeoutMs;
        this.rectOfInterest = rectOfInterest;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    public Rect getRectOfInterest() {
        return rectOfInterest;
    }
}
