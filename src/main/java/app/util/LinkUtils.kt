/*
 * Checks a string for a query part, chooses a password page link for a dialog state, and opens a
 * link in whatever activity can view it.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import au.com.belsato.crma.extensions.BuildTypes
import au.com.belsato.crma.extensions.ExternalLinks
import au.com.belsato.crma.utility.DialogStateFactory

fun String.hasQuery(): Boolean {
    return try {
        val uri = Uri.parse(this)
        val query: String? = uri.getQuery()
        // A missing query and an empty one both count as none, and any parse exception also gives
        // false.
        !(query.isNullOrEmpty())
    } catch (e: Exception) {
        false
    }
}

fun resetOrSetPasswordUrl(state: DialogStateFactory.CallbackTypes): String? {
    val _url = BuildTypes.PROD.value
    // Each password state has a UAT link and a production link. The production link is chosen only
    // when BuildTypes.PROD.value equals "production", and any other state gives null.
    return if ("production" != _url && state === DialogStateFactory.CallbackTypes.RESET_PASSWORD) ExternalLinks.RESET_UAT.value
    else if ("production" == _url && state === DialogStateFactory.CallbackTypes.RESET_PASSWORD) ExternalLinks.RESET_PROD.value
    else if ("production" != _url && state === DialogStateFactory.CallbackTypes.SET_PASSWORD) ExternalLinks.SET_UAT.value
    else if ("production" == _url && state === DialogStateFactory.CallbackTypes.SET_PASSWORD) ExternalLinks.SET_PROD.value
    else null
}

fun openInBrowser(activity: Activity?, link: String?) {
    // An empty or null link, or a null activity, does nothing.
    if (!TextUtils.isEmpty(link) && activity != null) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val extras = createBrowserExtras()
        intent.putExtras(extras)

        val packageManager = activity.packageManager
        // Starts only if some activity can handle the intent; otherwise nothing happens and no
        // ActivityNotFoundException is thrown.
        if (packageManager != null && intent.resolveActivity(packageManager) != null)
            activity.startActivity(intent)
    }
}

private fun createBrowserExtras(): Bundle {
    val bundle = Bundle()
    bundle.putBoolean("new_window", true)
    return bundle
}
