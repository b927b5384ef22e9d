/*
 * Stand-in for the ID-verification SDK's proof-of-address analytics (com.prinovo vendor SDK, not
 * served by any registry): each event goes to TelemetryDispatcher.
 */
package com.prinovo.poa.analytics;

import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.logging.ExceptionLogger;
import com.prinovo.sdk.telemetry.TelemetryDispatcher;
import org.json.JSONException;
import org.json.JSONObject;

public final class PoaAnalytics {

    private PoaAnalytics() {
    }

    public static void onIntroScreen() { send("IntroPage", "PageLoaded"); }
    public static void onIntroStartClicked() { send("IntroPage", "ClickStart"); }
    public static void onCapturingScreen() { send("Capture", "PageLoaded"); }
    public static void onIdleScreen() { send("Idle", "PageLoaded"); }
    public static void onCaptureStopped() { send("Capture", "Stop"); }
    public static void onActivityResultOk() { send("Upload", "FilePicked"); }

    private static void send(String category, String action) {
        try {
            JSONObject event = new JSONObject();
            event.put("sessionId", Au10xCore.getSessionId());
            event.put("feature", "POA");
            event.put("category", category);
            event.put("action", action);
            event.put("timeStamp", System.currentTimeMillis());
            TelemetryDispatcher.get().send(event);
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
    }
}
