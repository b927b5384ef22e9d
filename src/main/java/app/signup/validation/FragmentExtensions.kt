package app.signup.validation

import androidx.fragment.app.Fragment
import au.com.belsato.crma.feature.signup.ui.additional.base.RecognizeSpeakManager
import java.lang.ref.SoftReference

/**
 * Creates a [RecognizeSpeakManager] that holds a soft reference to this fragment
 * and observes the fragment's lifecycle.
 */
fun Fragment.attachRecognizeSpeakManager(): RecognizeSpeakManager {
    // The soft reference lets the fragment be collected even while the manager is alive.
    val manager = RecognizeSpeakManager(SoftReference(this))
    lifecycle.addObserver(manager)
    return manager
}
