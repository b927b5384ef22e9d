/*
 * Runs the automatic document classification step of the smart document flow and shows its
 * outcome. When the autoClassification config flag is set, classify sends the captured frame to
 * SmartDocumentFeatureManager. On a usable result it saves the looked-up country record, with the
 * document type, in ConfigManager.config and builds a flag emoji that updateUi shows next to the
 * type; when the flag is off, the callback continues at once. Blocked or unrecognized results
 * replace the custom layout with a CountryListFragment, whose try-again action clears the preview
 * and the selection. Outside strict mode, error screens reach the main thread through
 * postOnMainThread, which posts only once and then defers to onRetryLimitReached.
 */
package com.prinovo.smartDocument.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.logging.ExceptionLogger
import com.prinovo.sdk.commons.FlaggedQuadRecord
import com.prinovo.sdk.country.CountryLookup
import com.prinovo.sdk.core.ConfigManager
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.StatusIndicatorView
import com.prinovo.smartDocument.FECCallback
import com.prinovo.smartDocument.FECResult
import com.prinovo.smartDocument.SmartDocumentFeatureManager
import com.prinovo.smartDocument_ui.R
import org.json.JSONObject

class ClassificationPresenter(featureManager: FeatureManager?, fragment: Au10Fragment?) : SmartDocumentPresenter(featureManager, fragment) {

    /**
     * Country record for this document, read from config at construction and replaced after a
     * successful automatic classification; its first field feeds toFlagEmoji and its fourth holds
     * the document type.
     */
    private var selectedClassification: FlaggedQuadRecord?=null
    /**
     * Flag emoji built from selectedClassification; updateUi shows the status message only while
     * this is set.
     */
    private var countryFlag :String?=null
    /**
     * Shared by every postOnMainThread call for the life of this presenter, so at most one
     * runnable is ever posted.
     */
    private var firstPostPending = true

    init {
        // Restores a classification stored earlier in config, so a recreated presenter keeps the
        // last result; an absent key gives null and skips the flag.
        selectedClassification= ConfigManager.config.opt("selectedClassification") as FlaggedQuadRecord?
        selectedClassification?.let {
            // first is force-unwrapped, so a stored record must carry a country code.
            countryFlag=toFlagEmoji(it.first!!)
        }
    }

    /**
     * Turns a two-letter country code into the pair of regional indicator symbols that render as
     * its flag, by moving each uppercase letter from 'A' onto regional indicator A. For "de": 'D'
     * is 3 past 'A', so 127462 + 3 = 127465, and 'E' gives 127466. Codes of any other length, or
     * with non-letters, come back unchanged.
     */
    private fun toFlagEmoji(code: String): String {
        if (code.length != 2) {
            return code // Invalid ISO 3166-1 alpha-2 country code
        }
        // Convert the country code to uppercase
        val uppercaseCode = code.uppercase()


        // Convert ISO 3166-1 alpha-2 code to regional indicator symbol
        val regionalIndicatorA = Character.codePointAt(uppercaseCode, 0) - 'A'.code + CHAR_A_REGIONAL_INDICATOR
        val regionalIndicatorB = Character.codePointAt(uppercaseCode, 1) - 'A'.code + CHAR_A_REGIONAL_INDICATOR


        // Check if country code consists of letters
        if (!Character.isLetter(uppercaseCode[0]) || !Character.isLetter(uppercaseCode[1])) {
            return code // Return input if it consists of non-letter characters
        }
        return String(Character.toChars(regionalIndicatorA)) + String(Character.toChars(regionalIndicatorB))
    }

    companion object{
        /**
         * Code point U+1F1E6, regional indicator symbol letter A; the other 25 letters follow it
         * in order.
         */
        private const val CHAR_A_REGIONAL_INDICATOR = 127462
    }

    /**
     * The stored classification is removed only in automatic mode; with autoClassification off,
     * the config entry is left as it was before the base reset runs.
     */
    override fun clearSelection() {
        if (ConfigManager.config.optBoolean("autoClassification", false)) {
            ConfigManager.config.remove("selectedClassification")
        }
        super.clearSelection()
    }

    /**
     * Shows the flag and document type only when both are known, as after a successful
     * classification or a restored record.
     */
    override fun updateUi(){
        super.updateUi()
        hostFragment()!!.title.text = hostFragment()!!.getString(R.string.au10_sdc_make_sure_id_readable)

        if (countryFlag!=null){
            if (selectedClassification?.fourth!=null){
                hostFragment()?.showMessage("$countryFlag | ${selectedClassification?.fourth}", 0L)

            }
        }
    }

