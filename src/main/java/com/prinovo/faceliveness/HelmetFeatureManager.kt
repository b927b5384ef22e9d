/*
 * Configures the helmet detection feature on top of the shared face liveness manager and supplies
 * a HelmetDetector as its controller. applyConfig copies a JSON block from ConfigManager into
 * featureConfig, adds the manual-capture face flag, then hands over to the parent. The same flag
 * goes through toBundle and restoreState, so it is kept when state is saved.
 */
package com.prinovo.faceliveness

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.prinovo.faceliveness.detector.BaseDetector
import com.prinovo.faceliveness.detector.HelmetDetector
import com.prinovo.sdk.logging.ExceptionLogger
import com.prinovo.sdk.core.ConfigManager
import org.json.JSONException

class HelmetFeatureManager(context: Context?, lifecycleOwner: LifecycleOwner?) :
    FaceLivenessFeatureManager(context, lifecycleOwner) {
    private var detectFaceOnManualCapture: Boolean = true

    override fun getFeatureName(): String {
        return "helmetDetection"
    }

    override fun applyConfig() {
        // Reads the block under the parent's feature name, not this class's override; when that
        // block is absent, nothing is copied and the flag is not added.
        ConfigManager.config.optJSONObject(super.getFeatureName())?.let { config ->
            config.keys().forEach { x ->
                try {
                    // A key that fails to copy is logged and skipped, so the remaining keys are
                    // still copied.
                    featureConfig.put(x, config[x])
                } catch (e: JSONException) {
                    ExceptionLogger.log(e)
                }
            }

            featureConfig.put("detectFaceOnManualCapture", detectFaceOnManualCapture)
        }
        // Runs whether or not a block was found.
        super.applyConfig()
    }

    override fun toBundle(): Bundle {
        val bundle = super.toBundle()
        bundle.putBoolean("detectFaceOnManualCapture", detectFaceOnManualCapture)
        return bundle
    }

    fun setShouldDetectFaceOnManualCapture(shouldDetect: Boolean) {
        detectFaceOnManualCapture = shouldDetect
    }

    fun shouldDetectFaceOnManualCapture(): Boolean {
        return detectFaceOnManualCapture
    }

    override fun createController(context: Context, lfc: LifecycleOwner): BaseDetector {
        return HelmetDetector(context, lfc)
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        // Defaults to true both when the key is missing and when the bundle is null, which matches
        // the field's initial value.
        detectFaceOnManualCapture = bundle?.getBoolean("detectFaceOnManualCapture", true) ?: true
    }

}
