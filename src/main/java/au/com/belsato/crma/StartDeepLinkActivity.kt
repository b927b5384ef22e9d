package au.com.belsato.crma

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.torrerex.base.BaseDeepLinks
import app.deeplinks.DeepLinkResolver
import app.deeplinks.handlePushNotification
import app.util.AppPreferences
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import deeplinks.DEEP_LINK_REWARDS_SIGNUP_MELBOURNE_URL
import deeplinks.DEEP_LINK_REWARDS_SIGNUP_SYDNEY_URL

/**
 * The launcher, and the target of links and push messages: it resolves the link it was opened
 * with (a crma:// link as it is, a web or dynamic link through Firebase), stores it as the pending
 * deep link and hands the start-up to the coordinator, whose pre-fetch routes to onboarding, the
 * forced-update dialog or the main tabs. It shows no content of its own.
 */
class StartDeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        route(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        route(intent)
    }

    private fun route(intent: Intent) {
        intent.handlePushNotification()
        val data = intent.data
        if (data?.scheme == CRMA_SCHEME) {
            start(intent, data.toString())
        } else {
            resolveDynamicLink(intent) { link -> start(intent, link) }
        }
    }

    /**
     * An empty link starts the app without a deep link; any other is stored under
     * "deepLinkCurrent", where the pre-fetch reads it.
     */
    private fun start(intent: Intent, link: String) {
        if (link.isNotEmpty()) {
            AppPreferences.putString("deepLinkCurrent", DeepLinkResolver().resolveDeepLink(link))
        }
        AppCoordinator.shared.handleIntent(intent)
    }

    private companion object {
        const val CRMA_SCHEME = "crma"
    }
}

/**
 * The URL travels as the intent's data URI, which is where StartDeepLinkActivity's resolution
 * reads it from. No launch flags are set.
 */
fun launchDeepLink(url: String, activity: Activity) {
    Intent(activity, StartDeepLinkActivity::class.java).apply {
        data = Uri.parse(url)
        activity.startActivity(this)
    }
}

fun Activity.resolveDynamicLink(
    intent: Intent,
    callbackLink: (String) -> Unit
) {
    // Only the URI path picks the target, so host and query are ignored, except that
    // id-verification reads the host. Null data yields an empty string. Any unlisted path yields
    // the CallaroErrorInner link.
    fun validateIntentData(data: Uri?) {
        data?.let { uri ->
            when (uri.path) {
                "/callaro" -> {
                    callbackLink(BaseDeepLinks.Callaro.link)
                }
                "/app-perth" -> {
                    callbackLink("crma://callaro?property=Crown%20Perth")
                }
                "/app-sydney" -> {
                    callbackLink("crma://callaro?property=Crown%20Sydney")
                }
                "/app-melbourne" -> {
                    callbackLink("crma://callaro?property=Crown%20Melbourne")
                }
                "/registration-melbourne" -> {
                    callbackLink(DEEP_LINK_REWARDS_SIGNUP_MELBOURNE_URL)
                }
                "/registration-sydney" -> {
                    callbackLink(DEEP_LINK_REWARDS_SIGNUP_SYDNEY_URL)
                }
                "/rewards" -> {
                    callbackLink(BaseDeepLinks.Rewards.link)
                }
                "/edit-details" -> {
                    callbackLink(BaseDeepLinks.InfoEditDetails.link)
                }
                "/reset-password" -> {
                    callbackLink(BaseDeepLinks.InfoResetPassword.link)
                }
                "/crown-rewards/id-verification" -> {
                    val uriSSO = BaseDeepLinks.RewardsReverification.link
                    // The suffix is added only for the recognised host, giving
                    // "<RewardsReverification link>/?property=Crown%20Melbourne". Any other host
                    // gets the bare link.
                    val property = uri.host.propertyQueryForHost()?.let {
                        "/?$it"
                    } ?: run {
                        ""
                    }
                    callbackLink("$uriSSO$property")
                }
                else -> {
                    callbackLink(BaseDeepLinks.CallaroErrorInner.link)
                }
            }
        } ?: run {
            callbackLink("")
        }
    }

    // Both listeners are scoped to this activity, so they are dropped once it stops. A failed
    // lookup is reported as an empty string, the same as missing data.
    Firebase.dynamicLinks.getDynamicLink(intent)
        .addOnSuccessListener(this) { pendingData ->
            // Without pending dynamic link data, the intent's own URI is used
            validateIntentData(if (pendingData != null) pendingData.link else intent.data)
        }
        .addOnFailureListener(this) { callbackLink("") }
}

/**
 * A null receiver is allowed and, like any other host, returns null.
 */
fun String?.propertyQueryForHost(): String? {
    return if(this == "www.resort.example") {
        "property=Crown%20Melbourne"
    } else {
        null
    }
}
