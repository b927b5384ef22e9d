/*
 * Passes the incoming deep link on unchanged, telling the DeepLinkHandler whether the root tab bar
 * is already among the running tasks; start does all the work and marks the task Done before
 * updating the link.
 */
package app.deeplink2

import android.net.Uri
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.FetchTask
import au.com.belsato.crma.utility.ActivityUtils

class SimpleDeepLinkFetchTask(private val fetcher: DeepLinkHandler) : FetchTask {
    override var status = FetchTask.Status.NotStarted

    override fun start() {
        val hasRewardsIcon = ActivityUtils.isRootTabBarInTasks()

        status = FetchTask.Status.Done

        val link = fetcher.getDeepLinkUri()
        fetcher.updateDeepLink(Uri.parse(link!!.toString()), hasRewardsIcon)
    }

    override fun fetchDone(success: Boolean, names: ErrorNames?){

    }
}
