/*
 * Wires the Salesforce Marketing Cloud push SDK into the app. initialize configures the SDK from
 * PropertySalesforce values and then queues push-module setup. The other public steps reach the
 * SDK through SFMCSdk.requestSdk and act on a PushModuleInterface. The member's email becomes the
 * registration contact key, with the device id as the default, and the member-type, age and
 * property attributes are rebuilt from MemberState and AppPreferences on every read. Incoming
 * messages pass a should-show filter based on gaming enrolment and message custom keys, and
 * notifications that are shown open StartDeepLinkActivity with a deep link built from the message.
 */
package au.com.belsato.crma.app

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import au.com.belsato.crma.R
import au.com.belsato.crma.StartDeepLinkActivity
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.data.api.models.PropertySalesforce
import au.com.belsato.crma.torrerex.base.BaseDeepLinks
import au.com.belsato.crma.torrerex.base.MemberState
import au.com.belsato.crma.utility.runIfDebug
import app.prefs.PreferenceKeys
import app.util.AppPreferences
import com.google.android.gms.common.GoogleApiAvailability
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.Region
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.registration.Registration
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import logging.Logger
import java.util.Random

/**
 * Keeps no state of its own, so every step reads the member from AppCoordinator or AppPreferences
 * at call time; complete also lets it act as a MarketingCloudSdk initialization listener.
 */
class SFMCManager: MarketingCloudSdk.InitializationListener {

    /**
     * Uses the SDK's device id as the contact key, so a device without a known email still has a
     * contact; the edit only takes effect on commit().
     */
    private fun setContactKeyToDeviceId(pmi: PushModuleInterface) {
        pmi.registrationManager.edit().run {
            setContactKey(pmi.registrationManager.getDeviceId())
            commit()
        }
    }

    private fun applyDefaultConfig(sdk: SFMCSdk): Unit? = sdk.mp { setContactKeyToDeviceId(it) }

    private fun applyModuleConfig(sdk: SFMCSdk): Unit? = sdk.mp { enableGeofence(it) }

    private fun enableGeofence(pmi: PushModuleInterface) {
        Logger.instance.log("Geofence: enable")
        pmi.regionMessageManager.enableGeofenceMessaging()
    }

    private fun applyAccountKey(account: String, sdk: SFMCSdk): Unit? =
            sdk.mp { applyAccountLogin(account, it) }

    /**
     * When a different user is already stored as previousUser, the session is cleared and the new
     * account recorded before the contact key moves to this account. The key is rewritten only
     * when it differs, so syncing the same email twice commits nothing the second time.
     */
    private fun applyAccountLogin(account: String, pmi: PushModuleInterface) {
        val preferences = AppPreferences
        val previous = preferences.getString("previousUser")
        if (!TextUtils.isEmpty(previous)) {
            if (account != previous) {
                AppCoordinator.instance.sessionManager.clearSession()
                preferences.putString("previousUser", account)
            }
        }
        if (account != pmi.registrationManager.getContactKey()) {
            pmi.registrationManager.edit().setContactKey(account).commit()
        }
    }

    /**
     * initialize registers this only in debug builds; the companion also exposes it to callers.
     */
    private fun registerForRegistration(push: PushModuleInterface) =
            push.registrationManager.registerForRegistrationEvents { logRegistration(it) }

    private fun logRegistration(it: Registration) {
        Logger.instance.log("Registration: $it")
    }

    private fun initPushSdk(sdk: SFMCSdk): Unit? = sdk.mp { registerForRegistration(it) }

    private fun logInitStatus(initStatus: com.salesforce.marketingcloud.sfmcsdk.InitializationStatus) {
        Logger.instance.log(initStatus.status.toString())
    }

    private fun applyPushRegistration(sdk: SFMCSdk): Unit? =
            sdk.mp { syncAttributes(it) }

    /**
     * Writes the current member attributes into the registration, adds the app version name as a
     * tag, and commits them all in one edit.
     */
    private fun syncAttributes(it: PushModuleInterface) {
        it.registrationManager.edit().run {
            getCustomAttributes().forEach {
                // The !! holds because getCustomAttributes only stores non-null strings.
                this.setAttribute(it.key, it.value!!)
                Logger.instance.log("setAttribute ${it.key} = ${it.value}")
            }
            addTags(getAppVersionName())
            commit()
        }
    }

