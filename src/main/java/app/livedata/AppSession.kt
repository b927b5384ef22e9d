package app.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Process-wide state of the session that screens observe: whether the CMS content is loaded
 * (false while a fetch runs, true once it has finished) and the outcome of the latest login.
 * One instance, reached as `AppSession.instance`, `instance()`, `getInstance()` or `current()`.
 */
class AppSession private constructor() : LiveStateSource {

    private val cmsLoaded = MutableLiveData<Boolean>()
    private val loginSucceeded = MutableLiveData<Boolean>()

    /** True once the CMS content has loaded, false while it is being fetched. */
    val cmsState: LiveData<Boolean> get() = cmsLoaded

    val dataLoaded: LiveData<Boolean> get() = cmsLoaded

    /** The search categories come with the CMS content. */
    val categoriesLoaded: LiveData<Boolean> get() = cmsLoaded

    fun cmsUpdates(): LiveData<Boolean> = cmsLoaded

    fun notifyCMSDataLoading() = publish(cmsLoaded, false)

    fun notifyCMSDataLoaded() = publish(cmsLoaded, true)

    /** The outcome of the latest login: true when it succeeded. */
    fun loginResult(): LiveData<Boolean> = loginSucceeded

    fun notifyLoginResult(success: Boolean) = publish(loginSucceeded, success)

    override fun liveState(): LiveData<Boolean> = cmsLoaded

    // The session's state is always live; there is nothing to start or stop.
    override fun start() {
    }

    override fun stop() {
    }

    private val mainThread = Handler(Looper.getMainLooper())

    // Callers may be on a background thread (the CMS fetch finishes on one): each value is set on
    // the main thread in turn. postValue keeps a pending value until its post runs, and while one
    // is pending it posts nothing more, so a post that never ran would hold every later value back.
    private fun publish(target: MutableLiveData<Boolean>, value: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.value = value
        } else {
            mainThread.post { target.value = value }
        }
    }

    companion object {
        private val session = AppSession()

        val instance: AppSession
            @JvmName("shared") get() = session

        @JvmStatic
        fun instance(): AppSession = session

        @JvmStatic
        fun getInstance(): AppSession = session

        @JvmStatic
        fun current(): AppSession = session
    }
}
