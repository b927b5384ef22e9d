/*
 * Stand-in for the ID-verification SDK's core (com.prinovo vendor SDK, not served by any
 * registry). prepare() accepts the JWT that the app fetched from its own back end and reads the
 * session claims from the token's payload; no vendor server is called. Sessions are run by the
 * feature managers without a camera (see FeatureManager): the core only wires a manager to the
 * caller's SessionCallback and stops it again.
 */
package com.prinovo.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import com.prinovo.sdk.abstractions.FeatureManager;
import com.prinovo.sdk.commons.Au10Error;
import com.prinovo.sdk.core.comm.SessionCallback;
import com.prinovo.sdk.errors.CoreErrorCode;
import com.prinovo.sdk.protocol.FeatureSessionError;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public final class Au10xCore {

    private static final int ERROR_INVALID_JWT = 101;

    private static Au10xCore instance;
    private static String jwt;
    private static SessionClaims claims = SessionClaims.EMPTY;
    private static String sessionId = "";
    private static boolean prepared;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<JwtExpirationListener> expirationListeners = new ArrayList<>();
    private final Runnable expiry = this::notifyExpired;
    private FeatureManager activeFeature;

    private Au10xCore(Context context) {
        this.context = context;
    }

    /**
     * Reads the claims from the payload (second part) of jwt and reports the session id. A token
     * that is not a JWT with a JSON payload is reported through onPrepareError.
     */
    public static void prepare(Context context, String jwt, OnPrepareCallback callback) {
        JSONObject payload;
        try {
            payload = decodePayload(jwt);
        } catch (IllegalArgumentException | JSONException e) {
            prepared = false;
            callback.onPrepareError(new Au10Error(ERROR_INVALID_JWT, "Invalid JWT: " + e.getMessage()));
            return;
        }
        Au10xCore.jwt = jwt;
        claims = new SessionClaims(payload);
        sessionId = claims.getSessionId().isEmpty() ? UUID.randomUUID().toString() : claims.getSessionId();
        prepared = true;
        SdkBuild.setIdentifier(context.getPackageName());
        getInstance(context).scheduleExpiry();
        callback.onPrepared(sessionId);
    }

    private static JSONObject decodePayload(String token) throws JSONException {
        if (token == null) throw new IllegalArgumentException("no token");
        String[] parts = token.trim().split("\\.");
        if (parts.length < 2 || parts[1].isEmpty()) throw new IllegalArgumentException("not a JWT");
        byte[] bytes = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }

    public static synchronized Au10xCore getInstance(Context context) {
        if (instance == null) {
            Context app = context == null ? null : context.getApplicationContext();
            instance = new Au10xCore(app != null ? app : context);
        }
        return instance;
    }

    public static boolean isPrepared() {
        return prepared;
    }

    /** Offline sessions work without the vendor's back end; the token grants them with "offline". */
    public static boolean isOffline() {
        return prepared && claims.hasScope("offline");
    }

    public static String getJwt() {
        return jwt;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static String getSDKVersion() {
        return SdkBuild.VERSION;
    }

    public static SessionClaims getSessionClaims() {
        return claims;
    }

    /**
     * Runs featureManager's session inside container and reports to callback. Any session still
     * running is stopped first. Without a prepared core the callback gets CORE_INACTIVE.
     */
    public void startSession(FeatureManager featureManager, ViewGroup container, SessionCallback callback) {
        if (featureManager == null || callback == null) return;
        stopSession();
        if (!prepared) {
            FeatureSessionError error = new FeatureSessionError(CoreErrorCode.CORE_INACTIVE);
            error.setType(featureManager.getFeatureName());
            mainHandler.post(() -> callback.onSessionError(error));
            return;
        }
        activeFeature = featureManager;
        Context sessionContext = container != null ? container.getContext() : context;
        featureManager.beginSession(sessionContext, container, callback);
    }

    /** Stops the running session; later frames and results of it are dropped. */
    public void stopSession() {
        FeatureManager feature = activeFeature;
        activeFeature = null;
        if (feature != null) feature.endSession();
    }

    /** Asks the running session to capture now instead of waiting for a steady frame. */
    public void captureStillImage() {
        if (activeFeature != null) activeFeature.captureStillImage();
    }

    public void addExpirationListener(JwtExpirationListener listener) {
        if (listener != null && !expirationListeners.contains(listener)) expirationListeners.add(listener);
    }

    public void removeExpirationListener(JwtExpirationListener listener) {
        expirationListeners.remove(listener);
    }

    private void scheduleExpiry() {
        mainHandler.removeCallbacks(expiry);
        long expiresAt = claims.getExpiresAt();
        if (expiresAt > 0) {
            mainHandler.postDelayed(expiry, Math.max(0L, expiresAt * 1000L - CoreExtras.INSTANCE.currentTimeMillis()));
        }
    }

    private void notifyExpired() {
        for (JwtExpirationListener listener : new ArrayList<>(expirationListeners)) listener.onJwtExpired();
    }
}
