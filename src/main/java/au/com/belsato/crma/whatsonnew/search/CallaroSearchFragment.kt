/*
 * Runs the search screen: it builds a SearchCustomView for the toolbar, sends typed text to
 * CallaroSearchViewModel.setSearchText, and puts the first speech-recognizer result into the same
 * view. On view creation it applies an optional keyword taken from the arguments' query, reports
 * the screen view, then calls fetchData(true). The view model keeps lastSearchText across view
 * recreation, and createSearchView writes it back into the new edit text. searchView is created in
 * onViewCreated and its binding is released in onDestroyView.
 */
package au.com.belsato.crma.whatsonnew.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import au.com.belsato.crma.analytics.SearchScreen
import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import au.com.belsato.crma.whatsonnew.ToolbarAction
import au.com.belsato.crma.whatsonnew.ToolbarState
import au.com.belsato.crma.whatsonnew.CallaroGroupMainFragment
import au.com.belsato.crma.whatsonnew.views.SearchCustomView
import logging.Logger
import feature.callaro.SearchEventHandler
import feature.callaro.CallaroSearchFragmentArgs
import app.ui.bindToolbar
import app.ui.trackPullToRefresh
import app.ui.trackScreenEvent
import app.ui.trackScreenView
import app.ui.trackSwitchProperty
import java.util.Locale

@SuppressLint("QueryPermissionsNeeded")
class CallaroSearchFragment : CallaroGroupMainFragment() {
    override val viewModel: CallaroSearchViewModel by lazy {
        ViewModelProvider(this).get(CallaroSearchViewModel::class.java)
    }
    override val eventHandler: SearchEventHandler by lazy { SearchEventHandler(this) }

    private var searchView: SearchCustomView? = null

    /**
     * The launcher is registered as a property initializer, so it exists before the fragment
     * starts, as the Activity Result API requires; the callback passes this fragment to the
     * companion handler.
     */
    private val startSpeech = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleSpeechResult(this, it)
    }

    // Clears the query first; leaves the screen only when it is already empty
    override fun reloadData() {
        val mEditText = searchView?.binding?.searchCustomEditText
        val text = mEditText?.text?.toString()
        if (!text.isNullOrEmpty()) {
            mEditText?.text?.clear()
        } else {
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off, and refreshData below only sends analytics.
        requireBinding().callaroSwipeRefreshLayout.isEnabled = false
        // The screen name is stamped when each event arrives, so it reflects whatever handleResult
        // last stored in analyticsScreenName.
        viewModel.resetAnalyticsTrack().observe(viewLifecycleOwner) {
            it.screenName = viewModel.analyticsScreenName
            trackScreenEvent(it)
        }
        searchView = createSearchView()

        // searchView is non-null here because it was assigned on the line before; the toolbar's
        // back action goes through reloadData, so back first clears a non-empty query.
        requireBinding().toolbarCallaro.bindToolbar(
            ToolbarState.SearchToolbar(searchView!!)
        ) { action ->
            if (action == ToolbarAction.back) {
                reloadData()
            }
        }

        val args = arguments?.let { CallaroSearchFragmentArgs.fromBundle(it) }
        val helper = DeepLinkQueryHelper(args?.query)
        val query = helper.getQuery("keyword")

        // A link without a keyword opens with categories in COLLAPSE state, which showCategories
        // treats as listing more than four categories in full rather than cutting them to four.
        if (helper.isLink() && query == null) {
            viewModel.categoriesState = SearchTitleEnum.COLLAPSE
        }
        query?.let {
            searchView?.setQuery(it)
            trackScreenView(SearchScreen.Manual(it), null, helper.isLink())
        } ?: run {
            trackScreenView(SearchScreen.Page, null, helper.isLink())
        }

        // Arguments are cleared so that a recreated view does not apply the link query again or
        // report the screen a second time.
        arguments?.clear()
        viewModel.fetchData(true)
    }

    private fun createSearchView(): SearchCustomView {
        val context = requireContext()
        val customView = SearchCustomView(context)
        customView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        customView.actionClickMic = {
            Logger.info("search custom :  click action_mic_button")
            triggerSpeechRecognition(this)
        }

        // Null, and text equal to lastSearchText, are ignored, so writing the stored text back
        // into the view does not start another search.
        customView.setTextChangeListener = {
            it?.takeIf {
                it != viewModel.lastSearchText
            }?.let {
                viewModel.setSearchText(it)
            }
        }

        // Restores the stored query after the view is recreated and puts the cursor at the end;
        // for "jazz" the selection is 4.
        viewModel.lastSearchText?.let {
            customView.binding.searchCustomEditText.setText(it)
            customView.binding.searchCustomEditText.setSelection(it.length)
        }

        return customView
    }

    private fun startSpeechRecognition() {
        // Asks for free-form recognition with the language tag of Locale.ENGLISH ("en").
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag())
        }

        val packageManager = requireActivity().packageManager
        // resolveActivity returns null when no installed activity handles the intent; that package
        // query is what the lint suppression on the class covers.
        if (intent.resolveActivity(packageManager) != null) {
            startSpeech.launch(intent)
        } else {
            Toast.makeText(
                CrownApplication.instance.applicationContext,
                "Speech recognition not found",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onDestroyView() {
        searchView?.clearBinding()
        super.onDestroyView()
    }

    /**
     * Only reports the pull-to-refresh to analytics; no data is reloaded here.
     */
    override fun refreshData() {
        trackPullToRefresh(viewModel.analyticsScreenName)
    }

    override fun changeProperty(propertyTo: String) {
        trackSwitchProperty(SearchScreen.Page, propertyTo)
    }

    private companion object {
        fun triggerSpeechRecognition(fragment: CallaroSearchFragment) {
            fragment.startSpeechRecognition()
        }

        /**
         * Acts only on RESULT_OK; the first entry of EXTRA_RESULTS becomes the query, and a null
         * or empty string leaves the search view unchanged.
         */
        fun handleSpeechResult(fragment: CallaroSearchFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val results = result.data
                    ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.get(0)
                Logger.debug("Speech result -> $results")
                results?.takeIf { it.isNotEmpty() }?.let {
                    fragment.searchView?.setQuery(it)
                }
            }
        }
    }
}
