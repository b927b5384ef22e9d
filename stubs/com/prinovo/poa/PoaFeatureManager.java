/*
 * Stand-in for the ID-verification SDK's proof-of-address feature (com.prinovo vendor SDK, not
 * served by any registry). Its session is a PoaSession (a capture engine without a camera) that
 * reports to the app's callback.
 */
package com.prinovo.poa;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwner;
import com.prinovo.poa.session.PoaSession;
import com.prinovo.sdk.abstractions.FeatureManager;
import com.prinovo.sdk.commons.Capability;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.FeatureSessionResult;
import com.prinovo.sdk.protocol.ScopeCoroutine;

public class PoaFeatureManager extends FeatureManager {

    private static final String KEY_INTRO = "showIntroScreen";

    private PoaSession session;
    private boolean showIntroScreen = true;

    public PoaFeatureManager(Context context, LifecycleOwner lifecycleOwner) {
        if (context == null) throw new IllegalArgumentException("Context cannot be null");
        this.context = context;
        session = new PoaSession(context, lifecycleOwner);
    }

    @Override
    public String getFeatureName() {
        return "poaFeatureManager";
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    @Override
    public Capability getCameraType() {
        return Capability.CAMERA_BACK;
    }

    /** Whether the intro is shown first (state key "showIntroScreen", default true). */
    public boolean isShowIntroScreen() {
        return showIntroScreen;
    }

    @Override
    protected void startSession() {
        if (session == null) return;
        session.start(params, new ScopeCoroutine() {
            @Override
            public void onSessionResult(FeatureSessionResult result) {
                if (featureListener != null) featureListener.deliverResult(result, true);
            }

            @Override
            public void onSessionUpdate(Au10Update update) {
                if (featureListener != null) featureListener.deliverUpdate(update);
            }

            @Override
            public void onSessionError(FeatureSessionError error) {
                error.setType(getFeatureName());
                if (featureListener != null) featureListener.deliverError(error);
            }
        }, context);
    }

    @Override
    public void pause() {
        if (session != null) session.setActive(false);
    }

    @Override
    public void resume() {
        if (session != null) session.resume();
    }

    @Override
    protected void onRelease() {
        if (session != null) session.release();
        session = null;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = super.saveState();
        bundle.putBoolean(KEY_INTRO, showIntroScreen);
        return bundle;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        if (bundle != null) showIntroScreen = bundle.getBoolean(KEY_INTRO, showIntroScreen);
    }
}
