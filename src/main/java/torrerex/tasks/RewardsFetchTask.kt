/*
 * A fetch step that loads rewards data before the deep link is processed, but only for a pending
 * user who is not a guest. In that case it starts the fetch, passing whether the link points at
 * rewards, and then waits for the rewardsLoaded signal. Otherwise it finishes at once. Finishing
 * removes the observer, marks the task Done and tells the handler to update the deep link.
 */
package torrerex.tasks

import androidx.lifecycle.Observer

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.rewards.RewardsDataSource
import au.com.belsato.crma.rewards.Tier
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.FetchTask
import au.com.belsato.crma.utility.removeObserverAsync

import app.deeplinks.NotificationDeepLinks

class RewardsFetchTask(private val fetcher: DeepLinkHandler) : FetchTask {

    override var status = FetchTask.Status.NotStarted
    private val userManager = AppCoordinator.instance().userManager()
    private val rewardsDataSource: RewardsDataSource = AppCoordinator.instance().rewardsDataSource()
    private var newLink: String? = null

    /**
     * A false signal is ignored, so the task stays Running until a true signal arrives.
     */
    private val observer = Observer<Boolean> { success ->
        if (success) {
            fetchDone()
        }
    }

    override fun start() {
        status = FetchTask.Status.Running
        val fetchRequired = userManager.isPending && userManager.tier != Tier.guest
        if (fetchRequired) {
            val viewRewardsAfterFetch = isRewardsDeepLink()
            rewardsDataSource.fetchData(viewRewardsAfterFetch)
            AppCoordinator.instance().rewardsLoaded().observeForever(observer)
        } else {
            fetchDone()
        }
    }

    override fun fetchDone(success: Boolean, errorName: ErrorNames?) {
        removeObserverAsync(AppCoordinator.instance().rewardsLoaded(), observer)
        status = FetchTask.Status.Done
        fetcher.updateDeepLink()
    }

    fun isRewardsDeepLink(): Boolean {
        val deepLinkUri = fetcher.getDeepLinkUri()
        deepLinkUri?.let {
            val root = NotificationDeepLinks.getPathSegment(deepLinkUri, 0)
            // Matches any first path segment that contains "reward", such as "rewards". A missing
            // first segment gives false, and so does a missing URI below.
            return root?.contains("reward") ?: false
        }

        return false
    }
}