    private fun getAppVersionName(): String = CrownApplication.appContext.run {
        packageManager.getPackageInfo(packageName, 0).versionName
    }

    /**
     * Extends the registration attributes with gaming enrolment and tier for tag matching. The
     * tier may be null, and matchesTags then fails any non-empty message value for that key.
     */
    private fun getCurrentTags() : MutableMap<String, String?> {
        val profile = AppCoordinator.instance.memberProfile
        return getCustomAttributes().apply {
            put(CustomKey.GAMING_CONTENT.key, profile.isEnrolled.toString())
            put(CustomKey.TIER.key, profile.tier?.rawValue)
        }
    }

    /**
     * Builds the three registration attributes from the member state, for example LoggedIn at
     * perth gives Member, Yes, 2, while Onboard gives Guest, No, 0.
     */
    private fun getCustomAttributes(): MutableMap<String, String?> {
        val customAttributes = mutableMapOf<String, String?>()
        // Each read also re-syncs the contact key from the email, so both attribute sync and the
        // should-show filter trigger it.
        syncContactKey()
        val state = MemberState.factory.getState()
        val memberType = when (state) {
            MemberState.LoggedIn -> "Member"
            else -> "Guest"
        }
        val over18 = when (state) {
            MemberState.Onboard -> "No"
            else -> "Yes"
        }
        // Property stays 0 unless the member is logged in and the stored environment is one of the
        // two known locations.
        var property = "0"
        if (state == MemberState.LoggedIn) {
            property = when (AppPreferences.getPropertyEnvironment(PreferenceKeys.propertyEnvironment)?.location) {
                PropertyEnvironment.Location.melbourne -> "1"
                PropertyEnvironment.Location.perth -> "2"
                else -> "0"
            }
        }
        customAttributes[CustomKey.USER_TYPE.key] = memberType
        customAttributes[CustomKey.OVER_18.key] = over18
        customAttributes[CustomKey.PROPERTY.key] = property
        return customAttributes
    }

    /**
     * From Android S, a PendingIntent must declare its mutability or creating it throws, so
     * FLAG_IMMUTABLE is added there.
     */
    private fun pendingIntentFlags() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

    private fun buildMarketingCloudConfig() = MarketingCloudConfig.builder().run {
            setApplicationId(PropertySalesforce.mc_application_id.key)
            setAccessToken(PropertySalesforce.mc_access_token.key)
            setSenderId(PropertySalesforce.fcm_sender_id.key)
            setMid(PropertySalesforce.mid.key)
            setMarketingCloudServerUrl(PropertySalesforce.marketing_cloud_url.key)
            // Every notification the SDK builds goes through createNotification, so deep-link
            // routing and colouring apply to all of them.
            setNotificationCustomizationOptions(
                    NotificationCustomizationOptions
                            .create { context, notificationMessage ->
                                createNotification(context, notificationMessage)
                            }
            )
            setInboxEnabled(true)
            setAnalyticsEnabled(true)
            setPiAnalyticsEnabled(false)
            setGeofencingEnabled(true)
            setProximityEnabled(true)
            // Opening a notification from the inbox leaves its message unread.
            setMarkMessageReadOnInboxNotificationOpen(false)
    }

    private fun initPushModule(sdk: SFMCSdk): Unit? = sdk.mp { registerShouldShowListener(it) }

    /**
     * Does nothing while the member has no email; otherwise hands the email to applyAccountKey
     * with the SDK instance.
     */
    fun syncContactKey() {
        val email = AppCoordinator.instance.memberProfile.email
        email?.let { account -> SFMCSdk.requestSdk { sdk -> applyAccountKey(account, sdk) } }
    }

    /**
     * Reacts only when the SDK is usable but reports a locations error, and posts the Play
     * services notification only if the user can resolve that status.
     */
    override fun complete(status: InitializationStatus) {
        if (status.isUsable) {
            if (status.locationsError()) {
                val api = GoogleApiAvailability.getInstance()
                if (api.isUserResolvableError(status.playServicesStatus())) {
                    api.showErrorNotification(CrownApplication.appContext, status.playServicesStatus())
                }
            }
        }
    }

