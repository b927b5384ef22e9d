/*
 * Stand-in for the ID-verification SDK's telemetry sender (com.prinovo vendor SDK, not served by
 * any registry). The vendor's telemetry service is not called: events are written to logcat.
 */
package com.prinovo.sdk.telemetry;

import android.util.Log;
import org.json.JSONObject;

public final class TelemetryDispatcher {

    private static final TelemetryDispatcher INSTANCE = new TelemetryDispatcher();

    private TelemetryDispatcher() {
    }

    public static TelemetryDispatcher get() {
        return INSTANCE;
    }

    public void send(JSONObject event) {
        Log.d("Au10Telemetry", String.valueOf(event));
    }
}
