/*
 * Launches the system speech recognizer for a fragment and hands the first recognized phrase to a
 * caller-supplied callback. As a lifecycle observer it registers the activity-result launcher in
 * onCreate and clears its fragment reference in onDestroy; setCallback stores the callback and
 * starts recognition, so it can only launch between those two events. Results with a non-OK code
 * or an empty first match are ignored, and when no activity handles the recognition intent a toast
 * is shown instead.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.signup.validation.CallbackRegistrar
import au.com.belsato.crma.app.CrownApplication
import logging.Logger
import java.lang.ref.SoftReference
import java.util.Locale

/**
 * Holds the fragment through a SoftReference, so both places that read it allow for a cleared
 * reference.
 */
class RecognizeSpeakManager(private val softReference: SoftReference<Fragment>) :
    DefaultLifecycleObserver, CallbackRegistrar {

    private var recognizeResult: ((String) -> Unit)? = null
    private var startSpeech: ActivityResultLauncher<Intent>? = null

    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val matches = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Only the first match is used; it is null when the result carries no data or no
            // results extra.
            val query = matches?.get(0)
            Logger.info("Speech result -> $query")
            if (query.isNullOrEmpty().not()) {
                recognizeResult?.invoke(query!!)
            }
        }
    }

    override fun setCallback(callback: (String) -> Unit) {
        recognizeResult = callback
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag())
        }
        val activity = softReference.get()?.activity
        val packageManager = activity?.packageManager
        // Returns without launching or showing a toast when the fragment reference is cleared or
        // the fragment has no activity.
        if (speechIntent.resolveActivity(packageManager ?: return) != null) {
            // Does nothing if onCreate has not registered the launcher yet.
            startSpeech?.launch(speechIntent)
        } else {
            Toast.makeText(
                CrownApplication.instance().applicationContext,
                "Speech recognition not found",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        startSpeech = softReference.get()
            ?.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        softReference.clear()
        Logger.debug("RecognizeSpeakManager onDestroy: reference=${softReference.get()}")
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}
