/*
 * Stand-in for the ID-verification SDK's base of liveness features (com.prinovo vendor SDK, not
 * served by any registry): a feature manager with a feature configuration. Manual capture is
 * off when the configuration says "disableManualCapture".
 */
package com.prinovo.faceliveness;

import com.prinovo.sdk.abstractions.FeatureManager;
import org.json.JSONObject;

public abstract class LivenessFeatureManager extends FeatureManager {

    protected JSONObject featureConfig = new JSONObject();

    public boolean isCaptureDisabled() {
        return featureConfig.optBoolean("disableManualCapture", false);
    }
}
