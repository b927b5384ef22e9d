/*
 * Builds the parameter map for one analytics event and passes it to AnalyticsTracker. track()
 * starts from shared patron and device values in buildParams, merges any extra pairs from
 * AnalyticsInfo, then adds keys chosen by eventName, and logs the map under
 * eventName.analyticsName. buildItemName assembles a "/crma/..." page path from the screen and
 * AnalyticsInfo, and resolvePropertyName supplies the property from stored preferences when
 * onboarding is done. Patron and preferences are read again on each call, so values reflect state
 * at the moment track() runs, and most missing values become the string "NA".
 */
package app.analytics

import android.os.Build
import analytics3.ScreenNameMapper
import analytics3.getReverificationName
import analytics3.getScreenName
import app.prefs.PreferenceKeys
import app.util.AppPreferences
import app.util.capitalizeFirst
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.CategoryScreenNames
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.utility.DeviceId
import tier.BucketHasher

/**
 * A null screen makes every page path "NA". A null analyticsInfo is replaced by an empty
 * AnalyticsInfo for most reads, so event keys fall back to their defaults.
 */
class EventReporter(
    private val screen: IScreenName?,
    private val eventName: EventName,
    private val analyticsInfo: AnalyticsInfo?
) {

    /**
     * Read once when the reporter is constructed. It is sent only with daonReponse events, as
     * device_info.
     */
    private val deviceInfo = Build.MODEL


    companion object {

    }
    /**
     * Looked up again on every call, so buildParams fetches the patron once per entry that needs
     * it.
     */
    private fun getPatron() = AppCoordinator.Instance.getPatron()

    private fun buildParams(): MutableMap<String, String?> {
        // These are base values only: anyMap in track() and several event branches can overwrite
        // keys such as auth_type, patron_id and app_property. For on_program_locations, cards for
        // X and Y with open programs give "X, Y"; if no card has one, takeIf yields null and the
        // value is "NA".
        val params = mutableMapOf<String, String?>(
            "vendor_id" to DeviceId.getDeviceId(),
            "pas_flag" to (!getPatron().isPremium).toString(),
            "patron_id" to (getPatron().email?:"NA"),
            "auth_type" to (AppPreferences.instance.getString("authType") ?: "NA"),
            "on_program_locations" to  (getPatron().cards?.filter { it.hasOpenProgram }?.takeIf{it.isNotEmpty()}?.map{it.property}?.joinToString(", ")?:"NA"),
            "member_tier" to BucketHasher.memberTier(getPatron().tier),
            "member_type" to if(getPatron().isPending){"member"} else { "guest"},
            "app_property" to (resolvePropertyName() ?: "NA"),
            "home_property" to ( AppCoordinator.Instance.getPatron().phone?: "NA"),
            "build_number" to "1109"
        )
        // No "NA" default here: url is present only when the info carries one.
        analyticsInfo?.url?.let { params["url"] = it }
        return params
    }

    private fun screenName(): String = ScreenNameMapper.categoryOf(screen)

    private fun analyticsInfoOrEmpty(): AnalyticsInfo = analyticsInfo ?: AnalyticsInfo()

    /**
     * Resolves the property display name for the app_property dimension.
     * - Once onboarding has finished, or on a RegistrationScreen: the stored property environment's location name
     * - Otherwise: null → caller uses fallback
     */
    private fun resolvePropertyName(): String? {
        val hasFinished = AppPreferences.instance.getBoolean(PreferenceKeys.hasOnboardingFinished)
        // Registration screens get the stored property even before onboarding has finished.
        if (hasFinished || screen is RegistrationScreen) {
            return AppPreferences.instance
                .getPropertyEnvironment(PreferenceKeys.propertyEnvironment)
                ?.location
                ?.displayName
        }
        return null
    }

    /**
     * Builds the slash-separated page path starting with "/crma", or "NA" when there is no screen.
     */
    private fun buildItemName(): String {
        // Without a screen there is no path to build.
        val currentScreen = screen ?: return "NA"
        val info = analyticsInfoOrEmpty()
        val parts = mutableListOf<String?>("crma")
        // A property passed in AnalyticsInfo takes priority over the stored one. A null from
        // either source is kept for now and dropped in the join below.
        parts.add(info.property?.let { it.capitalizeFirst() } ?: resolvePropertyName())
        parts.add(currentScreen.path()?.let { KeyFormatter.toSnakeCase(it) })
        info.pathMainScreen?.let { parts.add(KeyFormatter.toSnakeCase(it)) }
        // filterItemName may reject the label by returning null, in which case no segment is
        // added.
        info.itemName?.let { currentScreen.filterItemName(it) }?.let { parts.add(KeyFormatter.toSnakeCase(it)) }
        info.pathEnd?.let { parts.add(KeyFormatter.toSnakeCase(it)) }
        info.status?.let { parts.add(KeyFormatter.toSnakeCase(it)) }

        // Null entries are removed before joining. For example, property "main", screen path "Home
        // Page" and pathEnd "Details" produce "/crma/Main/home_page/details".
        return if (parts.size > 1) parts.filterNotNull().joinToString(prefix = "/", separator = "/")
        else "NA"
    }

    fun track() {
        val categoryName = screenName()
        val params = buildParams()
        val info = analyticsInfoOrEmpty()

        // Merged before the event branch, so any key set by that branch overrides an anyMap entry
        // with the same name.
        info.anyMap?.let { params.putAll(it) }

        // Holds the full page path only when a status is set, otherwise "NA". It is sent as status
        // for selectContent and viewItem.
        val index = if (info.status == null) "NA" else buildItemName()

        // Events with no branch here are logged with only the base parameters and anyMap.
        when (eventName) {
            EventName.appError -> {
                analyticsInfo?.responseCode?.let { params["response_code"] = it }
                // The error name is snake-cased, and error_type defaults to "loadFailed" rather
                // than "NA".
                params["error_name"] = info.errorName?.let { KeyFormatter.toSnakeCase(it) } ?: "NA"
                params["response_code"] = info.responseCode ?: "NA"
                params["error_type"] = info.errorType ?: "loadFailed"
                params["error_log"] = info.errorLog ?: "NA"
                params["error_code"] = info.errorCode ?: "NA"
                params["item_category"] = categoryName
                params["parent_page"] = buildItemName()
            }

            EventName.signUp -> {
                params["method"] = "manual"
                params["parent_page"] = buildItemName()
            }

            EventName.login -> {
                params["method"] = "manual"
                params["error_name"] = info.errorName ?: "NA"
                params["response_code"] = info.responseCode ?: "NA"
                params["response_message"] =  info.responseMessage ?: "NA"
                // Login replaces the base auth_type and patron_id with values from the info, using
                // "NA" when they are absent.
                params["auth_type"] = info.authType ?: "NA"
                params["patron_id"] = info.patronId ?: "NA"
                params["item_category"] = categoryName
                params["parent_page"] = buildItemName()

            }

            EventName.EngagementIDVReV -> {

                params["item_category"] = categoryName

            }

            EventName.EngagementSignUp -> {
                params["item_category"] = categoryName

            }

            EventName.pullToRefresh -> {
                params["item_category"] = categoryName
                params["parent_page"] = buildItemName()

            }

            EventName.share -> {
                params["item_category"] = categoryName
                params["item_name"] = info.itemName?.let { KeyFormatter.toSnakeCase(it) } ?: "NA"
                params["content_type"] = info.contentType ?: "NA"
                params["parent_page"] = buildItemName()
            }

            EventName.selectContent -> {
                (screen?.let { it.getScreenName() })?.let {
                    params.put("screen_name", it) }
                (screen?.let { it.getReverificationName() })?.let {
                    params.put("idv_attempt_count", it)}

                params["item_category"] = categoryName
                // A CTA label is preferred over the item name, and either one is snake-cased.
                params["item_name"] = info.ctaLabel?.let { KeyFormatter.toSnakeCase(it) }
                    ?: info.itemName?.let { KeyFormatter.toSnakeCase(it) }
                            ?: "NA"
                params["content_type"] = info.contentType ?: "NA"
                params["parent_page_taxonomy"] = info.taxonomy ?: "NA"
                // May be null, which the map allows, so the key is sent without a value.
                params["source"] = info.sourceType
                params["parent_page"] = buildItemName()
                params["status"] = index
            }

            EventName.mainCta -> {
                params["item_category"] = categoryName
                params["item_name"] = info.ctaLabel?.let { KeyFormatter.toSnakeCase(it) }
                    ?: info.itemName?.let { KeyFormatter.toSnakeCase(it) }
                            ?: "NA"
                params["content_type"] = info.contentType ?: "NA"
                params["parent_page"] = buildItemName()
            }

            EventName.logout -> {
                // Logout falls back to the category "logout" when the mapper reports "NA".
                params["item_category"] = if (categoryName == "NA") "logout" else categoryName
                params["item_name"] = info.itemName?.let { KeyFormatter.toSnakeCase(it) }
                params["parent_page"] = buildItemName()
            }

            EventName.switchProperty -> {
                params["item_category"] = categoryName
                params["parent_page"] = buildItemName()
                // Overwrites the base app_property with the target property from the info, even
                // when that value is null.
                params["app_property"] = info.appProperty
            }

            EventName.viewItem -> {

                (screen?.let { it.getScreenName() })?.let {
                    params.put("screen_name", it) }
                (screen?.let { it.getReverificationName() })?.let {
                    params.put("idv_attempt_count", it)}
                params.put("status",index)
                params["item_category"] = categoryName
                // Must run after status and screen keys are set; it also replaces item_name with
                // the page path.
                fillDefaults(params)
            }

            EventName.setPreferences -> {
                params["item_category"] = categoryName
                params["parent_page"] = buildItemName()
            }

            EventName.manageFavorite -> {
                params["item_name"] = info.itemName?.let { KeyFormatter.toSnakeCase(it) } ?: "NA"
                params["method"] = info.method?.toString() ?: "NA"
                params["content_type"] = info.contentType ?: "NA"
                // Favourites always report the Saved category, whatever the screen is.
                params["item_category"] = CategoryScreenNames.Saved.category
                params["parent_page"] = buildItemName()

            }

            EventName.daonReponse -> {

                // Here the category is sent as item_name rather than as item_category.
                params["item_name"] = categoryName
                params["parent_page"] = buildItemName()
                params["device_info"] = deviceInfo
            }

            else -> {}
        }
        // The whole map is logged, including any keys whose value is null.
        AnalyticsTracker.instance.logEvent(eventName.analyticsName, params)

    }

    /**
     * title, body, subtitle and open_direct keep any non-empty value that came from anyMap and
     * otherwise become "NA". source, taxonomy and item_name are always overwritten.
     */
    private fun fillDefaults(params: MutableMap<String, String?>) {
        val info = analyticsInfoOrEmpty()

        params["source"] = info.sourceType
        if (params["title"].isNullOrEmpty()) params["title"] = "NA"
        if (params["body"].isNullOrEmpty()) params["body"] = "NA"
        if (params["subtitle"].isNullOrEmpty()) params["subtitle"] = "NA"
        if (params["open_direct"].isNullOrEmpty()) params["open_direct"] = "NA"
        params["taxonomy"] = info.taxonomy ?: "NA"
        params["item_name"] = buildItemName()
    }
}
