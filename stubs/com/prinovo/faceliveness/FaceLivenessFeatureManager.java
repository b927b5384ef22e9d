/*
 * Stand-in for the ID-verification SDK's passive face-liveness feature (com.prinovo vendor SDK,
 * not served by any registry). A session runs the detector from createController (frames are
 * generated, there is no camera) and hands the app its frame updates and the captured face as a
 * FaceLivenessResult. validateLiveness checks a result on the device instead of the vendor's
 * server: it passes when the result's liveness probability reaches LIVENESS_THRESHOLD.
 */
package com.prinovo.faceliveness;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.LifecycleOwner;
import com.prinovo.faceliveness.detector.BaseDetector;
import com.prinovo.sdk.commons.Capability;
import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.core.ConfigManager;
import com.prinovo.sdk.errors.CoreErrorCode;
import com.prinovo.sdk.logging.ExceptionLogger;
import com.prinovo.sdk.protocol.DetectorConfig;
import com.prinovo.sdk.protocol.FeatureSessionError;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceLivenessFeatureManager extends LivenessFeatureManager {

    public static final double LIVENESS_THRESHOLD = 0.5;
    private static final int DEFAULT_MAX_ATTEMPTS = 3;
    private static final long SESSION_TIMEOUT_MS = 60000L;
    private static final String KEY_DELAY = "pflDelaySecs";
    private static final String KEY_INTRO = "showIntroScreen";
    private static final String KEY_ATTEMPTS = "attempts";

    protected final LifecycleOwner lifecycleOwner;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BaseDetector detector;
    private int pflDelaySecs;
    private boolean showIntroScreen = true;
    private int attempts;

    public FaceLivenessFeatureManager(Context context, LifecycleOwner lifecycleOwner) {
        if (context == null) throw new IllegalArgumentException("Context cannot be null");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public String getFeatureName() {
        return "passiveFaceLiveness";
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    @Override
    public Capability getCameraType() {
        return Capability.CAMERA_FRONT;
    }

    /** Seconds a well-placed face must stay before it is captured. */
    public void setPflDelaySecs(int seconds) {
        pflDelaySecs = Math.max(0, seconds);
    }

    /** Whether the intro is shown first (state key "showIntroScreen", default true). */
    public boolean isShowIntroScreen() {
        return showIntroScreen;
    }

    public boolean isOfflineEnabled() {
        return featureConfig.optBoolean("offline", false) || Au10xCore.isOffline();
    }

    /** Same as isOfflineEnabled. */
    public boolean isOfflineMode() {
        return isOfflineEnabled();
    }

    /** True while validations are left (featureConfig "maxAttempts", default 3). */
    public boolean canRetry() {
        return attempts < featureConfig.optInt("maxAttempts", DEFAULT_MAX_ATTEMPTS);
    }

    /** Copies this feature's section of the session configuration into featureConfig. */
    public void applyConfig() {
        JSONObject section = ConfigManager.INSTANCE.getConfig().optJSONObject(getFeatureName());
        if (section == null) return;
        Iterator<String> keys = section.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                featureConfig.put(key, section.get(key));
            } catch (JSONException e) {
                ExceptionLogger.log(e);
            }
        }
    }

    public BaseDetector createController(Context context, LifecycleOwner lifecycleOwner) {
        return new BaseDetector(context, lifecycleOwner);
    }

    @Override
    protected void startSession() {
        applyConfig();
        if (detector != null) detector.release();
        detector = createController(context, lifecycleOwner);
        detector.setListener(new BaseDetector.Listener() {
            @Override
            public void onUpdate(FaceLivenessUpdate update) {
                if (featureListener != null) featureListener.deliverUpdate(update);
            }

            @Override
            public void onResult(FaceLivenessResult result) {
                if (featureListener != null) featureListener.deliverResult(result, true);
            }

            @Override
            public void onError(FeatureSessionError error) {
                error.setType(getFeatureName());
                if (featureListener != null) featureListener.deliverError(error);
            }
        });
        detector.prepare(detectorParams(), new DetectorConfig(pflDelaySecs * 1000L, featureConfig.optLong("timeout", SESSION_TIMEOUT_MS)), container);
        detector.start();
    }

    /** featureConfig plus what a detector needs to reach the session: url, token, session id. */
    private JSONObject detectorParams() {
        JSONObject json = new JSONObject();
        try {
            Iterator<String> keys = featureConfig.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                json.put(key, featureConfig.get(key));
            }
            json.put("urlApi", Au10xCore.getSessionClaims().getGlobalApiUrl());
            json.put("jwt", String.valueOf(Au10xCore.getJwt()));
            json.put("sessionId", Au10xCore.getSessionId());
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
        return json;
    }

    @Override
    public void captureStillImage() {
        if (detector != null) detector.captureStill();
    }

    /**
     * Judges result on the device: onSuccess when its probability reaches LIVENESS_THRESHOLD,
     * onFail otherwise; onError when the core is not prepared. Answers on the main thread.
     */
    public void validateLiveness(FaceLivenessResult result, LivenessCallback callback) {
        attempts++;
        mainHandler.post(() -> {
            if (!Au10xCore.isPrepared()) {
                FeatureSessionError error = new FeatureSessionError(CoreErrorCode.CORE_INACTIVE);
                error.setType(getFeatureName());
                callback.onError(error);
            } else if (result != null && result.getProbability() >= LIVENESS_THRESHOLD) {
                callback.onSuccess(result);
            } else {
                callback.onFail(result);
            }
        });
    }

    @Override
    public void pause() {
        if (detector != null) detector.stop();
    }

    @Override
    protected void onRelease() {
        if (detector != null) detector.release();
        detector = null;
    }

    /** The feature's state: parameters, capture delay, intro flag and validation count. */
    public Bundle toBundle() {
        Bundle bundle = super.saveState();
        bundle.putInt(KEY_DELAY, pflDelaySecs);
        bundle.putBoolean(KEY_INTRO, showIntroScreen);
        bundle.putInt(KEY_ATTEMPTS, attempts);
        return bundle;
    }

    @Override
    public Bundle saveState() {
        return toBundle();
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        if (bundle == null) return;
        pflDelaySecs = bundle.getInt(KEY_DELAY, pflDelaySecs);
        showIntroScreen = bundle.getBoolean(KEY_INTRO, showIntroScreen);
        attempts = bundle.getInt(KEY_ATTEMPTS, attempts);
    }
}
