/*
 * Builds feature managers and presenters by class name through ReflectiveFactory, using the names
 * held in the string constants. createFeatureAndPresenter picks the manager constructor according
 * to whether an Activity is given, builds the manager, restores its saved state, and then builds
 * the presenter around that manager and the fragment. resolvePresenterClass chooses between the
 * classification and smart-document presenters from the saved bundle, ConfigManager and
 * FeatureFlags. The rest are view helpers: polling for the theme logo, placing a primary button in
 * a fixed slot, and reading the night-mode bit.
 */
package com.prinovo.sdk.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.commons.FeatureFlags
import com.prinovo.sdk.core.ConfigManager
import com.prinovo.sdk.country.ReflectiveFactory

/**
 * Creates feature managers and presenters for fragments.
 */
object UiPresenterFactory {

    // ---- Feature manager + presenter class names ----
    const val SMART_DOCUMENT_FEATURE_MANAGER =
        "com.prinovo.smartDocument.SmartDocumentFeatureManager"
    /**
     * Each name must be a class with the constructor shape createFeatureAndPresenter asks for:
     * managers take (Activity or Context, LifecycleOwner), and presenters take (FeatureManager,
     * Au10Fragment).
     */
    const val OCR_FORM_FEATURE_MANAGER =
        "com.prinovo.smartDocument.ocr.OCRFormFeatureManager"
    const val OCR_PRESENTER =
        "com.prinovo.smartDocument.ui.ocr.OCRPresenter"

    const val ACTIVE_FACE_LIVENESS_FEATURE_MANAGER =
        "com.prinovo.activefaceliveness.ActiveFaceLivenessFeatureManager"
    const val ACTIVE_FACE_LIVENESS_PRESENTER =
        "com.prinovo.activefaceliveness.ui.AFLPresenter"

    const val FACE_LIVENESS_FEATURE_MANAGER =
        "com.prinovo.faceliveness.FaceLivenessFeatureManager"
    const val FACE_LIVENESS_PRESENTER =
        "com.prinovo.faceliveness.ui.PFLPresenter"

    const val HELMET_FEATURE_MANAGER =
        "com.prinovo.faceliveness.HelmetFeatureManager"
    const val HELMET_PRESENTER =
        "com.prinovo.faceliveness.ui.HelmetPresenter"

    const val POA_FEATURE_MANAGER =
        "com.prinovo.poa.PoaFeatureManager"
    const val POA_PRESENTER =
        "com.prinovo.poa.ui.PoaPresenter"

    const val PAYCARD_FEATURE_MANAGER =
        "com.prinovo.paycard.PaycardFeatureManager"
    const val PAYCARD_PRESENTER =
        "com.prinovo.paycard.ui.PaycardPresenter"

    const val PASSPORT_FEATURE_MANAGER =
        "com.prinovo.nfc.PassportFeatureManager"
    const val PASSPORT_PRESENTER =
        "com.prinovo.nfc.ui.PassportPresenter"

    const val NFC_FEATURE_MANAGER =
        "com.prinovo.nfc.NFCFeatureManager"
    const val NFC_PRESENTER =
        "com.prinovo.nfc.ui.NFCPresenter"

    const val VOICE_CONSENT_FEATURE_MANAGER =
        "com.prinovo.voiceconsent.VoiceConsentFeatureManager"
    const val VOICE_CONSENT_PRESENTER =
        "com.prinovo.voiceconsent.ui.VCPresenter"

    const val VIDEO_SESSION_FEATURE_MANAGER =
        "com.prinovo.voiceconsent.VideoSessionFeatureManager"
    const val VIDEO_SESSION_PRESENTER =
        "com.prinovo.voiceconsent.ui.VSPresenter"

    /**
     * Private, so these are reached only through resolvePresenterClass.
     */
    private const val SMART_DOCUMENT_PRESENTER =
        "com.prinovo.smartDocument.ui.SmartDocumentPresenter"
    private const val CLASSIFICATION_PRESENTER =
        "com.prinovo.smartDocument.ui.ClassificationPresenter"

