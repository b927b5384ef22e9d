/*
 * Hosts one capture feature per screen, chosen by the "type" argument, and exposes the shared
 * chrome that its presenter drives: title, status and secondary buttons, an issues bar, messages,
 * a countdown, a moving hint icon and a permission screen. onViewCreated themes and binds every
 * view, then builds a FeatureManager and BaseFeaturePresenter pair by class name and, only when
 * the type matched, registers for JWT expiry with Au10xCore. User taps and lifecycle callbacks are
 * forwarded to presenter hooks, while the presenter calls back into the public show and set
 * methods. onDestroyView cancels timers and the animator, stops the core session and drops the
 * presenter and manager.
 */
package com.prinovo.sdk.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextClock
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.country.ReflectiveFactory
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.JwtExpirationListener
import com.prinovo.sdk.errors.CoreErrorCode
import com.prinovo.sdk.protocol.CoreSessionError
import com.prinovo.sdk.protocol.FeatureSessionError

/**
 * Must be created with an arguments Bundle using the keys below; a null Bundle turns every boolean
 * option false and leaves no feature type.
 */
class Au10Fragment : Fragment() {

    /**
     * Argument keys read from the fragment's Bundle, plus the half-period of the center icon
     * animation.
     */
    companion object {
        const val ARG_CAN_UPLOAD = "canUpload"
        const val ARG_SHOW_CLOSE_BUTTON = "showCloseButton"
        const val ARG_IS_ID = "isId"
        const val ARG_SHOW_PRIMARY = "showPrimary"
        const val ARG_TYPE = "type"
        const val ARG_SHOW_INTRO_SCREEN = "showIntroScreen"

        /**
         * Length in milliseconds of one pass of the center icon from its position to the target
         * offset; with REVERSE repeat a full back-and-forth takes 700 ms.
         */
        const val ANIMATION_DURATION_MS = 350L
    }

    /**
     * All lateinit views are assigned in bindViews during onViewCreated; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var title: TextView
    lateinit var progressBar: ProgressBar
    lateinit var statusButton: PrimaryActionView
    lateinit var previewImage: ImageView
    lateinit var cameraView: FrameLayout
    lateinit var customLayout: FrameLayout
    lateinit var recordTimeClock: TextClock
    lateinit var dateClock: TextClock
    lateinit var recordImage: ImageView
    lateinit var centerIcon: ImageView
    lateinit var overlayView: OverlayView
    lateinit var cameraOverlayView: FrameLayout
    lateinit var errorMessage: TextView
    lateinit var errorView: LinearLayout
    lateinit var errorImage: ImageView
    lateinit var countdownText: TextView

    private lateinit var logoView: ImageView
    private lateinit var secondaryButton: ImageView
    private lateinit var secondaryButtonIcon: ImageView
    private lateinit var reviewPrimaryButton: ImageView
    private lateinit var reviewPrimaryButtonIcon: ImageView
    private lateinit var issuesBar: LinearLayout
    private lateinit var backButton: ImageView
    private lateinit var errorMessageBg: View
    private lateinit var titleLayout: ConstraintLayout
    private lateinit var bottomLogo: ImageView
    private lateinit var fragmentLayout: ConstraintLayout
    private lateinit var btnsLayout: ConstraintLayout
    private lateinit var btnsLayoutFillerView: View

    /**
     * At most one timer and one animator are live, because startCountdown and startBlinkAnimation
     * cancel the previous instance before replacing it.
     */
    private var countdownTimer: CountDownTimer? = null
    private var blinkAnimator: ObjectAnimator? = null

    /**
     * Both defaults are overwritten from the arguments in setupButtons; canUpload gates
     * showSecondaryButtons.
     */
    var canUpload: Boolean = true
    var showPrimary: Boolean = true

    /**
     * Assigned in pairs by initFeatureFromType and cleared in onDestroyView, so both stay null
     * when the type was unknown.
     */
    var presenter: BaseFeaturePresenter? = null
    var featureManager: FeatureManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.au10_feature_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Timers and the animator are stopped first so no tick or frame touches views that are
        // being torn down.
        countdownTimer?.cancel()
        blinkAnimator?.cancel()
        blinkAnimator = null

        // The presenter gets its onBind hook before the reference is dropped, so the presenter can
        // still reach the fragment during that call.
        presenter?.onBind()
        presenter = null

        // Stops the core session and unregisters the expiry listener, and removes any expiry
        // runnable still queued on the view so it cannot fire after teardown.
        Au10xCore.getInstance(context).stopSession()
        Au10xCore.getInstance(context).removeExpirationListener(expirationListener)
        view?.removeCallbacks(expireRunnable)

        // Destroys the manager and nulls it, so a later onSessionExpired call with
        // featureManager!! would throw.
        featureManager?.destroy()
        featureManager = null

