package environment

import app.prefs.PreferenceKeys
import app.util.AppPreferences
import au.com.belsato.crma.data.api.models.BuildEnvironment
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.extensions.BuildTypes

/**
 * The environment the app talks to: the selected property (environment and location, kept in the
 * preferences under propertyEnvironment) and the build environment. Every host the app calls is
 * read from here: the member api gateway (PropertyEnvironment.appKey), the content bases
 * (baseUrl, sydneyBaseUrl), the Kleber/DataTools host and the Algolia hosts.
 *
 * For runs and tests against a local back end set [localBaseUrl] (or the system property
 * "crma.baseUrl", e.g. -Dcrma.baseUrl=http://127.0.0.1:8080/). While it is set it replaces every
 * one of those hosts except the Algolia ones; the paths stay as ApiUrls builds them, and the
 * property's content base is the property's location under it (".../perth/"). The search
 * client speaks https only, so a local search service is set apart: [localAlgoliaHost] (or
 * "crma.algoliaHost", e.g. -Dcrma.algoliaHost=127.0.0.1:8443).
 */
class AppEnvironment private constructor() {

    companion object {
        const val LOCAL_BASE_URL_PROPERTY = "crma.baseUrl"

        /**
         * Base url of a local back end (scheme, host and port, e.g. "http://127.0.0.1:8080/").
         * Null means the hosts of the selected property. Read on every url built, so a change
         * applies to the next request.
         */
        @JvmStatic
        var localBaseUrl: String? = null
            get() = field ?: System.getProperty(LOCAL_BASE_URL_PROPERTY)

        const val LOCAL_ALGOLIA_HOST_PROPERTY = "crma.algoliaHost"

        /**
         * Host and port of a local Algolia-compatible search service (e.g. "127.0.0.1:8443"), which
         * the search client reaches over https. Null means the Algolia hosts of the application id.
         * Read each time a search client is built.
         */
        @JvmStatic
        var localAlgoliaHost: String? = null
            get() = field ?: System.getProperty(LOCAL_ALGOLIA_HOST_PROPERTY)

        @JvmField
        val instance = AppEnvironment()

        @JvmField
        val companion = this

        val current: AppEnvironment get() = instance

        fun current(): AppEnvironment = instance

        @JvmName("currentEnvironment")
        fun getCurrent(): AppEnvironment = instance

        fun getInstance(): AppEnvironment = instance

        /**
         * Reads the property stored under propertyEnvironment; the default stays when none is
         * stored. The preferences are AppCoordinator's, so it must exist first.
         */
        fun setup() {
            AppPreferences.getPropertyEnvironment(PreferenceKeys.propertyEnvironment)?.let {
                instance.property = it
            }
        }
    }

    /**
     * The build environment whose title is this build's type.
     */
    private val buildEnvironment: BuildEnvironment =
        BuildEnvironment.values().first { it.title == BuildTypes.PROD.value }

    /**
     * Until setup() finds a stored one: the first of the three properties a production build
     * offers.
     */
    var property: PropertyEnvironment = PropertyEnvironment(
        PropertyEnvironment.Environment.production,
        PropertyEnvironment.Location.melbourne
    )
        private set

    val settings = Settings()
    private val endpoints = Endpoints()
    private val details = PropertyDetails()

    val current: AppEnvironment get() = this

    operator fun invoke(): AppEnvironment = this

    // Member api gateway base, without a trailing slash.
    fun gatewayBaseUrl(): String = localBase() ?: property.getAppKey()

    // Content base of the selected property, with a trailing slash.
    fun contentBaseUrl(): String = localBase()?.let { "$it/${property.location.name}/" } ?: property.getBaseUrl()

    // Content base shared by all properties (the Sydney one), with a trailing slash.
    fun publicContentBaseUrl(): String = localBase()?.let { "$it/" } ?: property.getSydneyBaseUrl()

    // A fixed outside host (e.g. Kleber/DataTools), replaced by the local base when one is set.
    fun hostOr(host: String): String = localBase() ?: host

    // Algolia hosts ("host:port") for the search client, or null for the client's own hosts.
    fun algoliaHosts(): Array<String>? = localAlgoliaHost?.let { arrayOf(it) }

