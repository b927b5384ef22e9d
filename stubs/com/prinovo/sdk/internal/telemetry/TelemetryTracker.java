/*
 * Stand-in for the ID-verification SDK's analytics tracker (com.prinovo vendor SDK, not served by
 * any registry): turns an event into JSON and passes it to TelemetryDispatcher.
 */
package com.prinovo.sdk.internal.telemetry;

import com.prinovo.sdk.logging.ExceptionLogger;
import com.prinovo.sdk.telemetry.BaseEvent;
import com.prinovo.sdk.telemetry.TelemetryDispatcher;
import org.json.JSONException;

public final class TelemetryTracker {

    private static final TelemetryTracker INSTANCE = new TelemetryTracker();

    private TelemetryTracker() {
    }

    public static TelemetryTracker getInstance() {
        return INSTANCE;
    }

    public void track(BaseEvent event) {
        try {
            TelemetryDispatcher.get().send(event.toJson());
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
    }
}
