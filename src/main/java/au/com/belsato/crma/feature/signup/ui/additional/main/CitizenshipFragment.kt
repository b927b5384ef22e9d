/*
 * Runs the citizenship picker screen on top of DetailsBaseFragment, passing row clicks to
 * CitizenshipViewModel and reacting to its LiveData events. A speech recognizer manager is
 * attached in onCreate. When the view model asks for voice input, recognized text goes both to the
 * row's ClickHandlers and into the view model's search. A back-press event pops the screen, and
 * analytics report the screen variant, the search text and the chosen value.
 */
package au.com.belsato.crma.feature.signup.ui.additional.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.validation.ScreenType
import app.signup.validation.attachRecognizeSpeakManager
import app.signup.validation.ClickHandlers
import state.QrCodeState
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.feature.signup.ui.additional.base.CitizenshipScreenType
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.RecognizeSpeakManager

class CitizenshipFragment : DetailsBaseFragment() {

    override val viewModel: CitizenshipViewModel by viewModels()
    override val screenType: ScreenType
        get() = viewModel.screenType
    override val outlinedButtonModel: ButtonAction?
        get() = null
    override val filledButtonModel: ButtonAction?
        get() = null

    /**
     * Created once, so adapterCallback hands the base class the same lambda on every read.
     */
    private val callbackAdapter: ((AdditionalRow) -> Unit) = { item ->
        viewModel.handleOnClickItem(item)
    }

    override val adapterCallback: ((AdditionalRow) -> Unit)
        get() = callbackAdapter

    /**
     * Set in onCreate, before onViewCreated registers observers that call setCallback on it.
     */
    private lateinit var recognizeManager: RecognizeSpeakManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recognizeManager = attachRecognizeSpeakManager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each voice event replaces the recognizer callback; content that is not ClickHandlers is
        // ignored.
        viewModel.recognizeVoiceLiveData.observe(viewLifecycleOwner) { state ->
            (state.content as? ClickHandlers)?.let { callback ->
                recognizeManager.setCallback { text ->
                    callback.onSecondary(text)
                    // Also feeds the text to the view model's search, which refilters and
                    // republishes the list.
                    viewModel.updateSearchText(text)
                }
            }
        }

        // Navigates only on a true content, which the view model sets after storing a selection.
        viewModel.backPressLiveData.observe(viewLifecycleOwner) { state ->
            if (state.content == true) router.navigateBack()
        }

        // Runs from onViewCreated, so the analytics observer is tied to the current view lifecycle
        // and added again for each new view.
        trackScreen()
    }

    private fun trackScreen() {
        // screen tracking
        analyticsHelper.trackNamedScreen(
            when (viewModel.screenType) {
                // The when covers First, Secondary and Third with no else, mapping each screen
                // variant to its own tracked screen.
                CitizenshipScreenType.First -> RegistrationScreen.CitizenshipPrimary()
                CitizenshipScreenType.Secondary -> RegistrationScreen.CitizenshipSecondary()
                CitizenshipScreenType.Third -> RegistrationScreen.CitizenshipTertiary()
            }
        )

        // selection tracking: (selected value, search text) pairs
        viewModel.analyticsLiveData.liveData.observe(viewLifecycleOwner) { state ->
            val search = (state as? QrCodeState)?.content as? Pair<*, *>
            (search?.second as? String)?.let { second ->
                analyticsHelper.trackContent(
                    AnalyticsInfo(
                        itemName = second,
                        contentType = "search"
                    )
                )
            }
            (search?.first as? String)?.let { analyticsHelper.trackContentSelection(it) }
        }
    }
}
