/*
 * Stand-in for the ID-verification SDK's face-detector settings (com.prinovo vendor SDK, not
 * served by any registry).
 */
package com.prinovo.sdk.protocol;

public class DetectorConfig {

    private final long captureDelayMs;
    private final long timeoutMs;

    public DetectorConfig(long captureDelayMs, long timeoutMs) {
        this.captureDelayMs = captureDelayMs;
        this.timeoutMs = timeoutMs;
    }

    /** How long a steady face is tracked before it is captured. */
    public long getCaptureDelayMs() {
        return captureDelayMs;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }
}
