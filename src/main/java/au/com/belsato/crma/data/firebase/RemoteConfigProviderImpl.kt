/*
 * Serves the app's feature settings and venue content from Firebase Remote Config as one
 * process-wide object that implements both VenueApi and FeatureFlags. setCallback runs a blocking
 * fetch-and-activate on an IO coroutine, serialises it with a lock, records success in isFetched,
 * and then posts the caller's callback to the main thread whatever the outcome. Most getters
 * return a lazily parsed JSON value and fall back to a default when parseOrNull yields null.
 * Reading the rewards or CallaRo announcement objects for the first time also syncs the stored
 * banner state through the shared bannerDefaults instance.
 */
package au.com.belsato.crma.data.firebase

import android.os.Handler
import android.os.Looper
import app.environment.BannerState
import app.prefs.PreferenceKeys
import app.remoteconfig.AmlConfig
import app.remoteconfig.CashlessSydneyConfig
import app.remoteconfig.EditDetailsConfig
import app.remoteconfig.Geofencing
import app.remoteconfig.MainCategories
import app.remoteconfig.PasConfig
import app.remoteconfig.PrimerSettings
import app.remoteconfig.RegistrationConfig
import app.remoteconfig.RemoteConfig
import app.remoteconfig.ReverificationConfig
import app.remoteconfig.RewardsConfig
import app.remoteconfig.CallaRoCollection
import app.util.AppPreferences
import app.welreno.FeatureFlags
import app.welreno.VenueApi
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.utility.JsonUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.locks.ReentrantLock
import logging.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Each lazy value is fixed by its first read for the rest of the process. A read before
 * setCallback's fetch completes keeps the values from before that fetch, even after activation
 * succeeds. The CallaRo collections, geofencing and pin-reset flags are read on every access
 * instead.
 */
object RemoteConfigProviderImpl : VenueApi, FeatureFlags {

    /**
     * Upper bound for getEditDetailsTimer2fa. A remote value of 40 becomes 25, while 10 passes
     * through unchanged.
     */
    private const val MAXIMUM_TIMER_VALUE = 25
    /**
     * Each key must match a Remote Config parameter name exactly. The geofencing key is written
     * inline in getGeofencing instead.
     */
    private const val CALLARO_COLLECTION_SYDNEY = "callaro_collection_sydney"
    private const val CALLARO_MAIN_CATEGORIES_V2_MELBOURNE = "callaro_main_categories_v2_melbourne"
    private const val CALLARO_MAIN_CATEGORIES_V2_PERTH = "callaro_main_categories_v2_perth"
    private const val CALLARO_MAIN_CATEGORIES_V2_SYDNEY = "callaro_main_categories_v2_sydney"
    private const val FEATURE_OBJECT_AML = "feature_object_aml"
    private const val CALLARO_COLLECTION_MELBOURNE = "callaro_collection_melbourne"
    private const val SHOW_PIN_RESET_SYDNEY_CONFIG_KEY = "show_pin_reset_option_sydney"
    private const val FEATURE_OBJECT_REGISTRATION_MELBOURNE = "feature_object_registration_melbourne"
    private const val FEATURE_OBJECT_REGISTRATION_SYDNEY = "feature_object_registration_sydney"
    private const val FEATURE_OBJECT_CASHLESS_SYDNEY = "feature_object_cashless_sydney"
    private const val CALLARO_COLLECTION_PERTH = "callaro_collection_perth"
    private const val CALLARO_TAKEOVER = "callaro_announcement"
    private const val FEATURE_OBJECT_REVERIFICATION_MELBOURNE = "feature_object_reverification_melbourne"
    private const val FEATURE_OBJECT_REWARDS = "feature_object_rewards"
    private const val FEATURE_OBJECT_SETTINGS = "object_settings"
    private const val FEATURE_OBJECT_PAS = "feature_object_PAS"
    private const val FEATURE_OBJECT_EDIT_DETAILS = "feature_object_edit_details"
    private const val SHOW_PIN_RESET_OPTION_CONFIG_KEY = "show_pin_reset_option"

    /**
     * Holds only the result of fetchRemoteConfig. A failed fetch, or one with nothing new to
     * activate, leaves it false, so the next setCallback fetches again.
     */
    @Volatile
    private var isFetched = false
    /**
     * This scope is never cancelled. setCallback launches here so the blocking fetch stays off the
     * caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Serves only as the monitor for synchronized in setCallback. A second caller waits there and
     * then sees the first caller's isFetched.
     */
    private val lock = ReentrantLock()
    /**
     * Resolved through RemoteConfigSetUp on every access rather than cached in this object.
     */
    private val remoteConfig: FirebaseRemoteConfig get() = RemoteConfigSetUp.instance.remoteConfig

