/*
 * Rewrites an incoming login or info deep link into the link the app should open, and returns it
 * to its DeepLinkHandler. start picks a target from the second path segment. It chooses between
 * onboard and rewards or callaro variants by calling the handler's isDeepLinkHandled at that
 * moment. It ends in fetchDone, which sends either the new link or the error link together with
 * its reason.
 */
package app.deeplink2

import android.net.Uri
import app.deeplink.LoginDeepLinks
import app.util.NetworkUtils
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.FetchTask
import au.com.belsato.crma.torrerex.base.BaseDeepLinks

class InfoDeepLinkFetchTask(private val fetcher: DeepLinkHandler) : FetchTask {
    override var status = FetchTask.Status.NotStarted
    var newLink: String? = null

    private val deepLinkHelper = LoginDeepLinks(fetcher)

    override fun start() {
        status = FetchTask.Status.Done

        var success = true
        var error: ErrorNames? = null
        // Offline, routing is skipped and the buildCallaroLink result is treated as a success.
        if (!NetworkUtils.isNetworkAvailable()) {
            newLink = deepLinkHelper.buildCallaroLink()
            fetchDone(true)
            return
        }

        val secondSegment = deepLinkHelper.secondSegment
        if (secondSegment != null) {
            when (secondSegment) {
                "login" -> {
                    // A third segment, if present, is passed on as a member_id query; for example,
                    // a third segment of 123 gives member_id=123, and with no third segment null
                    // is passed.
                    val request = deepLinkHelper?.thirdSegment?.let {
                        "member_id=$it"
                    }
                    newLink =  if (fetcher.isDeepLinkHandled()) {
                        deepLinkHelper.onboardLoginLink(request)
                    } else {
                        deepLinkHelper.rewardsLoginLink(request)
                    }
                }
                "error" -> {
                    // As with login, a third segment is forwarded as a dialogMessage query and
                    // chooses between the callaro and onboard targets.
                    val dialogMessage = deepLinkHelper?.thirdSegment?.let { "dialogMessage=$it"}
                    newLink =  deepLinkHelper.callaroOrOnboardLink(fetcher.isDeepLinkHandled(), dialogMessage)
                }
                "infoMessage" -> {
                    val baseUrl = if (fetcher.isDeepLinkHandled()) {
                        BaseDeepLinks.Onboard.link
                    } else {
                        BaseDeepLinks.Callaro.link
                    }
                    // The target is the chosen base link, then a slash, then the helper's query
                    // string built from the incoming link.
                    newLink =  baseUrl + "/" + deepLinkHelper.buildQueryString()
                }
                "loginLocked" -> {
                    newLink =  deepLinkHelper.loginLink()
                }
                else -> {
                    // Unknown segments clear the link and mark it malformed, so fetchDone reports
                    // the error.
                    newLink = null
                    error = ErrorNames.DeepLinkMalformed
                }
            }
        } else {
            // With no second segment, the handler's own URI is forwarded as is.
            newLink = fetcher.getDeepLinkUri().toString()
        }

        if (error != null) {
            success = false
        }

        fetchDone(success, error)
    }

    override fun fetchDone(success: Boolean, names: ErrorNames?) {
        if (success) {
            fetcher.updateDeepLink(Uri.parse(newLink), true)
        } else {
            val errorLink = deepLinkHelper.callaroErrorLink()
            fetcher.handleDeepLink(Uri.parse(errorLink), names)
        }
    }
}
