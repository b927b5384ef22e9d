/*
 * A fetch step that waits for login before deep-link handling continues. start observes the
 * session's login result and triggers an auth check. The first successful result ends the task:
 * the observer is removed, the status is set to Done and the handler is asked to update the deep
 * link.
 */
package torrerex.tasks

import androidx.lifecycle.Observer

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.FetchTask
import au.com.belsato.crma.utility.removeObserverAsync

import app.livedata.AppSession

class AuthFetchTask(private val fetcher: DeepLinkHandler) : FetchTask {

    override var status = FetchTask.Status.NotStarted
    private var newLink: String? = null

    override fun start() {
        // Only a task that has not started reacts, so repeated start calls do nothing.
        if (status == FetchTask.Status.NotStarted) {
            status = FetchTask.Status.Running
            AppSession.instance().loginResult().observeForever(observer)
            AppCoordinator.instance().authManager().checkAuth(true)
        }
    }

    /**
     * A false result is ignored, leaving the task Running until a true result arrives.
     */
    private val observer = Observer<Boolean> { success ->
        if (success) {
            fetchDone(true)
        }
    }

    override fun fetchDone(success: Boolean, errorName: ErrorNames?) {
        removeObserverAsync(AppSession.instance().loginResult(), observer)
        status = FetchTask.Status.Done
        fetcher.updateDeepLink()
    }
}
