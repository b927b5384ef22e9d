/*
 * Wraps the patron updater as a fetch task. start marks it Running, subscribes to the updater's
 * completion dispatcher and only then starts the updater. When the subscriber fires, fetchDone
 * marks the task Done and tells the handler to continue the deep link.
 */
package au.com.belsato.crma.torrerex.required

import au.com.belsato.crma.data.api.PatronUpdater
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.FetchTask
import au.com.belsato.crma.utility.ValueDispatcher

class PatronUpdaterFetch(private val fetcher: DeepLinkHandler) : FetchTask {
    private val patronUpdater = PatronUpdater.getInstance()
    private var currentStatus: FetchTask.Status = FetchTask.Status.NotStarted
    override val status: FetchTask.Status
        get() = currentStatus
    private var newLink: String? = null

    /**
     * Both arguments are ignored, so completion always continues the deep link without an error
     * link.
     */
    override fun fetchDone(isVersion: Boolean, errors: ErrorNames?) {
        setStatus(FetchTask.Status.Done)
        fetcher.updateDeepLink()
    }

    override fun start() {
        setStatus(FetchTask.Status.Running)
        patronUpdater.startAndGetUpdatedListener().observe(ValueDispatcher.Subscriber {
            fetchDone()
        })
        patronUpdater.start()
    }

    fun setStatus(status: FetchTask.Status) {
        this.currentStatus = status
    }
}