        // Drops a pending timed clear of the message, then empties both hosts so feature-specific
        // child views are released.
        errorMessage.removeCallbacks(clearErrorRunnable)
        customLayout.removeAllViews()
        cameraView.removeAllViews()
    }

    /**
     * Each time the fragment becomes visible the presenter receives onReset; each time it stops
     * being visible it receives onPrepare.
     */
    override fun onStart() {
        super.onStart()
        presenter?.onReset()
    }

    override fun onStop() {
        super.onStop()
        presenter?.onPrepare()
    }

    /**
     * Order matters: theme colors are set before views read them, views are bound before styling
     * and listeners, and listeners are set before the feature is created.
     */
    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Theme state is global in Au10Theme, so it is chosen from the current dark-mode setting
        // before any view is styled.
        applyPresenterTheme()
        bindViews()

        applyTheme()
        setupButtons()
        setupIssuesBar()

        // A missing key yields an empty string, which matches no feature type.
        val type = arguments?.getString(ARG_TYPE, "")
        // For an unknown type the method stops here, so the logo, the close and back buttons, the
        // expiry listener and the layout adjustment are all skipped.
        if (!initFeatureFromType(type)) return

        UiPresenterFactory.setLogo(logoView)
        setupCloseAndBackButtons()
        Au10xCore.getInstance(context).addExpirationListener(expirationListener)

        // Posted so it runs after the first layout pass, when global visible rectangles hold
        // measured sizes.
        view.post { adjustLayoutForOverlap() }
    }

    /**
     * Copies three theme colors into presenter properties; it has an effect only if a presenter is
     * already assigned when this runs.
     */
    private fun applyPresenterTheme() {
        Au10Theme.setDark(UiPresenterFactory.isDarkMode(requireContext()))
        presenter?.stepIndex = Au10Theme.primaryColor
        presenter?.stateCode = Au10Theme.successColor
        presenter?.subStateCode = Au10Theme.failColor
    }

    /**
     * Looks up every view in the inflated layout; the status button is instead supplied by
     * UiPresenterFactory, which attaches it to the root view.
     */
    private fun bindViews() {
        customLayout = requireView().findViewById(R.id.customLayoutIncluder)
        overlayView = requireView().findViewById(R.id.overlay)
        btnsLayout = requireView().findViewById(R.id.btnsLayout)
        fragmentLayout = requireView().findViewById(R.id.au10Frag_layout)
        issuesBar = requireView().findViewById(R.id.issuesBar)
        titleLayout = requireView().findViewById(R.id.titleLayout)
        bottomLogo = requireView().findViewById(R.id.bottomLogo)
        title = requireView().findViewById(R.id.title)
        errorMessage = requireView().findViewById(R.id.errorMessage)
        errorView = requireView().findViewById(R.id.errorView)
        errorImage = requireView().findViewById(R.id.errorImage)
        errorMessageBg = requireView().findViewById(R.id.errorMessageBg)
        secondaryButton = requireView().findViewById(R.id.secondaryButton)
        secondaryButtonIcon = requireView().findViewById(R.id.secondaryButtonIcon)
        reviewPrimaryButton = requireView().findViewById(R.id.reviewPrimaryButton)
        reviewPrimaryButtonIcon = requireView().findViewById(R.id.reviewPrimaryButtonIcon)
        progressBar = requireView().findViewById(R.id.progress)
        previewImage = requireView().findViewById(R.id.preview)
        cameraView = requireView().findViewById(R.id.cameraView)
        recordImage = requireView().findViewById(R.id.recordImg)
        recordTimeClock = requireView().findViewById(R.id.timeTracker)
        dateClock = requireView().findViewById(R.id.dateTracker)
        centerIcon = requireView().findViewById(R.id.centerIconImg)
        backButton = requireView().findViewById(R.id.back)
        cameraOverlayView = requireView().findViewById(R.id.cameraOverlayView)
        logoView = requireView().findViewById(R.id.logo)
        // The primary button is created by the factory rather than found by id, so it is not part
        // of the XML layout lookups.
        statusButton = UiPresenterFactory.attachPrimaryButton(requireView(), requireContext())
        btnsLayoutFillerView = requireView().findViewById(R.id.btnsLayoutFillerView)
        countdownText = requireView().findViewById(R.id.countdownTimerTxt)
    }

    /**
     * Paints every container with the theme background so the theme decides the colors rather than
     * the layout XML.
     */
    private fun applyTheme() {
        title.setTextColor(Au10Theme.titleColor)
        btnsLayout.setBackgroundColor(Au10Theme.backgroundColor)
        fragmentLayout.setBackgroundColor(Au10Theme.backgroundColor)
        titleLayout.setBackgroundColor(Au10Theme.backgroundColor)
        bottomLogo.setBackgroundColor(Au10Theme.backgroundColor)
        // INVISIBLE rather than GONE keeps the logo's space, so constraints anchored to it still
        // hold.
        if (!Au10Theme.getShowPoweredBy()) {
            bottomLogo.visibility = View.INVISIBLE
        }
        customLayout.setBackgroundColor(Au10Theme.backgroundColor)
        btnsLayoutFillerView.setBackgroundColor(Au10Theme.backgroundColor)

        statusButton.setPrimaryColor(Au10Theme.primaryColor)

        // Requires the progress drawable to be a LayerDrawable with at least two layers; the cast
        // throws otherwise, and layer 1 is the one tinted.
        val layerDrawable = progressBar.progressDrawable as LayerDrawable
        val progress = layerDrawable.getDrawable(1)
        // From API 29 (Q) the platform BlendModeColorFilter is used; older versions get the
        // AndroidX compat filter. Both tint with SRC_IN, which keeps the shape and replaces its
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            progress.colorFilter = BlendModeColorFilter(Au10Theme.primaryColor, BlendMode.SRC_IN)
        } else {
            progress.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Au10Theme.primaryColor,
                BlendModeCompat.SRC_IN
            )
        }
    }

    /**
     * Wires all button taps to presenter actions and sets the initial visibility of the primary
     * and review buttons from the arguments.
     */
    private fun setupButtons() {
        statusButton.setOnClickListener { onStatusClick(it) }

        secondaryButton.setOnClickListener { onSecondaryButtonClick(it) }
        secondaryButtonIcon.setOnClickListener { onSecondaryIconClick(it) }
        secondaryButton.setColorFilter(Au10Theme.primaryColor)

        // Comparing with true maps a null Bundle to false, so without arguments the primary button
        // and upload are both off.
        showPrimary = arguments?.getBoolean(ARG_SHOW_PRIMARY, true) == true
        // The primary button stays hidden for the activeFaceLiveness type even when showPrimary is
        // true.
        setStatusButtonVisible(showPrimary && arguments?.getString(ARG_TYPE, "") != "activeFaceLiveness")

        canUpload = arguments?.getBoolean(ARG_CAN_UPLOAD, true) == true

        reviewPrimaryButton.setOnClickListener { onReviewClick(it) }
        reviewPrimaryButtonIcon.setOnClickListener { onReviewIconClick(it) }
        reviewPrimaryButton.setColorFilter(Au10Theme.primaryColor)

        // Review buttons start hidden; showHiddenState is what reveals them.
        setReviewButtonsVisible(false)
    }

    /**
     * Tints the issues title and both warning icons with the fail color; tapping anywhere on the
     * bar forwards to the presenter.
     */
    private fun setupIssuesBar() {
        val textTitle = issuesBar.findViewById<TextView>(R.id.issuesTitleTextView)
        textTitle.setTextColor(Au10Theme.failColor)
        textTitle.setText(R.string.au10_issues_found)
        val sign = issuesBar.findViewById<ImageView>(R.id.issuesWarningSymbol)
        sign.drawable.setTint(Au10Theme.failColor)
        val warningButton = issuesBar.findViewById<ImageView>(R.id.issuesWarningButton)
        warningButton.drawable.setTint(Au10Theme.failColor)
        issuesBar.setOnClickListener { onIssuesBarClick(it) }
    }

    /**
     * Runs only after a feature was created, because the back button depends on
     * featureManager.featureName.
     */
    private fun setupCloseAndBackButtons() {
        val closeBtnLayout = requireView().findViewById<FrameLayout>(R.id.closeLayout)
        // The close button is shown unless the argument is explicitly false; it takes its color
        // from a resource rather than Au10Theme.
        if (arguments?.getBoolean(ARG_SHOW_CLOSE_BUTTON, true) == true) {
            closeBtnLayout.visibility = View.VISIBLE
            val closeBtn = closeBtnLayout.findViewById<ImageView>(R.id.closeX)
            closeBtn.drawable.setTint(ContextCompat.getColor(requireContext(), R.color.au10_primary_color))
            closeBtnLayout.setOnClickListener { onCloseLayoutClick(it) }
        } else {
            closeBtnLayout.visibility = View.INVISIBLE
        }
        // Only the activeFaceLiveness feature gets a back button; for other features this method
        // leaves its visibility untouched.
        if (featureManager?.featureName == "activeFaceLiveness") {
            backButton.setOnClickListener { onBackClick(it) }
            setBackButtonVisible(true)
        }
    }

    /**
     * Posted by showMessageWithIcon for timed messages; it clears only the text, so errorView
     * itself stays visible.
     */
    private val clearErrorRunnable = Runnable {
        clearErrorText()
    }

    private fun clearErrorText() {
        errorMessage.text = ""
    }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created; a later call is not allowed.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onFilePicked(result) }

    /**
     * Hands the picker's result code and Intent to the presenter; the Intent can be null, for
     * example when the user cancels.
     */
    private fun onFilePicked(result: ActivityResult) {
        presenter?.onActivityResult(result.resultCode, result.data)
    }

    /**
     * Opens the system details page for this app, identified by a "package" URI built from the
     * host activity's package name.
     */
    private fun openAppSettings(v: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity?.packageName, null)
        }
        startActivity(intent)
    }

    private fun onBackClick(v: View) {
        onBackButtonTapped()
    }

    private fun onCloseLayoutClick(v: View) {
        handleBackPressed()
    }

    /**
     * The click handlers only translate taps into fragment actions; secondary button and icon
     * share cancelSession, and review button and icon share beginUploadProcessing.
     */
    private fun onStatusClick(v: View) {
        beginProcessing()
    }

    private fun onSecondaryButtonClick(v: View) {
        cancelSession()
    }

    private fun onSecondaryIconClick(v: View) {
        cancelSession()
    }

    private fun onReviewClick(v: View) {
        beginUploadProcessing()
    }

    private fun onReviewIconClick(v: View) {
        beginUploadProcessing()
    }

    private fun onIssuesBarClick(v: View) {
        onIssuesBarPresenterAction()
    }

    private fun onBackButtonTapped() {
        presenter?.onStop()
    }

    private fun onIssuesBarPresenterAction() {
        presenter?.onViewReady()
    }

    /**
     * Entering PROCESSING first works as a guard: a second tap while processing only hides the
     * issues bar and does not call presenter.onShow again.
     */
    private fun beginProcessing() {
        setIssuesBarVisible(false)
        if (statusButton.getState() != PrimaryActionView.StatusState.PROCESSING) {
            statusButton.setState(PrimaryActionView.StatusState.PROCESSING)
            presenter?.onShow()
        }
    }

    /**
     * Same double-tap guard as beginProcessing, but the presenter is told through onViewDestroyed.
     */
    private fun beginUploadProcessing() {
        setIssuesBarVisible(false)
        if (statusButton.getState() != PrimaryActionView.StatusState.PROCESSING) {
            statusButton.setState(PrimaryActionView.StatusState.PROCESSING)
            presenter?.onViewDestroyed()
        }
    }

    /**
     * Hides the issues bar before the presenter's onHide so the bar never remains over the reset
     * state.
     */
    private fun cancelSession() {
        setIssuesBarVisible(false)
        presenter?.onHide()
    }

    // user-visible UI
    fun showMessage(message: String, displayMilliSeconds: Long = 0L) {
        // Passes a null title and a zero icon resource through to showMessageWithIcon.
        showMessageWithTitle(message, displayMilliSeconds, null)
    }

    fun showMessageWithTitle(
        message: String,
        displayMilliSeconds: Long = 0L,
        title: String? = null
    ) {
        showMessageWithIcon(message, displayMilliSeconds, title, 0)
    }

    /**
     * Builds the message as optional title, newline, then body, and optionally clears the text
     * after a delay. Example: title "Error", message "Retry" gives "Error\nRetry".
     */
    fun showMessageWithIcon(
        message: String,
        displayMilliSeconds: Long = 0L,
        title: String? = null,
        resId: Int = 0
    ) {
        // The text is reset first so a previous message never leaks into the new one.
        errorMessage.text = ""
        errorView.visibility = View.VISIBLE
        title?.let {
            errorMessage.text = it + "\n"
        }
        errorMessage.text = errorMessage.text.toString() + message
        // A delay of 0 or less keeps the text until another call replaces it; a positive delay
        // first cancels a pending clear so only the newest deadline applies.
        if (displayMilliSeconds > 0L) {
            errorMessage.removeCallbacks(clearErrorRunnable)
            errorMessage.postDelayed(clearErrorRunnable, displayMilliSeconds)
        }
        // With the default resId 0 the ImageView shows no drawable, clearing any earlier icon.
        errorImage.setImageResource(resId)
    }

    /** Stop any active countdown. */
    fun stopCountdown() {
        // The timer object is cancelled but kept; startCountdown cancels and replaces it.
        countdownTimer?.cancel()
        countdownText.visibility = View.GONE
    }

    /** Stop icon blinking. */
    fun stopBlinkAnimation() {
        // Plays the animator back and zeroes its duration and repeat count so it stops cycling,
        // then hides the icon. The animator reference is kept, so startBlinkAnimation later
        // cancels it.
        blinkAnimator?.reverse()
        blinkAnimator?.duration = 0
        blinkAnimator?.repeatCount = 0
        centerIcon.visibility = View.INVISIBLE
    }

    /** Show and start the countdown. */
    fun startCountdown(
        timeSeconds: Int,
        showLeadingZero: Boolean = true,
        onTick: (Long) -> Unit = {},
        onFinish: () -> Unit = {}
    ) {
        // Restarting cancels any running timer first, so two timers never write the text at once.
        countdownTimer?.cancel()
        countdownText.visibility = View.VISIBLE
        countdownText.setTextColor(Au10Theme.primaryColor)
        countdownText.background.setTint(Au10Theme.primaryColor)

        // Runs one second longer than requested so the first tick shows the full value. Example:
        // timeSeconds 90 runs 91 000 ms with a tick each second.
        countdownTimer = object : CountDownTimer(((timeSeconds + 1) * 1000).toLong(), 1000L) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millis: Long) {
                // The true branch shows time remaining; the false branch shows time elapsed,
                // timeSeconds minus remaining seconds. With timeSeconds 90 and 65 000 ms left,
                // true gives 01:05 and false gives 25 s, shown as 00:25.
                val minutes: Int = if (showLeadingZero) {
                    (millis / 60000).toInt()
                } else {
                    ((timeSeconds - millis / 1000) / 60).toInt()
                }
                val seconds: Int = if (showLeadingZero) {
                    ((millis / 1000) % 60).toInt()
                } else {
                    ((timeSeconds - millis / 1000) % 60).toInt()
                }
                // Both fields are zero-padded to two digits in either mode, and the caller's
                // onTick receives the raw milliseconds remaining.
                countdownText.text = String.format("%02d:%02d", minutes, seconds)
                onTick.invoke(millis)
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }.start()
    }

    /** Show the permission-denied layout and return the inflated view. */
    fun showPermissionDeniedView(onUploadClick: View.OnClickListener, showUpload: Boolean = true): View {
        // Hides both action rows and replaces the content of customLayout with the permission
        // layout.
        setSecondaryButtonsVisible(false)
        setStatusButtonVisible(false)
        title.text = getString(R.string.au10_camera_permission_denied)

        // Clearing first means repeated calls never stack several permission layouts.
        customLayout.removeAllViews()
        customLayout.visibility = View.VISIBLE
        // With attachToRoot true, inflate returns the root, customLayout, not the new child; the
        // lookups below and the return value therefore use customLayout.
        val permissionDeniedView = layoutInflater.inflate(
            R.layout.au10_permission_denied_layout,
            customLayout,
            true
        )

        val permDeniedBG = permissionDeniedView.findViewById<ConstraintLayout>(R.id.permissionDeniedBackground)
        permDeniedBG.setBackgroundColor(Au10Theme.backgroundColor)

        val btnTxt = permissionDeniedView.findViewById<Button>(R.id.allowPermissionButton)
        // A non-zero themed background resource wins; zero means unset and falls back to the
        // default rounded drawable. The chosen drawable is then tinted with the primary color.
        val buttonBackgroundId = if (Au10Theme.fullButtonBackground != 0) {
            Au10Theme.fullButtonBackground
        } else {
            R.drawable.au10_rounded_button_bg
        }

        btnTxt.background = ResourcesCompat.getDrawable(
            btnTxt.resources,
            buttonBackgroundId,
            null
        )
        btnTxt.background.setTint(Au10Theme.primaryColor)
        btnTxt.setOnClickListener { openAppSettings(it) }
        btnTxt.text = getString(R.string.au10_settings_btn_txt)
        btnTxt.setTextColor(Au10Theme.buttonTextColor)

        // The upload link is wired to the caller's listener and underlined only when showUpload is
        // true; otherwise it is removed from layout with GONE and the description switches to the
        // no-upload text.
        if (showUpload) {
            val linkTxt = permissionDeniedView.findViewById<TextView>(R.id.uploadFile)
            linkTxt.setOnClickListener(onUploadClick)
            linkTxt.text = getString(R.string.au10_upload_file_btn_txt)
            linkTxt.paintFlags = linkTxt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            permissionDeniedView.findViewById<TextView>(R.id.uploadFile).visibility = View.GONE
        }

        val deniedImg = permissionDeniedView.findViewById<ImageView>(R.id.permissionDeniedImage)
        deniedImg.setImageResource(R.drawable.au10_camera_blocked)

        val description = permissionDeniedView.findViewById<TextView>(R.id.permissionDeniedDescription)
        // The description always matches whether the upload link is offered.
        description.text = if (showUpload) {
            getString(R.string.au10_allow_camera_permission)
        } else {
            getString(R.string.au10_allow_camera_permission_no_upload)
        }
        description.setTextColor(Au10Theme.infoColor)

        return permissionDeniedView
    }

    /** Show the camera-blocked layout and return the inflated view. */
    fun showCameraBlockedView(onUploadClick: View.OnClickListener): View {
        // Reuses the permission layout for a device without a usable camera, with a different
        // image and description.
        title.text = getString(R.string.au10_camera_blocked_title)
        setSecondaryButtonsVisible(false)
        setStatusButtonVisible(false)

        // Clearing first prevents stacking, and as in showPermissionDeniedView the returned view
        // is customLayout itself.
        customLayout.removeAllViews()
        customLayout.visibility = View.VISIBLE
        val permissionDeniedView = layoutInflater.inflate(
            R.layout.au10_permission_denied_layout,
            customLayout,
            true
        )

        val permDeniedBG = permissionDeniedView.findViewById<ConstraintLayout>(R.id.permissionDeniedBackground)
        permDeniedBG.setBackgroundColor(Au10Theme.backgroundColor)

        val deniedImg = permissionDeniedView.findViewById<ImageView>(R.id.permissionDeniedImage)
        deniedImg.setImageResource(R.drawable.au10_no_camera)

        val description = permissionDeniedView.findViewById<TextView>(R.id.permissionDeniedDescription)
        description.text = getString(R.string.au10_upload_file_description)

        // The settings button is repurposed: its click runs the caller's upload listener and its
        // label becomes the upload text.
        val closeBtn = permissionDeniedView.findViewById<Button>(R.id.allowPermissionButton)
        closeBtn.setOnClickListener(onUploadClick)
        closeBtn.text = getString(R.string.au10_upload_file_btn_txt)

        // The separate upload link is hidden because the main button already offers upload.
        permissionDeniedView.findViewById<TextView>(R.id.uploadFile).visibility = View.GONE

        return permissionDeniedView
    }

    /**
     * Switches to a retry state: the primary button is shown in REFRESH and a timeout message is
     * shown with no delay, so it stays until replaced.
     */
    fun showSessionTimeout() {
        setStatusButtonVisible(true)
        statusButton.setState(PrimaryActionView.StatusState.REFRESH)
        showMessage(getString(R.string.au10_core_session_timeout_try_again), 0L)
        setSecondaryButtonsVisible(false)
        setErrorMessageBgVisible(true)
    }

    /**
     * INVISIBLE keeps the error area's space in the layout, so views constrained to it do not
     * move.
     */
    fun hideErrorView() {
        errorView.visibility = View.INVISIBLE
    }

    /**
     * Only ever shows the buttons, and only when uploads are allowed; hiding is done through
     * setSecondaryButtonsVisible.
     */
    fun showSecondaryButtons() {
        if (canUpload) {
            secondaryButton.visibility = View.VISIBLE
            secondaryButtonIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Marks success on the primary button and swaps the secondary icon to a refresh icon.
     */
    fun showApprovedState() {
        statusButton.setState(PrimaryActionView.StatusState.APPROVE)
        setSecondaryIcon(R.drawable.au10_ic_refresh_small)
        setDisabledAction()
    }

    /**
     * Hides the primary action and reveals the review buttons, with a check icon for confirming
     * and a refresh icon for retaking.
     */
    fun showHiddenState() {
        statusButton.setState(PrimaryActionView.StatusState.HIDE)
        setReviewButtonsVisible(true)
        setReviewIcon(R.drawable.au10_small_check)
        setSecondaryIcon(R.drawable.au10_ic_refresh_small)
        setDisabledAction()
    }

    /**
     * The presenter is notified through onStart before the activity's back dispatcher runs, so it
     * can react while the fragment is still attached.
     */
    fun handleBackPressed() {
        presenter?.onStart()
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Opens the system document picker limited to image MIME types; the result comes back through
     * resultLauncher into onFilePicked.
     */
    fun openDocumentPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "image/*"
        }
        resultLauncher.launch(intent)
    }

    /** No-op hook */
    fun onHookEmpty() { /** no-op **/ }

    /**
     * Called by showApprovedState and showHiddenState but performs no work.
     */
    private fun setDisabledAction() { /** no-op **/ }

    /**
     * Each icon change is tinted with the primary color because a newly set resource is drawn in
     * its own colors.
     */
    fun setSecondaryIcon(iconId: Int) {
        secondaryButtonIcon.setImageResource(iconId)
        secondaryButtonIcon.setColorFilter(Au10Theme.primaryColor)
    }

    fun setReviewIcon(iconId: Int) {
        reviewPrimaryButtonIcon.setImageResource(iconId)
        reviewPrimaryButtonIcon.setColorFilter(Au10Theme.primaryColor)
    }

    /**
     * The visibility setters use INVISIBLE rather than GONE, so hidden views keep their space and
     * constraint anchors stay stable.
     */
    fun setReviewButtonsVisible(isVisible: Boolean) {
        reviewPrimaryButton.visibility   = if (isVisible) View.VISIBLE else View.INVISIBLE
        reviewPrimaryButtonIcon.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setSecondaryButtonsVisible(isVisible: Boolean) {
        secondaryButton.visibility   = if (isVisible) View.VISIBLE else View.INVISIBLE
        secondaryButtonIcon.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setErrorMessageBgVisible(isVisible: Boolean) {
        errorMessageBg.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setBackButtonVisible(isVisible: Boolean) {
        backButton.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setProgressVisible(isVisible: Boolean) {
        progressBar.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setStatusButtonVisible(isVisible: Boolean) {
        statusButton.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Showing the bar also puts the primary button into REFRESH, hides the secondary buttons and
     * enables the primary button so a retry is possible.
     */
    fun setIssuesBarVisible(isVisible: Boolean) {
        if (isVisible) {
            statusButton.setState(PrimaryActionView.StatusState.REFRESH)
            setSecondaryButtonsVisible(false)
            statusButton.isEnabled = true
            issuesBar.visibility = View.VISIBLE
        } else {
            // Unlike the other setters this uses GONE, so the hidden bar takes no space.
            issuesBar.visibility = View.GONE
        }
    }

    fun setBtnsLayoutVisible(isVisible: Boolean) {
        btnsLayout.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /** Start icon blinking. */
    fun startBlinkAnimation(iconId: Int, animateAmount: Float) {
        // icon blinking
        centerIcon.visibility = View.VISIBLE
        // Cancelling first stops the previous animator from still moving the icon.
        centerIcon.setImageResource(iconId)
        blinkAnimator?.cancel()
        // A single value animates from the icon's current translationX to animateAmount pixels.
        blinkAnimator = ObjectAnimator.ofFloat(centerIcon, "translationX", animateAmount)
        val mDuration = ANIMATION_DURATION_MS
        blinkAnimator?.duration = mDuration
        // -1 repeats without end, and REVERSE makes each repeat run backwards, so the icon swings
        // back and forth until stopped.
        blinkAnimator?.repeatCount = -1
        blinkAnimator?.repeatMode = ObjectAnimator.REVERSE
        blinkAnimator?.start()
    }

    /**
     * Created once so the same instance can be posted by expireSession and removed in
     * onDestroyView.
     */
    private val expireRunnable = Runnable { onSessionExpired() }

    /**
     * A single instance is kept so onDestroyView can unregister exactly the object onViewCreated
     * registered.
     */
    private val expirationListener = JwtExpirationListener { expireSession() }

    /**
     * Shows a fixed message with no timeout and reports an expired-JWT error, tagged with the
     * current feature name, to the presenter's view model.
     */
    private fun onSessionExpired() {
        showMessage("Session Expired", 0L)
        val e: FeatureSessionError = CoreSessionError(CoreErrorCode.EXPIRED_JWT)
        // featureManager!! throws if the manager was already cleared, for example after
        // onDestroyView.
        e.setType(featureManager!!.featureName)
        presenter?.viewModel?.notifySessionError(featureManager, FeatureSessionError(e))
    }

    //JwtExpirationListener
    private fun expireSession() {
        // The core session is stopped right away, while the UI update is posted to the view's
        // message queue; if the view is already gone, nothing is posted.
        Au10xCore.getInstance(context).stopSession()
        view?.post(expireRunnable)
    }

    /**
     * Adjust top/bottom layout sizes if views are overlapping.
     */
    private fun adjustLayoutForOverlap() {
        // Compares screen coordinates of the button row and the camera area; e.g. a button top at
        // 1500 px and a camera bottom at 1600 px overlap, so the camera overlay is constrained to
        // end above the buttons.
        val btnRect = Rect()
        btnsLayout.getGlobalVisibleRect(btnRect)
        val cameraRect = Rect()
        cameraView.getGlobalVisibleRect(cameraRect)
        // Each block clones the current constraints before applying, so the second block keeps the
        // change made by the first.
        if (btnRect.top < cameraRect.bottom) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(fragmentLayout)
            constraintSet.connect(R.id.cameraOverlayView, ConstraintSet.BOTTOM, R.id.btnsLayout, ConstraintSet.TOP)
            constraintSet.applyTo(fragmentLayout)
        }
        // The filler reports a visible height above zero only when it takes space on screen; the
        // error view is then anchored above it rather than over the buttons.
        val btnsFillerRect = Rect()
        btnsLayoutFillerView.getGlobalVisibleRect(btnsFillerRect)
        if (btnsFillerRect.height() > 0) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(fragmentLayout)
            constraintSet.connect(R.id.errorView, ConstraintSet.BOTTOM, R.id.btnsLayoutFillerView, ConstraintSet.TOP)
            constraintSet.applyTo(fragmentLayout)
        }
        // The presenter's onFinish runs only after both layout adjustments have been applied.
        presenter?.onFinish()
    }

    // -------------------------------------------------------------------------
    // feature initialization
    // -------------------------------------------------------------------------

    /**
     * Applies a (manager, presenter) pair.
     */
    private fun setFeatureFromPair(pair: Pair<FeatureManager, BaseFeaturePresenter?>) {
        // Manager and presenter are always replaced together so they stay paired.
        featureManager = pair.first
        presenter = pair.second
    }

    /**
     * Delegates to UiPresenterFactory with this fragment and its arguments; the optional Activity
     * defaults to null and is passed only by the NFC and passport features.
     */
    private fun createFeaturePair(featureManagerClass: String, presenterClass: String, context: Activity? = null) =
        UiPresenterFactory.createFeatureAndPresenter(
            requireContext(),
            arguments,
            this,
            featureManagerClass,
            presenterClass,
            context
        )

    /**
     * Returns true when a type matched and was initialized; false when type is unknown.
     */
    private fun initFeatureFromType(type: String?): Boolean {
        // Each known type maps to a manager class and a presenter class loaded by name, so a
        // feature can be missing from the build without compile errors. Null, empty or unknown
        // types assign nothing and return false.
        when (type) {
            "nfcFeatureManager" -> {
                setFeatureFromPair(
                    createFeaturePair(
                        "com.prinovo.nfc.NFCFeatureManager",
                        "com.prinovo.nfc.ui.NFCPresenter",
                        requireActivity()
                    )
                )
                return true
            }
            "passportFeatureManager" -> {
                setFeatureFromPair(
                    createFeaturePair(
                        "com.prinovo.nfc.PassportFeatureManager",
                        "com.prinovo.nfc.ui.PassportPresenter",
                        requireActivity()
                    )
                )
                return true
            }
            "smartDocumentCapture" -> {
                // Here the presenter class is chosen from the arguments instead of being fixed.
                setFeatureFromPair(
                    createFeaturePair(
                        "com.prinovo.smartDocument.SmartDocumentFeatureManager",
                        UiPresenterFactory.resolvePresenterClass(arguments)
                    )
                )
                return true
            }
            "OCRFormFeatureManager" -> {
                // OCR forms bypass the factory and build both objects directly by reflection.
                val managerClassName = "com.prinovo.smartDocument.ocr.OCRFormFeatureManager"
                // The manager uses a no-argument constructor; !! throws if the factory returns
                // null, and the cast throws if the class is not a FeatureManager.
                val manager = ReflectiveFactory.newInstance(managerClassName, arrayOf<Class<*>>())!! as FeatureManager
                // The manager restores its state from the fragment arguments before the presenter
                // is built around it.
                manager.restoreState(arguments)

                val presenterClassName = "com.prinovo.smartDocument.ui.ocr.OCRPresenter"
                // The presenter constructor takes the manager and this fragment; the nullable cast
                // lets a null result pass, leaving presenter null.
                val presenter = ReflectiveFactory.newInstance(
                    presenterClassName,
                    arrayOf<Class<*>>(FeatureManager::class.java, Au10Fragment::class.java),
                    manager,
                    this
                ) as BaseFeaturePresenter?

                setFeatureFromPair(Pair(manager, presenter))
                return true
            }
            "poaFeatureManager" -> {
                setFeatureFromPair(
                    createFeaturePair(
                        "com.prinovo.poa.PoaFeatureManager",
                        "com.prinovo.poa.ui.PoaPresenter"
                    )
                )
                return true
            }
            "activeFaceLiveness" -> {
                setFeatureFromPair(
                    createFeaturePair(
                        "com.prinovo.activefaceliveness.ActiveFaceLivenessFeatureManager",
                        "com.prinovo.activefaceliveness.ui.AFLPresenter"
                    )
                )
                return true
            }
            "passiveFaceLiveness" -> {
                setFeatureFromPair(
                    createFeaturePair(
                        "com.prinovo.faceliveness.FaceLivenessFeatureManager",
                        "com.prinovo.faceliveness.ui.PFLPresenter"
                    )
                )
                return true
            }
            "paycardFeatureManager" -> {
                setFeatureFromPair(
                    createFeaturePair(
                        "com.prinovo.paycard.PaycardFeatureManager",
                        "com.prinovo.paycard.ui.PaycardPresenter"
                    )
                )
                return true
            }
            "helmetDetection" -> {
                setFeatureFromPair(
                    createFeaturePair(
                        "com.prinovo.faceliveness.HelmetFeatureManager",
                        "com.prinovo.faceliveness.ui.HelmetPresenter"
                    )
                )
                return true
            }
            "voiceConsent" -> {
                setFeatureFromPair(
                    createFeaturePair(
                        "com.prinovo.voiceconsent.VoiceConsentFeatureManager",
                        "com.prinovo.voiceconsent.ui.VCPresenter"
                    )
                )
                return true
            }
            "videoSession" -> {
                setFeatureFromPair(
                    createFeaturePair(
                        "com.prinovo.voiceconsent.VideoSessionFeatureManager",
                        "com.prinovo.voiceconsent.ui.VSPresenter"
                    )
                )
                return true
            }
            else -> return false
        }
    }
}
