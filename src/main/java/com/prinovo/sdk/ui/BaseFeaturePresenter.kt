/*
 * Base class for per-feature presenters that drive an Au10Fragment: subclasses implement the
 * lifecycle and state hooks, and this class supplies a FeatureViewModel scoped to the fragment's
 * activity, error display, a looping progress animation and a helper for swapping in a custom
 * layout. Assigning stateCode or subStateCode calls the matching abstract hook at once, so
 * subclasses react to assignments. Errors go from onSessionError to the fragment's UI and then to
 * the view model, which passes them to whichever callback is registered under the feature
 * manager's name. startProgress and stopProgress belong together, because the progress runnable
 * keeps reposting itself until it is removed.
 */
package com.prinovo.sdk.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.errors.CoreErrorCode
import com.prinovo.sdk.protocol.FeatureSessionError

abstract class BaseFeaturePresenter(
    featureManager: FeatureManager,
    val fragment: Au10Fragment,
) {
    /**
     * Assigned only in init, and only when the fragment has an activity; reading it otherwise
     * throws UninitializedPropertyAccessException, so onSessionError needs an attached fragment at
     * construction time.
     */
    lateinit var viewModel: FeatureViewModel
    var featureManager: FeatureManager = featureManager

    /**
     * The setter calls onStateChanged on every assignment, even when the value has not changed.
     */
    var stateCode: Int = 0
        set(value) {
            field = value
            onStateChanged(value)
        }
    var subStateCode: Int = 0
        set(value) {
            field = value
            onSubStateChanged(value)
        }
    var stepIndex: Int = 0

    /**
     * Set by onSessionError when the timeout screen is shown; subclasses read it.
     */
    protected var sessionTimedOut: Boolean = false

    // Advances the progress bar by one step every 15 ms, wrapping at 100
    private val progressRunnable = object : Runnable {
        // Starting from 0 the bar goes 1, 2 … 99, then (99 + 1) % 100 = 0 and climbs again; a
        // value of 100 set elsewhere is left alone, but the runnable still reposts.
        override fun run() {
            val current = fragment.progressBar.progress
            if (current < 100) {
                fragment.progressBar.progress = (current + 1) % 100
            }
            fragment.progressBar.postDelayed(this, 15)
        }
    }

    /**
     * Construction reports CORE_INACTIVE through the view model before any subclass hook runs,
     * tagged with the feature name so the registered callback knows which feature failed.
     */
    init {
        if (fragment.activity != null) {
            viewModel = ViewModelProvider(fragment.requireActivity())[FeatureViewModel::class.java]
            if (!Au10xCore.isPrepared()) {
                val error = FeatureSessionError(CoreErrorCode.CORE_INACTIVE)
                error.setType(featureManager.getFeatureName())
                viewModel.notifySessionError(featureManager, error)
            }
        }
    }

    abstract fun onBind()

    abstract fun onPrepare()

    abstract fun onShow()

    abstract fun onHide()

    abstract fun onFinish()

    abstract fun onActivityResult(requestCode: Int, data: Intent?)

    abstract fun onStateChanged(stateCode: Int)

    abstract fun onSubStateChanged(subStateCode: Int)

    abstract fun onReset()

    open fun onStop() {}

    open fun onViewReady() {}

    open fun onViewDestroyed() {}

    /**
     * Subclasses that override this without calling super skip onBind.
     */
    open fun onStart() {
        onBind()
    }

    /**
     * Warnings skip the UI but are still forwarded; the timeout screen is chosen only by exact
     * message text, and every other non-warning shows for ERROR_DISPLAY_MS, 3000 ms.
     */
    open fun onSessionError(error: FeatureSessionError) {
        if (error.getSeverity() != "Warning") {
            if (error.getErrorMessage() == "Session timeout") {
                fragment.showSessionTimeout()
                sessionTimedOut = true
            } else {
                fragment.showMessage(error.getErrorMessage(), ERROR_DISPLAY_MS)
            }
        }
        viewModel.notifySessionError(featureManager, error)
    }

    fun stopSession() {
        Au10xCore.getInstance(fragment.getContext()).stopSession()
    }

    fun isLoaderVisible(): Boolean = fragment.previewImage.visibility == View.VISIBLE

    /**
     * The first tick comes 100 ms after this call, then every 15 ms.
     */
    fun startProgress() {
        fragment.progressBar.progress = 0
        fragment.hideErrorView()
        fragment.setProgressVisible(true)
        fragment.setSecondaryButtonsVisible(false)
        fragment.setStatusButtonVisible(false)
        fragment.progressBar.postDelayed(progressRunnable, 100L)
    }

    fun stopProgress() {
        // removeCallbacks drops every pending post of the runnable, which ends the loop.
        fragment.progressBar.removeCallbacks(progressRunnable)
        fragment.setProgressVisible(false)
    }

    open fun restartFeature() {
        fragment.openDocumentPicker()
    }

    /**
     * Whatever was in customLayout is removed first, so only one inflated layout is shown at a
     * time; it is inflated without attaching so that the parent's layout params apply, then added
     * by hand. The listener makes the view clickable, so it takes taps meant for the views
     * beneath.
     */
    open fun inflateView(layoutId: Int): View {
        fragment.customLayout.removeAllViews()
        fragment.customLayout.visibility = View.VISIBLE
        fragment.setBackButtonVisible(false)
        val v = fragment.getLayoutInflater().inflate(layoutId, fragment.customLayout, false)
        fragment.customLayout.addView(v)
        v.setOnClickListener {
            // swallow clicks on the inflated layout
        }
        return v
    }

    companion object {
        const val ERROR_DISPLAY_MS: Long = 3000L
        const val NO_DELAY_MS: Long = 0L
    }
}
