/*
 * Stand-in for the ID-verification SDK's feature-manager base (com.prinovo vendor SDK, not served
 * by any registry). Au10xCore.startSession hands a manager its context, container and the app's
 * SessionCallback (beginSession); the manager's startSession runs the feature and reports through
 * featureListener, which forwards to the callback until the session is ended.
 */
package com.prinovo.sdk.abstractions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.prinovo.sdk.commons.Capability;
import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.core.FeatureValidationResult;
import com.prinovo.sdk.core.comm.SessionCallback;
import com.prinovo.sdk.logging.ExceptionLogger;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.FeatureSessionResult;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FeatureManager {

    private static final String KEY_PARAMS = "featureParams";
    private static final String KEY_FLAG_STATE = "flagState";

    /** Told whether a feature's requirements (its permissions) are all granted. */
    public interface RequirementsCallback {
        void onResult(boolean fulfilled);
    }

    /** Forwards a session's reports to the app's callback until it is detached. */
    public static class FeatureListener {

        private SessionCallback callback;

        FeatureListener(SessionCallback callback) {
            this.callback = callback;
        }

        public void deliverUpdate(Au10Update update) {
            if (callback != null) callback.onSessionUpdate(update);
        }

        /** Hands over a result; a final result ends the session's reporting. */
        public void deliverResult(FeatureSessionResult result, boolean isFinal) {
            SessionCallback target = callback;
            if (isFinal) callback = null;
            if (target != null) target.onSessionResult(result);
        }

        public void deliverError(FeatureSessionError error) {
            if (callback != null) callback.onSessionError(error);
        }

        void detach() {
            callback = null;
        }
    }

    protected Context context;
    protected ViewGroup container;
    protected JSONObject params = new JSONObject();
    protected FeatureListener featureListener;

    public abstract String getFeatureName();

    public String getFeatureDescription() {
        return getFeatureName();
    }

    public String getVersion() {
        return Au10xCore.getSDKVersion();
    }

    public abstract String[] getRequiredPermissions();

    /** The parameters the feature runs with. */
    public JSONObject getFeatureConfig() {
        return params;
    }

    public String getPageName() {
        return getFeatureName();
    }

    /** The camera this feature needs, or null. */
    public Capability getCameraType() {
        return null;
    }

    public Capability getCapability() {
        return getCameraType();
    }

    /** @deprecated use checkFeatureAvailability. */
    @Deprecated
    public boolean isAvailable() {
        return true;
    }

    public FeatureValidationResult checkFeatureAvailability(Context context) {
        return new FeatureValidationResult(isAvailable(), getMissingPermissions(context));
    }

    /** The required permissions that are not granted. */
    public ArrayList<String> getMissingPermissions(Context context) {
        ArrayList<String> missing = new ArrayList<>();
        String[] required = getRequiredPermissions();
        if (required == null) return missing;
        for (String permission : required) {
            if (context == null || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** Reports on the main thread whether every required permission is granted. */
    public void verifyFeatureRequirementsFulfilled(Activity activity, RequirementsCallback callback) {
        boolean fulfilled = getMissingPermissions(activity).isEmpty();
        activity.runOnUiThread(() -> callback.onResult(fulfilled));
    }

    /** Called by Au10xCore.startSession. */
    public final void beginSession(Context context, ViewGroup container, SessionCallback callback) {
        if (featureListener != null) featureListener.detach();
        if (context != null) this.context = context;
        this.container = container;
        this.featureListener = new FeatureListener(callback);
        onReset();
        startSession();
    }

    /** Called by Au10xCore.stopSession: nothing more is reported and the feature pauses. */
    public final void endSession() {
        if (featureListener != null) featureListener.detach();
        featureListener = null;
        pause();
    }

    /** Runs the feature; it reports through featureListener. */
    protected void startSession() {
    }

    /** Captures now, when the feature supports a manual capture. */
    public void captureStillImage() {
    }

    public void processGalleryImage(Context context, JSONObject feature, Uri uri, SessionCallback callback) {
        FeatureSessionError error = new FeatureSessionError("Gallery images are not supported by " + getFeatureName());
        error.setType(getFeatureName());
        callback.onSessionError(error);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        endSession();
        onRelease();
        context = null;
        container = null;
    }

    /** Called before each session starts. */
    protected void onReset() {
    }

    protected void onRelease() {
    }

    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PARAMS, params.toString());
        return bundle;
    }

    public void restoreState(Bundle bundle) {
        if (bundle == null || !bundle.containsKey(KEY_PARAMS)) return;
        try {
            params = new JSONObject(bundle.getString(KEY_PARAMS, "{}"));
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
    }

    /** Bundle key under which a manager marks its saved state. */
    public static String getFlagStateKey() {
        return KEY_FLAG_STATE;
    }
}
