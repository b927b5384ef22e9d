/*
 * Loads release version data in the background, with a 3000 ms fallback timer started at the same
 * time. Whichever arrives first, the API model or the timeout, runs checkVersion, which stores any
 * model, sets isNeedUpdateVersion and calls fetchDone. The isVersionChecked flag keeps that
 * completion to a single run. API errors are only logged, so after a failure the timeout is what
 * finishes the task.
 */
package au.com.belsato.crma.torrerex.required

import android.os.Handler
import android.os.Looper
import app.cms.content.ReleaseVersionStorable
import app.config.ErrorCodes
import app.content.model.ReleaseVersionModel
import app.rx.RxSchedulers.singleIoSchedulers
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.data.api.rx.errors.buildAnalyticsInfo
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.FetchTask
import au.com.belsato.crma.utility.CrownLogger
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ReleaseVersionTask(private val fetcher: DeepLinkHandler) : FetchTask {
    private val releaseVersionManager =
        ReleaseVersionStorable()
    private var isVersionChecked = false
    private var runnable: Runnable? = null
    private var handler = Handler(Looper.getMainLooper())
    private var disposable = CompositeDisposable()
    private var currentStatus: FetchTask.Status = FetchTask.Status.NotStarted
    override val status: FetchTask.Status
        get() = currentStatus
    var isNeedUpdateVersion: Boolean = false
        private set

    /**
     * JvmName gives Java callers a distinct method name, because otherwise this function and the
     * property getter would share one JVM signature.
     */
    @JvmName("needsUpdateVersion")
    fun isNeedUpdateVersion() = isNeedUpdateVersion

    private var newLink: String? = null

    /**
     * The timeout path passes null, so nothing is stored and the check runs against previously
     * stored data. A response that arrives after the timeout still stores its model but does not
     * call fetchDone a second time.
     */
    private fun checkVersion(model: ReleaseVersionModel?) {
        model?.let { releaseVersionManager.setModel(it, true) }

        if (!isVersionChecked) {
            isVersionChecked = true
            runnable?.let{ handler.removeCallbacks(it) }
            // True only when the stored data holds an entry for the literal version "10.5.2".
            isNeedUpdateVersion = releaseVersionManager.findByVersion("10.5.2") != null
            fetchDone()
        }
    }

    /**
     * Reports the failure to analytics under the website error code, and does not complete the
     * task.
     */
    private fun logError(e: Throwable) {
        AppCoordinator.component.analyticsTracker.track(
            null,
            EventName.appError,
            buildAnalyticsInfo(
                e,
                errorCode = ErrorCodes.callaroWebsite
            )
        )
    }

    /**
     * The posted lambda reads runnable only when it fires, 3000 ms after start.
     */
    private fun scheduleVersionTimeout() {
        runnable = Runnable { checkVersion(null) }
        handler.postDelayed({
            runnable?.run()
        }, 3000)
    }
    /**
     * Arguments are ignored, and the handler always just continues the deep link.
     */
    override fun fetchDone(isVersion: Boolean, errors: ErrorNames?) {
        setStatus(FetchTask.Status.Done)
        fetcher.updateDeepLink();
    }

    override fun start() {
        setStatus(FetchTask.Status.Running)
        scheduleVersionTimeout()

        CrownLogger.logInfo("tag_ReleaseVersionTask", "1")

        // Load the release versions on the background scheduler and check them on arrival
        disposable.add(
            AppCoordinator.component.apiManager.releaseVersion()
                .compose(singleIoSchedulers())
                .subscribe(
                    { model -> checkVersion(model) },
                    { e -> logError(e) }
                )
        )
    }

    fun setStatus(status: FetchTask.Status) {
        this.currentStatus = status
    }

}
