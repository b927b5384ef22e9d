/*
 * Coordinates app startup by reading a saved deep link, queuing the general fetch tasks plus an
 * optional link-specific task, and reporting one PreFetchResult to the callback. Each task is
 * built with this handler. Each updateDeepLink call reruns runIfReady over the whole queue, so
 * tasks start as soon as their dependencies are Done. finish chooses the result behind the isDone
 * guard and then drops the callback, so a result is delivered at most once. Tasks only make
 * progress after start has filled the queue.
 */
package au.com.belsato.crma.torrerex

import android.content.Intent
import android.net.Uri
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.data.api.rx.errors.ErrorTypes
import au.com.belsato.crma.torrerex.base.BaseDeepLinks
import au.com.belsato.crma.torrerex.deeplink.SearchDeepLinkPreFetcher
import au.com.belsato.crma.torrerex.deeplink.TaxonomyDeepLinkPreFetcher
import au.com.belsato.crma.torrerex.deeplink.CallaRoDeepLinkPreFetcher
import au.com.belsato.crma.torrerex.required.PatronUpdaterFetch
import au.com.belsato.crma.torrerex.required.ReleaseVersionTask
import app.deeplink.DeepLinkErrors
import app.deeplinks.NotificationDeepLinks
import app.deeplink2.AppDeepLinkFetchTask
import app.deeplink2.InfoDeepLinkFetchTask
import app.deeplink2.RewardsDeepLinkFetchTask
import app.deeplink2.SimpleDeepLinkFetchTask
import torrerex.tasks.AuthFetchTask
import torrerex.tasks.PropertyFetchTask
import torrerex.tasks.RewardsFetchTask
import logging.Logger
import app.util.AppPreferences

class PreFetcher(private var callback: ((PreFetchResult) -> Unit)?) : DeepLinkHandler {
    /**
     * Set once finish has run; start clears it again.
     */
    private var isDone: Boolean = false
    /**
     * Link taken from preferences in start; it is also put in error reports and returned by
     * getDeepLinkUri.
     */
    private var deepLink: Uri? = null
    private var noInternet: Boolean = false
    /**
     * Scanned in full on every updateDeepLink pass; an entry is null when no deep-link task
     * applies.
     */
    private var tasksToExecute: MutableList<PreFetchTask?>? = mutableListOf()
    /**
     * Holds the first replacement link, from updateDeepLink or the malformed-link fallback; later
     * values are ignored while it is set.
     */
    private var newDeepLink: Uri? = null
    private val rootPresenter = AppCoordinator.Companion.instance().rootPresenter()
    /**
     * Lazy delegates give one instance per task, so the queue entry and every dependency list that
     * names it see the same status.
     */
    private val releaseVersionTask by lazy {
        ReleaseVersionTask(this)
    }
    private val cmsFetchTask by lazy {
        AuthFetchTask(this)
    }
    private val rewardsFetchTask by lazy {
        RewardsFetchTask(this)
    }
    private val patronUpdaterFetch by lazy {
        PatronUpdaterFetch(this)
    }
    private val switchPropertyFetch by lazy {
        PropertyFetchTask(this)
    }

    fun start(intent: Intent?) {
        isDone = false
        // The saved link is consumed, so a later start does not replay it.
        AppPreferences.getString2("deepLinkCurrent")?.let {
            deepLink = Uri.parse(it)
            AppPreferences.putString("deepLinkCurrent", null)
        }
        // The patron and property tasks never block finishing. Rewards blocks through its
        // dependencies, and the auth and release tasks block through wait.
        tasksToExecute?.apply {
            add(buildDeepLinkTask(deepLink))
            add(PreFetchTask(patronUpdaterFetch, null))
            add(PreFetchTask(switchPropertyFetch, null))
            add(PreFetchTask(rewardsFetchTask, listOf(patronUpdaterFetch, switchPropertyFetch)))
            add(PreFetchTask(cmsFetchTask, null, wait = true))
            add(PreFetchTask(releaseVersionTask, null, wait = true))
        }
        // The first pass uses the handler's default arguments and starts each task whose
        // dependencies are already done.
        updateDeepLink()
    }

    private fun finish() {
        if (isDone) return
        isDone = true
        // Checks run in priority order. For example, a required update wins over onboarding even
        // while a deep link is pending.
        when {
            noInternet -> {
                callback?.invoke(PreFetchResult.RootActivity(null))
            }

            releaseVersionTask.isNeedUpdateVersion() -> {
                callback?.invoke(PreFetchResult.UpdateRequired)
            }

            rootPresenter.shouldShowOnBoarding() -> {
                callback?.invoke(PreFetchResult.OnBoarding(newDeepLink))
            }

            else -> {
                Logger.shared.info(" PreFetchResult.rootActivity ")
                callback?.invoke(PreFetchResult.RootActivity(newDeepLink))
            }
        }
        // Without the callback, a later finish, even after another start, cannot deliver a second
        // result.
        callback = null
    }