    // ---- Logo injection ----
    private fun applyLogoDelayed(logoView: ImageView) {
        // Re-enters setLogo, so polling goes on until a logo exists.
        setLogo(logoView)
    }

    /**
     * A null view returns at once. While Au10Theme.logo is null it retries every 1000 ms with no
     * limit on attempts, and the view is made visible only once a logo arrives.
     */
    fun setLogo(logoView: ImageView?) {
        logoView ?: return
        val bitmap = Au10Theme.logo
        if (bitmap != null) {
            logoView.visibility = View.VISIBLE
            logoView.setImageBitmap(bitmap)
        } else {
            // Retry until the theme logo becomes available
            logoView.postDelayed({ applyLogoDelayed(logoView) }, 1000)
        }
    }

    // ---- View helpers ----
    fun attachPrimaryButton(view: View, context: Context): PrimaryActionView {
        // The view must contain primaryButtonWrapper holding a primaryButton FrameLayout, or the
        // lookup fails; the slot is cleared first, so repeated calls leave exactly one button.
        val theButton = PrimaryActionView(context, null)
        theButton.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        val parent = view.findViewById<FrameLayout>(R.id.primaryButtonWrapper)
        val slot = parent.findViewById<FrameLayout>(R.id.primaryButton)
        slot.removeAllViews()
        slot.addView(theButton)
        return theButton
    }

    fun isDarkMode(context: Context): Boolean {
        // Masking keeps only the night bits; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // give false.
        val darkTheme =
            context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
        return darkTheme == android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Reflectively create a feature manager and its presenter.
     * Returns the (featureManager, presenter) pair.
     */
    fun createFeatureAndPresenter(
        context: Context?,
        savedInstanceState: Bundle?,
        fragment: Au10Fragment,
        featureManagerClassName: String,
        presenterClassName: String,
        activity: Activity?,
    ): Pair<FeatureManager, BaseFeaturePresenter?> {
        // With an activity, the (Activity, LifecycleOwner) constructor is used; otherwise
        // (Context, LifecycleOwner) is used with context, which may be null. In both cases the
        // fragment is the LifecycleOwner.
        val addressArg: Any?

        val ctorTypes: Array<Class<*>>
        if (activity != null) {
            addressArg = activity
            ctorTypes = arrayOf(Activity::class.java, LifecycleOwner::class.java)
        } else {
            addressArg = context
            ctorTypes = arrayOf(Context::class.java, LifecycleOwner::class.java)
        }

        // The !! throws if nothing is built, and the cast throws if the class is not a
        // FeatureManager; the presenter cast below is nullable, so a null presenter is returned in
        // the pair.
        val manager = ReflectiveFactory.newInstance(
            featureManagerClassName,
            ctorTypes,
            addressArg,
            fragment,
        )!! as FeatureManager
        // State is restored before the presenter exists, so the presenter's init already sees it;
        // that init may at once report CORE_INACTIVE through the shared view model.
        manager.restoreState(savedInstanceState)

        val presenter = ReflectiveFactory.newInstance(
            presenterClassName,
            arrayOf(FeatureManager::class.java, Au10Fragment::class.java),
            manager,
            fragment,
        ) as BaseFeaturePresenter?
        return Pair(manager, presenter)
    }

    /**
     * Decide which presenter implementation to use for the smart-document
     * feature based on the bundle + feature flags.
     */
    fun resolvePresenterClass(savedInstanceState: Bundle?): String {
        // A missing bundle or key counts as not front. For example, front true, otherFlag false,
        // "fec" enabled, autoClassification false and manualClassification true give the
        // classification presenter; if any of the first three checks fails, the smart-document
        // presenter is used.
        val isFront = savedInstanceState?.getBoolean("front", false) ?: false
        return if (isFront &&
            !ConfigManager.otherFlag &&
            FeatureFlags.isEnabled("fec") &&
            (ConfigManager.config
                .optBoolean("autoClassification", false) ||
                ConfigManager.config
                    .optBoolean("manualClassification", false))
        ) {
            CLASSIFICATION_PRESENTER
        } else {
            SMART_DOCUMENT_PRESENTER
        }
    }
}