    /**
     * The context must be the Application itself, because it is cast to Application for configure.
     * Debug builds also enable verbose SDK logging and registration logging.
     */
    fun initialize(applicationContext: Context) {
        runIfDebug {
            MarketingCloudSdk.setLogLevel(Log.VERBOSE)
            MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())
            SFMCSdk.requestSdk { sdk -> initPushSdk(sdk) }
        }
        val builder = SFMCSdkModuleConfig.Builder()
        builder.pushModuleConfig = buildMarketingCloudConfig().build(applicationContext)
        SFMCSdk.configure(
                applicationContext as Application,
                builder.build()) { initStatus -> logInitStatus(initStatus) }
        // Requested after configure, so the should-show listener goes on the push module this
        // configuration creates.
        SFMCSdk.requestSdk { sdk -> initPushModule(sdk) }
    }

    /**
     * Routes every tap to StartDeepLinkActivity with the message text in extras; the link chosen
     * in the intent data decides the destination.
     */
    private fun buildDeepLinkIntent(
        context: Context,
        message: NotificationMessage
    ): Intent {
        val intent = Intent(context, StartDeepLinkActivity::class.java)
        intent.putExtra("notification_title", message.title())
            .putExtra("notification_body", message.alert())
            .putExtra("notification_subtitle", message.subtitle())
            .putExtra("notification_push", true)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val link = if (message.type() == NotificationMessage.Type.CLOUD_PAGE) {
            // A missing payload or _h entry gives an empty id, e.g. id abc yields the details url
            // + /?message_id=abc&link=true.
            val messageId = (message.payload() ?: emptyMap())["_h"] ?: ""
            intent.putExtra("notification_inbox", true)
            BaseDeepLinks.NotificationDetails.url + "/?message_id=" + messageId + "&link=true"
        } else {
            // Non-cloud-page messages without a URL open the Callaro deep link.
            message.url() ?: BaseDeepLinks.Callaro.url
        }
        intent.data = Uri.parse(link)
        return intent
    }

    /**
     * Starts from the SDK's default builder and channel, then attaches the deep-link tap and the
     * brand colour.
     */
    private fun createNotification(
        context: Context,
        message: NotificationMessage
    ): NotificationCompat.Builder {
        runIfDebug {
            Logger.instance.log("createNotification: $message")
            val region: Region? = message.region()
            Logger.instance.log("region messages: ${region?.messages()}")
        }
        // A random request code keeps each notification's PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's extras.
        val notificationId = Random().nextInt()
        val notificationChannel =
            NotificationManager.createDefaultNotificationChannel(context)
        val builder = NotificationManager.getDefaultNotificationBuilder(
            context,
            message,
            notificationChannel,
            R.drawable.ic_notification
        )
        val intent = buildDeepLinkIntent(context, message)
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId, intent, pendingIntentFlags()
        )
        builder.setColor(ContextCompat.getColor(
            CrownApplication.appContext,
            R.color.maud_primary
        ))
        // The SDK wraps the tap intent so it can record the open before the deep link runs.
        return builder.setContentIntent(
            NotificationManager.redirectIntentForAnalytics(
                context, pendingIntent, message, true
            )
        )
    }

    /**
     * Cloud pages are filtered by gaming enrolment only, and plain push-triggered messages always
     * show. Messages with any other trigger show only when no custom key fails against the current
     * tags.
     */
    private fun shouldShowNotification(message: NotificationMessage): Boolean {
        return if (message.type() == NotificationMessage.Type.CLOUD_PAGE) {
            val payload = message.customKeys()
            isGamingContentBlocked(payload)
        } else if (message.trigger() == NotificationMessage.Trigger.PUSH) {
            true
        } else {
            val tags = message.customKeys()
            val matchesTags = matchesTags(tags, getCurrentTags())
            Logger.instance.log("ShouldShowNotificationListener = ${!matchesTags}, message: $message")
            !matchesTags
        }
    }

    /**
     * The enabled flags are logged before the listener is set, so the log records the
     * region-messaging state at setup.
     */
    private fun registerShouldShowListener(pmi: PushModuleInterface) {
        Logger.instance
            .log("isGeofenceMessagingEnabled: ${pmi.regionMessageManager.isGeofenceMessagingEnabled}")
        Logger.instance
            .log("isProximityMessagingEnabled: ${pmi.regionMessageManager.isProximityMessagingEnabled}")
        pmi.notificationManager
            .setShouldShowNotificationListener { shouldShowNotification(it) }
    }

    /**
     * Clears only the app session; the push contact key is left as it was.
     */
    fun logout() {
        AppCoordinator.instance.sessionManager.clearSession()
    }

    /**
     * Re-sends the attributes and version tag, e.g. after a login or property change.
     */
    fun refreshRegistration() = SFMCSdk.requestSdk { applyPushRegistration(it) }

    fun configureDefaults() = SFMCSdk.requestSdk { applyDefaultConfig(it) }

    fun configureModules() = SFMCSdk.requestSdk { applyModuleConfig(it) }

    /**
     * Returns true when the message may be shown: it either carries no gaming content
     * flag or the flag equals the member's enrolment.
     */
    fun isGamingContentBlocked(
        payload: Map<String, String>?,
        isEnrolled: Boolean = AppCoordinator.instance.memberProfile.isEnrolled
    ): Boolean {
        // toBoolean ignores case, so TRUE counts. Flag true with isEnrolled false gives false; no
        // flag gives true.
        val gamingContentRequired = payload?.get(CustomKey.GAMING_CONTENT.key)?.toBoolean() ?: false
        return !gamingContentRequired || gamingContentRequired == isEnrolled
    }

    /**
     * Returns true when at least one message key fails, which makes shouldShowNotification hide
     * the message. Keys are trimmed before lookup.
     */
    fun matchesTags(
        payload: Map<String, String>,
        customAttributes: Map<String, String?>
    ): Boolean {
        val matches = payload.keys.map { key ->
            val trimmedKey = key.trim()
            var value = payload[key]?.trim()
            var result = true
            // A key whose trimmed value is empty never fails, whatever the attributes hold.
            if (!value.isNullOrEmpty()) {
                result = if (customAttributes.containsKey(trimmedKey)) {
                    if (trimmedKey == CustomKey.GAMING_CONTENT.key) {
                        // For gaming content, a message value of true needs the member attribute
                        // to be true; any other message value passes.
                        if (value == "true") {
                            value = customAttributes[trimmedKey]
                            value == "true"
                        } else {
                            true
                        }
                    } else {
                        // Passes when the message value contains the member's value, ignoring
                        // case; e.g. gold,platinum against Gold passes, and a null attribute
                        // fails.
                        customAttributes[trimmedKey]?.let { value.contains(it, ignoreCase = true) } ?: false
                    }
                } else {
                    // A non-empty key the member has no attribute for fails, which hides the
                    // message.
                    false
                }
            }
            result
        }
        return matches.contains(false)
    }

    /** The push module steps above, as the push-ready listeners (app/di/Sfmc*Listener) call them. */
    companion object {
        /**
         * Resolved on each access, so these helpers always act on the instance AppCoordinator
         * holds at that moment.
         */
        private val shared: SFMCManager get() = AppCoordinator.shared.sfmcManager

        @JvmStatic
        fun setDeviceContactKey(pmi: PushModuleInterface) = shared.setContactKeyToDeviceId(pmi)

        /**
         * Unlike the shared helpers, this and setupGeofenceListener act on the manager passed in.
         */
        @JvmStatic
        fun syncAttributesFor(manager: SFMCManager, pmi: PushModuleInterface) = manager.syncAttributes(pmi)

        @JvmStatic
        fun enableGeofenceFor(pmi: PushModuleInterface) = shared.enableGeofence(pmi)

        @JvmStatic
        fun setupGeofenceListener(manager: SFMCManager, pmi: PushModuleInterface) = manager.registerShouldShowListener(pmi)

        @JvmStatic
        fun setAccountContact(account: String, pmi: PushModuleInterface) = shared.applyAccountLogin(account, pmi)

        @JvmStatic
        fun registerForPushRegistration(pmi: PushModuleInterface) = shared.registerForRegistration(pmi)
    }

}
