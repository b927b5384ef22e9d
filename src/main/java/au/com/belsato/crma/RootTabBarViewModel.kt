package au.com.belsato.crma

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow

/**
 * The main tabs' link handling: an intent that carries a deep link (in its data, or at start in
 * [EXTRA_LINK]) is handed to the activity once, through [navigateToTarget], which opens its tab and
 * screen.
 */
class RootTabBarViewModel : ViewModel() {

    companion object {
        /** The link the main tabs are started with (AppRootPresenter.showRoot). */
        const val EXTRA_LINK = "deepLink"
    }

    /** A value that is handed out once; later reads get null. */
    class Event<out T>(private val content: T) {
        var hasBeenHandled = false
            private set

        fun getContentIfNotHandled(): T? =
            if (hasBeenHandled) {
                null
            } else {
                hasBeenHandled = true
                content
            }

        fun peekContent(): T = content
    }

    private val target = MutableStateFlow<Event<Intent>?>(null)

    /** The latest intent with a deep link, not yet acted on. */
    val navigateToTarget: Flow<Event<Intent>> = target.filterNotNull()

    /**
     * Takes the intent the main tabs were started or brought back with and passes on its deep
     * link, if it has one. Returns false when there is no intent to handle.
     */
    fun handleIntent(activity: Activity, intent: Intent?): Boolean {
        intent ?: return false
        if (activity.isFinishing) return false
        val link = intent.data ?: intent.getParcelableExtra<Uri>(EXTRA_LINK)
        if (link != null) {
            target.value = Event(Intent(intent).setData(link))
        }
        return true
    }
}