    // Blocks the calling thread until fetchAndActivate completes and reports its outcome.
    private fun fetchRemoteConfig() = runBlocking {
        val deferred = CompletableDeferred<Boolean>()
        // In the Tasks API this listener runs on the main thread by default. Called from the main
        // thread, runBlocking would keep the listener from ever running.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // A failed task completes with false instead of throwing. A successful task whose
            // result is false, because nothing new was activated, also gives false.
            deferred.complete(it.isSuccessful && it.result == true)
        }
        deferred.await()
    }

    /**
     * This is one shared mutable instance. Both banner updaters change it in place and save the
     * whole object, so rewards and CallaRo changes end up in the same stored model.
     */
    private val bannerDefaults by lazy {
        // A fresh BannerState is used only when nothing is stored under bannerStateModel.
        AppPreferences.instance.load(PreferenceKeys.bannerStateModel) ?: BannerState()
    }

    /**
     * Reading this the first time also updates and may persist the CallaRo banner state. That
     * happens at most once per process.
     */
    private val callaRoAnnouncement: RemoteConfig by lazy {
        val config = remoteConfig.getString(CALLARO_TAKEOVER)
        // If the parsed or default object has null settings, every city title reads as empty. Any
        // stored non-empty title is then cleared, and that banner is expanded.
        val stored = JsonUtils.parseOrNull(config, RemoteConfig::class.java) ?: RemoteConfig()
        // Runs before the value is cached, so the banner sync happens inside the lazy initializer,
        // which Kotlin synchronises by default.
        updateCallaRoBanners(stored)
        stored
    }

    /**
     * The same pattern repeats below: read the key, build the city-specific default, and keep the
     * parsed object only when parseOrNull returns non-null.
     */
    private val categoriesV2Melbourne: MainCategories by lazy {
        val config = remoteConfig.getString(CALLARO_MAIN_CATEGORIES_V2_MELBOURNE)
        // The default is built even when parsing succeeds and is then discarded.
        val stored = MainCategories.defaultConfig(PropertyEnvironment.Location.melbourne)
        JsonUtils.parseOrNull(config, MainCategories::class.java)
            ?: stored
    }

    private val categoriesV2Perth: MainCategories by lazy {
        val config = remoteConfig.getString(CALLARO_MAIN_CATEGORIES_V2_PERTH)
        val stored = MainCategories.defaultConfig(PropertyEnvironment.Location.perth)
        JsonUtils.parseOrNull(config, MainCategories::class.java)
            ?: stored
    }

    private val categoriesV2Sydney: MainCategories by lazy {
        val config = remoteConfig.getString(CALLARO_MAIN_CATEGORIES_V2_SYDNEY)
        val stored = MainCategories.defaultConfig(PropertyEnvironment.Location.sydney)
        JsonUtils.parseOrNull(config, MainCategories::class.java)
            ?: stored
    }

    private val featureObjectAml: AmlConfig by lazy {
        val config = remoteConfig.getString(FEATURE_OBJECT_AML)
        val stored = AmlConfig.defaultConfig()
        JsonUtils.parseOrNull(config, AmlConfig::class.java)
            ?: stored
    }

    private val featureObjectEditDetails: EditDetailsConfig by lazy {
        val config = remoteConfig.getString(FEATURE_OBJECT_EDIT_DETAILS)
        val stored = EditDetailsConfig.defaultConfig()
        JsonUtils.parseOrNull(config, EditDetailsConfig::class.java)
            ?: stored
    }

    /**
     * Like callaRoAnnouncement, the first access also refreshes the rewards banner state.
     */
    private val featureObjectRewards: RewardsConfig by lazy {
        val config = remoteConfig.getString(FEATURE_OBJECT_REWARDS)
        val stored = RewardsConfig.defaultConfig()
        val instance = JsonUtils.parseOrNull(config, RewardsConfig::class.java)
            ?: stored
        // Receives whichever instance will be cached, parsed or default, so stored banners always
        // match what getRewardsConfig returns.
        updateRewardsBanners(instance)
        instance
    }

    private val featureObjectSettings: PrimerSettings by lazy {
        val config = remoteConfig.getString(FEATURE_OBJECT_SETTINGS)
        // Falls back to an empty PrimerSettings rather than a defaultConfig.
        JsonUtils.parseOrNull(config, PrimerSettings::class.java)
            ?: PrimerSettings()
    }

    private val featureObjectPas: PasConfig by lazy {
        val config = remoteConfig.getString(FEATURE_OBJECT_PAS)
        val stored = PasConfig.defaultConfig()
        JsonUtils.parseOrNull(config, PasConfig::class.java)
            ?: stored
    }

    private val featureObjectRegistrationMelbourne: RegistrationConfig by lazy {
        val config = remoteConfig.getString(FEATURE_OBJECT_REGISTRATION_MELBOURNE)
        val stored = RegistrationConfig.defaultConfig()
        JsonUtils.parseOrNull(config, RegistrationConfig::class.java)
            ?: stored
    }

    private val featureObjectRegistrationSydney: RegistrationConfig by lazy {
        val config = remoteConfig.getString(FEATURE_OBJECT_REGISTRATION_SYDNEY)
        val stored = RegistrationConfig.defaultConfig()
        JsonUtils.parseOrNull(config, RegistrationConfig::class.java)
            ?: stored
    }

    private val featureObjectReverificationMelbourne: ReverificationConfig by lazy {
        val config = remoteConfig.getString(FEATURE_OBJECT_REVERIFICATION_MELBOURNE)
        val stored = ReverificationConfig.defaultConfig()
        JsonUtils.parseOrNull(config, ReverificationConfig::class.java)
            ?: stored
    }

    private val featureObjectCashlessSydney: CashlessSydneyConfig by lazy {
        val config = remoteConfig.getString(FEATURE_OBJECT_CASHLESS_SYDNEY)
        val stored = CashlessSydneyConfig.defaultConfig()
        JsonUtils.parseOrNull(config, CashlessSydneyConfig::class.java)
            ?: stored
    }

    // A changed announcement title expands its banner again; the banner state is saved if anything changed.
    private fun updateRewardsBanners(rewards: RewardsConfig) {
        // Collects changes across all three cities, so the whole banner model is saved at most
        // once per call.
        var isDirty = false
        bannerDefaults.rewards.melbourne.also {
            // A missing announcement counts as an empty title. A stored non-empty title is
            // therefore replaced and its banner expanded.
            val title = rewards.settings.melbourne.announcementData?.title.orEmpty()
            // Case is ignored, so "Spring Offer" against "SPRING OFFER" counts as unchanged. The
            // stored casing and collapsed state are kept.
            if (!(it.title.equals(title, ignoreCase = true))) {
                it.title = title
                it.isCollapsed = false
                isDirty = true
            }
        }

        bannerDefaults.rewards.perth.also {
            val title = rewards.settings.perth.announcementData?.title.orEmpty()
            if (!(it.title.equals(title, ignoreCase = true))) {
                it.title = title
                it.isCollapsed = false
                isDirty = true
            }
        }

        bannerDefaults.rewards.sydney.also {
            val title = rewards.settings.sydney.announcementData?.title.orEmpty()
            if (!(it.title.equals(title, ignoreCase = true))) {
                it.title = title
                it.isCollapsed = false
                isDirty = true
            }
        }
        if (isDirty) {
            // Saves the entire shared object, including the CallaRo banner part.
            AppPreferences.instance.save(PreferenceKeys.bannerStateModel, bannerDefaults)
        }
    }

    // A changed announcement title expands its banner again; the banner state is saved if anything changed.
    private fun updateCallaRoBanners(config: RemoteConfig) {
        var isDirty = false
        bannerDefaults.callaro.melbourne.also {
            // Every level of the chain is null-safe here, unlike the rewards path, where settings
            // and each city are read directly.
            val title = config.settings?.melbourne?.announcementData?.title.orEmpty()
            if (!(it.title.equals(title, ignoreCase = true))) {
                it.title = title
                it.isCollapsed = false
                isDirty = true
            }
        }

        bannerDefaults.callaro.perth.also {
            val title = config.settings?.perth?.announcementData?.title.orEmpty()
            if (!(it.title.equals(title, ignoreCase = true))) {
                it.title = title
                it.isCollapsed = false
                isDirty = true
            }
        }

        bannerDefaults.callaro.sydney.also {
            val title = config.settings?.sydney?.announcementData?.title.orEmpty()
            if (!(it.title.equals(title, ignoreCase = true))) {
                it.title = title
                it.isCollapsed = false
                isDirty = true
            }
        }
        if (isDirty) {
            // Saves the same shared instance, so earlier rewards banner edits are persisted too.
            AppPreferences.instance.save(PreferenceKeys.bannerStateModel, bannerDefaults)
        }
    }

    override fun getAmlConfig(): AmlConfig {
            return featureObjectAml
        }

    override fun getPasConfig(): PasConfig {
            return featureObjectPas
        }

    override fun getSydneyVenue(): CallaRoCollection? {
            val config = remoteConfig.getString(CALLARO_COLLECTION_SYDNEY)
            // Parsed on every call with no default. A null from fromJson reaches the caller, and
            // newly activated values show up immediately.
            return JsonUtils.fromJson(config, CallaRoCollection::class)
        }

    override fun getConfigFor(location: PropertyEnvironment.Location): MainCategories {
        return when (location) {
            // An unknown location gets the Melbourne categories.
            PropertyEnvironment.Location.melbourne, PropertyEnvironment.Location.unknown -> categoriesV2Melbourne
            PropertyEnvironment.Location.perth -> categoriesV2Perth
            PropertyEnvironment.Location.sydney -> categoriesV2Sydney
        }
    }

    override fun getMelbourneVenue(): CallaRoCollection? {
            val config = remoteConfig.getString(CALLARO_COLLECTION_MELBOURNE)
            return JsonUtils.fromJson(config, CallaRoCollection::class)
        }

    override fun getRegistrationSydney(): RegistrationConfig {
            return featureObjectRegistrationSydney
        }

    override fun getEditDetailsTimer2fa(): Int {
            // Values above 25 are clamped to 25. Values at or below it, including negatives, are
            // returned as they are.
            return featureObjectEditDetails.editDetailsTimer2fa.takeIf { it <= MAXIMUM_TIMER_VALUE } ?: MAXIMUM_TIMER_VALUE
        }

    override fun setCallback(callback: (() -> Unit)?) {
        // The callback is always posted to the main thread, even when the fetch fails, so callers
        // cannot tell success from this call alone.
        scope.launch {
            synchronized(lock) {
                Logger.info("RemoteConfig synchronized")
                // Once a fetch has succeeded, later calls skip fetching and just post the
                // callback.
                if (isFetched) {
                    Handler(Looper.getMainLooper()).post {
                        callback?.invoke()
                        Logger.info("RemoteConfig fetch already")
                    }
                } else {
                    // Runs while the lock is held, so concurrent callers queue behind it. After a
                    // failure, each queued caller tries its own fetch in turn.
                    isFetched = fetchRemoteConfig()
                    // The callback runs later on the main thread, reading isFetched at that point.
                    // It may run after the lock has already been released.
                    Handler(Looper.getMainLooper()).post {
                        callback?.invoke()
                        Logger.info("RemoteConfig fetch result: $isFetched")
                    }
                }
            }
        }
    }

    override fun isShowEditDetailsPreferredName(): Boolean {
            // The three isShowEditDetails flags and the 2FA timer share one lazy object, so the
            // first read of any of them fixes all four.
            return featureObjectEditDetails.showEditDetailsPreferredName
        }

    override fun getReverificationMelbourne(): ReverificationConfig {
            return featureObjectReverificationMelbourne
        }

    override fun getRewardsConfig(): RewardsConfig {
            return featureObjectRewards
        }

    override fun isShowEditDetailsHomeAddress(): Boolean {
            return featureObjectEditDetails.showEditDetailsHomeAddress
        }

    override fun isShowPinResetSydney(): Boolean {
            // Read from the active config on each call, so it reflects an activation after
            // setCallback, unlike the lazy values.
            return remoteConfig.getBoolean(SHOW_PIN_RESET_SYDNEY_CONFIG_KEY)
        }

    override fun getRegistrationMelbourne(): RegistrationConfig {
            return featureObjectRegistrationMelbourne
        }

    override fun getCashlessSydney(): CashlessSydneyConfig {
            return featureObjectCashlessSydney
        }

    override fun getPerthVenue(): CallaRoCollection? {
            val config = remoteConfig.getString(CALLARO_COLLECTION_PERTH)
            return JsonUtils.fromJson(config, CallaRoCollection::class)
        }

    override fun getLocalizedContent(): RemoteConfig {
            // The first call here, or any earlier read of callaRoAnnouncement, also updates the
            // stored CallaRo banner state.
            return callaRoAnnouncement
        }

    override fun getGeofencing(): Geofencing {
            // Parsed on every call. A null parse result gives an empty Geofencing.
            val config = remoteConfig.getString("feature_object_geofencing")
            return JsonUtils.parseOrNull(config, Geofencing::class.java)
                ?: Geofencing()
        }

    override fun isShowPinResetOption(): Boolean {
            return remoteConfig.getBoolean(SHOW_PIN_RESET_OPTION_CONFIG_KEY)
        }

    override fun getAnalytics(): PrimerSettings {
            // Returns the PrimerSettings parsed from the object_settings key.
            return featureObjectSettings
        }

    override fun isShowEditDetailsOption(): Boolean {
            return featureObjectEditDetails.showEditDetailsOption
        }

}
