/*
 * Keeps a map from feature name to UICallback inside a ViewModel that presenters fetch at activity
 * scope, so events from a feature manager reach the screen that registered for that feature. Each
 * notify method looks up the callback by the manager's getFeatureName() and drops the event
 * quietly when the manager is null or no callback is registered. Registering under
 * "nfcFeatureManager" also covers "passportFeatureManager", and unregistering it removes both.
 */
package com.prinovo.sdk.ui

import androidx.lifecycle.ViewModel
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import java.util.HashMap

/**
 * Shared view model that routes feature-session events to the [UICallback]
 * registered for each feature.
 */
class FeatureViewModel : ViewModel() {

    private val callbacks: MutableMap<String, UICallback> = HashMap()

    /**
     * A later registration under the same name replaces the earlier one; registering NFC after
     * passport overwrites the passport entry with the NFC callback.
     */
    fun registerCallback(featureName: String, callback: UICallback) {
        callbacks[featureName] = callback
        // The NFC callback also serves the passport feature
        if (featureName == "nfcFeatureManager") {
            callbacks["passportFeatureManager"] = callback
        }
    }

    /**
     * Unregistering NFC also removes the passport entry, even one that was registered on its own.
     */
    fun unregisterCallback(featureName: String) {
        callbacks.remove(featureName)
        if (featureName == "nfcFeatureManager") {
            callbacks.remove("passportFeatureManager")
        }
    }

    fun notifySessionUpdate(featureManager: FeatureManager?, update: Au10Update) {
        if (featureManager == null) return
        callbacks[featureManager.getFeatureName()]?.onSessionUpdate(update)
    }

    fun notifySessionResult(featureManager: FeatureManager?, result: FeatureSessionResult) {
        if (featureManager == null) return
        callbacks[featureManager.getFeatureName()]?.onSessionResult(result)
    }

    fun notifyFail(featureManager: FeatureManager?, result: FeatureSessionResult) {
        if (featureManager == null) return
        callbacks[featureManager.getFeatureName()]?.onFail(result)
    }

    fun notifySessionError(featureManager: FeatureManager?, error: FeatureSessionError) {
        if (featureManager == null) return
        callbacks[featureManager.getFeatureName()]?.onSessionError(error)
    }
}
