/*
 * Wraps a document-scanning SDK session for a fragment and publishes its callbacks as
 * ScanSessionEvent values through LiveData. As a lifecycle observer, onCreate obtains the core and
 * a smart-document feature manager, then retakeCore hands this manager to the injector each time
 * the fragment's view reaches RESUMED. startSession must run only after onCreate, because both
 * lateinit fields are set there; it stops any running session before starting a new one. onDestroy
 * stops the session, destroys the feature manager and drops the fragment and callback references.
 */
package au.com.belsato.crma.feature.signup.ui.capture.scan

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.comm.SessionCallback
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.smartDocument.SmartDocumentFeatureManager
import app.prinovo.capture.PrinovoScanInjector
import kotlinx.coroutines.launch

class PrinovoCoreManager(fragment: Fragment?, prinovoCallback: PrinovoScanInjector?) : DefaultLifecycleObserver{

    private var fragment: Fragment? = fragment
    private var prinovoCallback: PrinovoScanInjector? = prinovoCallback

    private lateinit var coreManager: Au10xCore
    private lateinit var smartDocumentFeatureManager: SmartDocumentFeatureManager

    private val internalStateLiveData = MutableLiveData<ScanSessionEvent>()
    val stateLiveData: LiveData<ScanSessionEvent> = internalStateLiveData

    /**
     * postValue lets SDK callbacks on any thread publish; if several are posted before the main
     * thread runs, only the latest is delivered.
     */
    fun postState(state: ScanSessionEvent) {
        internalStateLiveData.postValue(state)
    }

    fun startSession(finder: ViewGroup) {
        coreManager.stopSession()
        coreManager.startSession(
            smartDocumentFeatureManager, finder,
            object : SessionCallback {

                override fun onSessionError(sessionError: FeatureSessionError) {
                    // An error or a result ends the session, so it is stopped before the event is
                    // posted; updates leave it running.
                    coreManager.stopSession()
                    postState(ScanSessionEvent.OnSessionError(sessionError))
                }

                override fun onSessionResult(sessionResult: FeatureSessionResult) {
                    coreManager.stopSession()
                    postState(ScanSessionEvent.OnSessionResult(sessionResult))
                }

                override fun onSessionUpdate(captureFrameUpdate: Au10Update) {
                    postState(ScanSessionEvent.OnSessionUpdate(captureFrameUpdate))
                }
            })
    }

    fun retakeCore() {
            fragment?.viewLifecycleOwner?.apply {
                // repeatOnLifecycle runs the block each time the view resumes, so the injector
                // receives this manager again after every pause and resume.
                lifecycleScope.launch{
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        prinovoCallback?.inject(this@PrinovoCoreManager)
                    }
                }
            }
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            coreManager =  Au10xCore.getInstance(fragment?.activity)
            smartDocumentFeatureManager = SmartDocumentFeatureManager(fragment?.activity, fragment?.viewLifecycleOwner)
            retakeCore()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // These guards cover a destroy that arrives before onCreate has set the fields.
            if(this::coreManager.isInitialized)
                coreManager.stopSession()
            if(this::smartDocumentFeatureManager.isInitialized)
                smartDocumentFeatureManager.destroy()

            fragment = null
            prinovoCallback = null
            super.onDestroy(owner)
        }
}