    private fun buildDeepLinkTask(deepLink: Uri?): PreFetchTask? {
        // A missing link or a link without a host queues no deep-link task.
        when (deepLink?.host ?: return null) {
            "callaro" -> {
                // Taxonomy links are checked first and, unlike other callaro links, do not wait
                // for rewards.
                if (NotificationDeepLinks.getPathSegment(
                        deepLink,
                        0
                    ) == "taxonomy"
                ) {
                    return PreFetchTask(
                        TaxonomyDeepLinkPreFetcher(this),
                        listOf(cmsFetchTask, patronUpdaterFetch, switchPropertyFetch),
                        wait = true
                    )
                }
                return PreFetchTask(
                    CallaRoDeepLinkPreFetcher(this),
                    listOf(
                        cmsFetchTask,
                        rewardsFetchTask,
                        patronUpdaterFetch,
                        switchPropertyFetch
                    ),
                    wait = true
                )
            }

            "rewards" -> {
                return PreFetchTask(
                    RewardsDeepLinkFetchTask(this),
                    listOf(rewardsFetchTask, patronUpdaterFetch, switchPropertyFetch),
                    wait = true
                )
            }

            "insideApp" -> {
                // Its single dependency makes this entry block finishing until the property task
                // is Done, even though wait is not set.
                return PreFetchTask(
                    InfoDeepLinkFetchTask(this),
                    listOf(switchPropertyFetch)
                )
            }

            "search" -> {
                return PreFetchTask(
                    SearchDeepLinkPreFetcher(this),
                    listOf(cmsFetchTask, patronUpdaterFetch, switchPropertyFetch),
                    wait = true
                )
            }

            "notification" -> {
                return PreFetchTask(
                    SimpleDeepLinkFetchTask(this),
                    listOf(switchPropertyFetch)
                )
            }

            "info",
            "details" -> {
                // The info and details hosts share one task that needs property, patron and
                // rewards data. It blocks through those dependencies rather than through wait.
                return PreFetchTask(
                    AppDeepLinkFetchTask(this),
                    listOf(switchPropertyFetch, patronUpdaterFetch, rewardsFetchTask)
                )
            }

            else -> {
                // Unknown host: report it and redirect to the malformed link target
                reportError(ErrorNames.DeepLinkMalformed)
                // An earlier replacement link is kept rather than being overwritten with the
                // malformed target.
                if (newDeepLink == null) {
                    newDeepLink = Uri.parse(DeepLinkErrors.malformedUrl())
                }
                return null
            }
        }
    }

    /**
     * The error is logged with the current link. The replacement then goes through updateDeepLink,
     * which stores it only if no replacement is held yet.
     */
    override fun handleDeepLink(errorDeepLink: Uri, error: ErrorNames?) {
        reportError(error)
        updateDeepLink(errorDeepLink)
    }

    override fun getDeepLinkUri(): Uri? = deepLink

    private fun reportError(error: ErrorNames?) {
        // Nothing is logged when the current link contains the InsideApp route.
        if (deepLink?.toString()?.contains(BaseDeepLinks.InsideApp.route) == true) {
            return
        }
        AppCoordinator.Companion.instance().analytics().logEvent(
            EventName.appError,
            AnalyticsInfo(
                url = deepLink?.toString(),
                errorName = error?.rawValue,
                errorType = ErrorTypes.General.rawValue
            )
        )
    }

    // Runs every ready task and finishes once none is still pending or an update is required.
    override fun updateDeepLink(newDeepLink: Uri?, webURL: Boolean) {
        // Only the first link is kept. A web URL ends pre-fetching at once, and the finish call
        // below then returns early, although queued tasks may still be started.
        if (this.newDeepLink == null) {
            this.newDeepLink = newDeepLink
            if (webURL) {
                finish()
            }
        }
        // map runs every entry rather than stopping at the first blocker. For example, auth still
        // Running with wait set yields false, so finishing waits. Null entries and a null queue
        // yield no false, so they never hold it up.
        if (tasksToExecute?.map {
                it?.runIfReady()
            }?.contains(false) != true || releaseVersionTask.isNeedUpdateVersion()
        ) {
            finish()
        }
    }

    /**
     * A link counts as handled whenever onboarding is due.
     */
    override fun isDeepLinkHandled() = rootPresenter.shouldShowOnBoarding()

    override fun isAppStarted() = switchPropertyFetch.isShowChangingProperty
}
