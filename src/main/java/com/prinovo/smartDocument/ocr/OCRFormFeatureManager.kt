/*
 * Reports the OCR form feature as available only when the flag "fec" is on and both formFields and
 * ocrResult have been assigned. saveState and restoreState carry those two properties through a
 * Bundle. An unassigned property stays unassigned after a restore, so a restore alone cannot make
 * isComplete true.
 */
package com.prinovo.smartDocument.ocr

import android.content.Context
import android.os.Bundle
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.commons.FeatureFlags
import com.prinovo.sdk.core.FeatureValidationResult

class OCRFormFeatureManager : FeatureManager() {

    override fun getFeatureName() = "OCRFormFeatureManager"
    override fun getFeatureDescription() = ""
    override fun getRequiredPermissions() = arrayOf<String>()
    override fun getVersion() = "3.8.1"

    lateinit var formFields: ArrayList<com.prinovo.sdk.types.FormData>
    lateinit var ocrResult: String

    override fun getFeatureConfig() = null

    /**
     * The result's second argument is an empty list, so only the boolean varies with the flag and
     * the completeness check.
     */
    override fun checkFeatureAvailability(context: Context) = FeatureValidationResult(
        FeatureFlags.isEnabled("fec") && isComplete(), arrayListOf()
    )

    /**
     * Unlike checkFeatureAvailability, this checks only the flag and ignores whether form data has
     * been assigned.
     */
    @Deprecated("Replace with checkFeatureAvailability", ReplaceWith("checkFeatureAvailability"))
    override fun isAvailable() = FeatureFlags.isEnabled("fec")

    override fun onReset() {
    }

    override fun onRelease() {
    }

    private fun isComplete(): Boolean {
        // Reading a lateinit property before assignment throws, so assignment is tested through
        // the property references instead.
        return this::formFields.isInitialized && this::ocrResult.isInitialized
    }

    /**
     * Only assigned properties are saved; unassigned ones are left out of the bundle.
     */
    override fun saveState(): Bundle {
        // Starting from the superclass bundle keeps whatever base state it holds next to these
        // keys.
        val bundle = super.saveState()
        if (this::formFields.isInitialized) bundle.putSerializable("formFields", formFields)
        if (this::ocrResult.isInitialized) bundle.putString("ocrResult", ocrResult)

        return bundle
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        if (bundle == null) return
        // Entries missing from the bundle leave their properties unassigned.
        (bundle.getSerializable("formFields") as? ArrayList<com.prinovo.sdk.types.FormData>)?.let { formFields = it }
        // A key stored with a null value still passes containsKey, and getString then falls back
        // to the empty-string default.
        if (bundle.containsKey("ocrResult")) ocrResult = bundle.getString("ocrResult", "")
    }
}