    /**
     * Replaces whatever is in the host's custom layout with a CountryListFragment titled with
     * message. Its try-again button runs onCloseClicked, and its title changes are copied into the
     * host's title view. Listeners are set before the transaction because the fragment reads them
     * when its view is created.
     */
    private fun showErrorScreen(message: String) {
        hostFragment()!!.customLayout.removeAllViews()
        val messageFragment =
            CountryListFragment()
        messageFragment.setTryAgainListener { this@ClassificationPresenter.onCloseClicked() }
        messageFragment.setTitleListener(object : CountryListFragment.TitleListener {
            override fun onTitleChanged(s: String) {
                hostFragment()!!.title.text = s
            }
        })
        val bundle = Bundle()
        bundle.putString("title", message)
        messageFragment.arguments = bundle
        hostFragment()!!.parentFragmentManager.beginTransaction()
            .add(R.id.customLayoutIncluder, messageFragment).commit()
        hostFragment()!!.customLayout.visibility = View.VISIBLE
    }

    /**
     * Marks the status indicator pending, then either runs automatic classification or, when
     * autoClassification is off, goes straight to the callback.
     */
    override fun classify(callback: SmartDocumentPresenter.ClassificationCallback) {
        statusIndicator?.status = StatusIndicatorView.ViewStatus.PENDING
        if (ConfigManager.config.optBoolean("autoClassification", false)) {
            beginProcessing()
            showStatusMessage(hostFragment()!!.getString(R.string.au10_classification_processing))
            SmartDocumentFeatureManager.getClassification(capturedFrame.imageRepresentation,object  : FECCallback{
                override fun onError(errCode: Int, message: String?) {
                    ExceptionLogger.log("error $message")
                    // The host may be gone by the time the feature manager answers; without a
                    // context there is nothing to show.
                    if (hostFragment()?.context==null) return
                    hostFragment()?.setProgressVisible(false)
                    // In strict mode the error screen is shown directly on the callback's thread,
                    // without the one-post limit.
                    if (ConfigManager.config.optBoolean("strictMode", false)) {
                        showUnrecognized()
                    } else {
                        postOnMainThread {
                            showUnrecognized()
                        }

                    }
                }

                override fun onResult(result: FECResult) {
                    if (hostFragment()?.context==null) return
                    hostFragment()?.setProgressVisible(false)


                    val classificationResult = result.classificationResult
                    // A null classification result is not treated as a failure: the flow continues
                    // without updating the stored selection.
                    if (classificationResult != null) {

                        val json = JSONObject(classificationResult)
                        // The countryIso3 value is what CountryLookup.lookupDetails receives
                        // below.
                        val iso2 = json.optString("countryIso3")
                        val isDl = json.optString("documentType")

                        // A missing country, a missing document type, or an unset blocked or
                        // second-side flag all count as unrecognized.
                        if (iso2 == null || iso2.isBlank() || isDl == null ||  isDl.isBlank() || result.isIdBlocked == null || result.is2ndSideMandatory == null) {
                            if (ConfigManager.config.optBoolean("strictMode", false)) {
                                showUnrecognized()
                            } else {
                                postOnMainThread { showUnrecognized() }
                            }

                        } else {
                            // A blocked document ends on the failed screen, always posted through
                            // postOnMainThread, even in strict mode.
                            if (result.isIdBlocked!!) {
                                postOnMainThread {
                                    showFailed()
                                }

                            } else {


                                // fourth is overwritten with the document type, and the record is
                                // saved to config so later steps and a recreated presenter see it;
                                // the force-unwraps require lookupDetails to return a record with
                                // a country code.
                                selectedClassification = CountryLookup.lookupDetails(iso2)
                                selectedClassification!!.fourth=isDl
                                countryFlag=toFlagEmoji(selectedClassification!!.first!!)
                                ConfigManager.config.put("selectedClassification",selectedClassification)
                                hostFragment()!!.setStatusButtonVisible(true)
                                callback.onClassified()
                            }

                        }


                    } else {
                        callback.onClassified()
                    }
                }

            })

        } else {

            callback.onClassified()
        }
    }

    // Only the first issue is posted; any later one is handed to the base presenter.
    private fun postOnMainThread(runnable: Runnable) {
        // After the first post, every later call goes to onRetryLimitReached instead, even if the
        // first runnable has not run yet.
        if (firstPostPending) {
            firstPostPending = false
            Handler(Looper.getMainLooper())
                .post(runnable)
        } else onRetryLimitReached()
    }

    private fun showFailed() {
        // requireContext throws if the host fragment is no longer attached.
        hostFragment()?.requireContext()?.getString(R.string.au10_classification_failed)
            ?.let { showErrorScreen(it) }
    }

    private fun showUnrecognized() {
        hostFragment()?.requireContext()?.getString(R.string.au10_classification_unrecognized)
            ?.let { showErrorScreen(it) }
    }

    /**
     * Try-again action: clears the preview image and the error screen, then resets the selection,
     * which in automatic mode also removes the stored classification.
     */
    private fun onCloseClicked() {
        hostFragment()!!.previewImage.visibility = View.GONE
        hostFragment()!!.previewImage.setImageBitmap(null)
        hostFragment()!!.customLayout.removeAllViews()
        clearSelection()
    }

}
