/*
 * A fetch step that reads a property location from the deep link and finishes inside start itself.
 * An unknown location sends the handler an error deep link marked as malformed. A known location
 * records whether the app environment reports a property change, which is exposed read-only
 * through isShowChangingProperty.
 */
package torrerex.tasks

import android.net.Uri

import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.FetchTask

import app.deeplink.DeepLinkErrors
import app.deeplink.RewardsDeepLinks

import environment.AppEnvironment

class PropertyFetchTask(private val fetcher: DeepLinkHandler) : FetchTask {

    override var status = FetchTask.Status.NotStarted
    private var newLink: String? = null

    private var location = PropertyEnvironment.Location.unknown
    var isShowChangingProperty: Boolean = false
        private set

    override fun start() {
        status = FetchTask.Status.Running

        // If the link has no location, the block is skipped and location stays unknown.
        RewardsDeepLinks(fetcher).propertyLocation()?.let { propertyLocation ->
            location = PropertyEnvironment.Location.fromName(propertyLocation)
            if (location == PropertyEnvironment.Location.unknown) {
                val link = DeepLinkErrors.callaroErrorLink()
                val deepUri = Uri.parse(link)
                fetcher.handleDeepLink(deepUri, ErrorNames.DeepLinkMalformed)
            } else {
                isShowChangingProperty = AppEnvironment.instance().isChangingProperty(location.fullName)
            }
        }
        // Runs on every path, including after the error link has been handled, so the handler is
        // asked to update the deep link each time start runs.
        fetchDone()
    }

    override fun fetchDone(success: Boolean, errorName: ErrorNames?) {
        status = FetchTask.Status.Done
        fetcher.updateDeepLink()
    }
}
