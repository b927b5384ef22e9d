/*
 * Holds the fields of one event in a mutable object whose all-default constructor lets callers
 * name only what they set. Extra constructor parameters act as aliases. The init block copies each
 * alias into its main field only when that field is still null, merges five deep-link flags into
 * isDeepLink and turns key/value lists into anyMap. Callers then adjust fields through the vars
 * and small setters, and read derived values such as sourceType and ctaLabel. Equality, hashing
 * and toString cover only the fields the Java-facing constructor takes.
 */
package au.com.belsato.crma.analytics

import analytics3.CallToAction

/**
 * Parameters without val or var, such as contentName, eventCategory or extras, are not kept as
 * properties; only the initialisers and init block below read them.
 */
class AnalyticsInfo(
    itemName: String? = null,
    var method: Method? = null,
    var contentType: String? = null,
    var taxonomy: String? = null,
    var pathMainScreen: String? = null,
    var pathEnd: String? = null,
    var isDeepLink: Boolean = false,
    val errorLog: String? = null,// error log
    var errorCode: String? = null,//Error code
    val errorName: String? = null,//error name
    val errorType: String? = null,//Error type
    val url: String? = null,
    val authType: String? = null,//auth type
    val patronId: String? = null,
    var responseCode: String? = null,
    var responseMessage: String? = null,
    var status: String? = null,
    var ctaText: CallToAction? = null,
    private var daonCategory: String? = null,
    var property: String? = null,
    var appProperty: String? = null,
    var anyMap: Map<String, String>? = null,
    // The screens also pass these; the aliases of the fields above fill them when they are unset.
    contentName: String? = null,
    label: String? = null,
    item_name: String? = null,
    screenName: String? = null,
    var term: String? = null,
    var returnArea: String? = null,
    var pageName: String? = null,
    var action: String? = null,
    var subSection: String? = null,
    var optimizelyKey: String? = null,
    var biometricsStatus: String? = null,
    val error: String? = null,
    callToAction: CallToAction? = null,
    var isError: Boolean = false,
    val errorResponse: String? = null,
    var popUp: String? = null,
    var push: Boolean = false,
    bundleKeys: Map<String, String?>? = null,
    eventCategory: String? = null,
    var ctaPath: String? = null,
    var isDeeplinkSignUp: Boolean = false,
    var additionalInfo: Map<String, Any?>? = null,
    var registrationEvent: String? = null,
    var source: String? = null,
    extras: Map<String, String?>? = null,
    var hasQueries: Boolean = false,
    var interactionType: String? = null,
    var item: Any? = null,
    var interactiveElement: String? = null,
    isLink: Boolean = false,
    var tabStatement: String? = null,
    isDeeplink: Boolean = false,
    isFromPush: Boolean = false,
    deepLink: Boolean = false,
    var isRefresh: Boolean = false,
    var title: String? = null,
    propertyName: String? = null,
    listMap: Map<String, String?>? = null,
    var items: String? = null,
) {
    // we store raw value privately so we can filter at read time
    private var rawItemName: String? = itemName

    // filtered on read: returns null if raw value is null/blank
    var itemName: String?
        get() = rawItemName?.takeIf { it.isNotBlank() }
        set(value) { rawItemName = value }

    /** The constructor with the fields above only, as Java callers build it. */
    constructor(
        itemName: String?, method: Method?, contentType: String?, taxonomy: String?, pathMainScreen: String?,
        pathEnd: String?, isDeepLink: Boolean, errorLog: String?, errorCode: String?, errorName: String?,
        errorType: String?, url: String?, authType: String?, patronId: String?, responseCode: String?,
        responseMessage: String?, status: String?, ctaText: CallToAction?, daonCategory: String?,
        property: String?, appProperty: String?, anyMap: Map<String, String>?,
    ) : this(
        itemName = itemName, method = method, contentType = contentType, taxonomy = taxonomy,
        pathMainScreen = pathMainScreen, pathEnd = pathEnd, isDeepLink = isDeepLink, errorLog = errorLog,
        errorCode = errorCode, errorName = errorName, errorType = errorType, url = url, authType = authType,
        patronId = patronId, responseCode = responseCode, responseMessage = responseMessage, status = status,
        ctaText = ctaText, daonCategory = daonCategory, property = property, appProperty = appProperty,
        anyMap = anyMap, contentName = null,
    )

    // Runs after rawItemName's initialiser because it comes after that declaration in the class
    // body; if the declaration moved below this block, its initialiser would run last and undo the
    // fallback. For anyMap, bundleKeys beats listMap, listMap beats extras, and null values become
    // "NA", so {"id" to null} gives {"id" to "NA"}.
    init {
        // Falls back only when itemName was null, trying contentName, item_name, label, then
        // screenName in that order. A blank itemName is kept, so itemName = "" with contentName =
        // "Home" still reads back as null.
        if (rawItemName == null) rawItemName = contentName ?: item_name ?: label ?: screenName
        // Inside init the constructor parameter callToAction shadows the property of the same name
        // below, so this reads the value passed in, not ctaText.
        if (ctaText == null) ctaText = callToAction
        if (taxonomy == null) taxonomy = eventCategory
        if (appProperty == null) appProperty = propertyName
        // One true flag is enough; the result is false only when all five are false.
        isDeepLink = isDeepLink || isDeeplink || isLink || isFromPush || deepLink
        // Notification extras and other key/value lists are sent as extra event params.
        if (anyMap == null) anyMap = (bundleKeys ?: listMap ?: extras)?.mapValues { it.value ?: "NA" }
    }

    /** The call to action, under the name the inbox sets it by. */
    var callToAction: CallToAction?
        get() = ctaText
        set(value) { ctaText = value }

    // The property isDeepLink already gives Java a setDeepLink(boolean) setter, so without this
    // JVM name the function would clash with it at the same signature.
    @JvmName("updateDeepLink")
    fun setDeepLink(value: Boolean) {
        isDeepLink = value
    }

    // Null when there is no call to action; otherwise the label of ctaText, which the callToAction
    // property also sets.
    val ctaLabel: String?
        get() = ctaText?.label

    // Depends only on the merged isDeepLink flag, so a push or link alias passed at construction
    // also gives "deep_link".
    val sourceType: String
        get() = if (isDeepLink) "deep_link" else "app"

    // Returns this object so calls can be chained. The value goes through the itemName setter, so
    // a blank name is stored but read back as null.
    fun withItemName(itemName: String?) = apply {
        this.itemName = itemName
    }

    fun updtPathMainScreen(pathNames: String?) {
        this.pathMainScreen = pathNames
    }

    // Compares only the fields the secondary constructor takes, so two objects that differ only
    // in, say, pageName, term or additionalInfo are equal. It compares rawItemName, so an item
    // name of "" and one of null differ even though both read as null.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsInfo) return false

        if (rawItemName != other.rawItemName) return false
        if (method != other.method) return false
        if (contentType != other.contentType) return false
        if (taxonomy != other.taxonomy) return false
        if (pathMainScreen != other.pathMainScreen) return false
        if (pathEnd != other.pathEnd) return false
        if (isDeepLink != other.isDeepLink) return false
        if (errorLog != other.errorLog) return false
        if (errorCode != other.errorCode) return false
        if (errorName != other.errorName) return false
        if (errorType != other.errorType) return false
        if (url != other.url) return false
        if (authType != other.authType) return false
        if (patronId != other.patronId) return false
        if (responseCode != other.responseCode) return false
        if (responseMessage != other.responseMessage) return false
        if (status != other.status) return false
        if (ctaText != other.ctaText) return false
        if (daonCategory != other.daonCategory) return false
        if (property != other.property) return false
        if (appProperty != other.appProperty) return false
        if (anyMap != other.anyMap) return false

        return true
    }

    // Mixes the same fields as equals in the same order, so equal objects hash alike. Because
    // these are vars, the hash changes when any of them is set.
    override fun hashCode(): Int {
        var result = rawItemName?.hashCode() ?: 0
        result = 31 * result + (method?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (taxonomy?.hashCode() ?: 0)
        result = 31 * result + (pathMainScreen?.hashCode() ?: 0)
        result = 31 * result + (pathEnd?.hashCode() ?: 0)
        result = 31 * result + isDeepLink.hashCode()
        result = 31 * result + (errorLog?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorName?.hashCode() ?: 0)
        result = 31 * result + (errorType?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (authType?.hashCode() ?: 0)
        result = 31 * result + (patronId?.hashCode() ?: 0)
        result = 31 * result + (responseCode?.hashCode() ?: 0)
        result = 31 * result + (responseMessage?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (ctaText?.hashCode() ?: 0)
        result = 31 * result + (daonCategory?.hashCode() ?: 0)
        result = 31 * result + (property?.hashCode() ?: 0)
        result = 31 * result + (appProperty?.hashCode() ?: 0)
        result = 31 * result + (anyMap?.hashCode() ?: 0)
        return result
    }

    // Prints the stored item name, blank included, and only the fields that equals compares.
    override fun toString(): String {
        return "AnalyticsInfo(itemName=$rawItemName, method=$method, contentType=$contentType, taxonomy=$taxonomy, pathMainScreen=$pathMainScreen, pathEnd=$pathEnd, isDeepLink=$isDeepLink, errorLog=$errorLog, errorCode=$errorCode, errorName=$errorName, errorType=$errorType, url=$url, authType=$authType, patronId=$patronId, responseCode=$responseCode, responseMessage=$responseMessage, status=$status, ctaText=$ctaText, daonCategory=$daonCategory, property=$property, appProperty=$appProperty, anyMap=$anyMap)"
    }

    enum class Method {
        add, remove, open
    }

}