    private fun localBase(): String? = localBaseUrl?.trimEnd('/')

    //region Property

    val propertyEnvironment: PropertyEnvironment get() = property

    fun propertyDetails(): PropertyDetails = details

    val selectedProperty: PropertyEnvironment get() = property

    fun currentProperty(): PropertyEnvironment = property

    val environment: PropertyEnvironment get() = property

    fun environment(): Endpoints = endpoints

    @JvmName("environmentDetails")
    fun getEnvironment(): PropertyDetails = details

    /**
     * Stores the property, so the next setup() reads it back.
     */
    fun setPropertyEnvironment(propertyEnvironment: PropertyEnvironment) {
        property = propertyEnvironment
        AppPreferences.putPropertyEnvironment(PreferenceKeys.propertyEnvironment, propertyEnvironment)
    }

    /**
     * Selects the location with this display name (e.g. "Perth") in the current environment; an
     * unknown name changes nothing.
     */
    fun setCurrentProperty(displayName: String) {
        property.getEnvironments()
            .firstOrNull { it.environment == property.environment && it.location.getDisplayName() == displayName }
            ?.let { setPropertyEnvironment(it) }
    }

    fun selectProperty(displayName: String) = setCurrentProperty(displayName)

    /**
     * The home property is a title such as "Acme Perth"; its location is selected when offered.
     */
    fun setHomeProperty(home: String) {
        if (isPropertyAvailable(home)) {
            setCurrentProperty(PropertyEnvironment.Location.fromRewardTitle(home).getDisplayName())
        }
    }

    fun isPropertyAvailable(home: String): Boolean {
        val location = PropertyEnvironment.Location.fromRewardTitle(home)
        return property.getEnvironments().any { it.environment == property.environment && it.location == location }
    }

    /**
     * True when the location with this full name is not the selected one.
     */
    fun isChangingProperty(fullName: String): Boolean = property.location.getFullName() != fullName

    //endregion

    //region Settings

    fun settings(): Settings = settings

    val config: Settings get() = settings

    fun config(): Settings = settings

    @JvmName("configSettings")
    fun getConfig(): Settings = settings

    fun appConfig(): AppEnvironment = this

    fun endpoints(): Endpoints = endpoints

    fun getBuildEnvironment(): Settings = settings

    //endregion

    /**
     * Gateway settings: baseUrl() is the member api gateway, apiKey() its subscription key. The
     * baseUrl property is the content base of the selected property.
     */
    inner class Settings {
        fun baseUrl(): String = gatewayBaseUrl()

        fun apiKey(): String = property.getAppSecret()

        val baseUrl: String get() = contentBaseUrl()

        @JvmName("contentBaseUrl")
        fun getBaseUrl(): String = contentBaseUrl()

        val build: BuildEnvironment get() = buildEnvironment

        val buildEnvironment: BuildEnvironment get() = this@AppEnvironment.buildEnvironment

        fun getEnvironment(): BuildEnvironment = buildEnvironment

        val properties: List<PropertyEnvironment> get() = property.getEnvironments()

        fun propertyDetails(): PropertyDetails = details
    }

    /**
     * Content endpoints of the selected property.
     */
    inner class Endpoints {
        fun baseUrl(): String = contentBaseUrl()

        fun apiBaseUrl(): String = gatewayBaseUrl()

        fun property(): PropertyEnvironment.Location = property.location
    }

    /**
     * The selected property with its Algolia settings.
     */
    inner class PropertyDetails {
        val location: PropertyEnvironment.Location get() = property.location

        fun location(): PropertyEnvironment.Location = property.location

        @JvmName("locationOf")
        fun getLocation(): PropertyEnvironment.Location = property.location

        fun currentLocation(): PropertyEnvironment.Location = property.location

        fun algoliaAppId(): String = property.getKey()

        fun algoliaApiKey(): String = property.getSecret()

        fun algoliaIndexName(): String? = property.getResourceName()

        // The property as the member api takes it in a query, e.g. "Acme Melbourne".
        fun key(): String = property.location.getFullName()
    }
}
