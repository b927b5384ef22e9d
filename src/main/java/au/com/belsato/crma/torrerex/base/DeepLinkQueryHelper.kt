package au.com.belsato.crma.torrerex.base

import au.com.belsato.crma.torrerex.DeepLinkHandler
import app.deeplink.hasMultipleQueries
import deeplink.joinQueries
import logging.Logger
import state.QrCodeState
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Parses a deeplink url into path segments and query arguments.
 */
open class DeepLinkQueryHelper(private val parseString: String?, private val fetcher: DeepLinkHandler? = null) {
    /**
     * Computed once from the raw string, so pairs added later by putQuery do not change it.
     */
    val isEmpty = parseString == null || parseString.isEmpty()
    /**
     * Lazy, so the link flag is read from the map on first use, and a link pair added before then
     * by putQuery or buildQueryString is included.
     */
    private val _isDeepLinkEvent by lazy { QrCodeState(getBooleanQuery("link", false)) }
    protected val isFetcherEnabled: Boolean
        get() = fetcher?.isAppStarted ?: false

    private fun List<String>.filterNotBlank() = this.filter { it.isNotBlank() }
    var segmentNew: List<String> = listOf()
    var queriesNewMap = mutableMapOf<String, String>()

    init {
        parseLink()
    }

    private fun parseLink() {
        parseString?.let {
            // Map of Query queryName=queryValue
            try {
                val url = it.replace("crma://", "")
                val q = url.split("?")
                // Blank pieces from leading, trailing or doubled slashes are dropped, so
                // "insideApp/infoMessage/" gives two segments.
                segmentNew = q.getOrNull(0)?.split("/")?.filterNotBlank() ?: listOf()
                q.getOrNull(1)?.let { ql ->
                    ql.split("&").forEach { qq ->
                        var qqq = qq
                        try {
                            // Each pair is decoded after the split on "&" and before the split on
                            // "=", so an encoded "=" in a value becomes a separator. If decoding
                            // fails, the raw pair is kept.
                            qqq = URLDecoder.decode(qq, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                        } catch (e: IllegalArgumentException) {
                        }
                        qqq.split("=").let { qqToList->
                            if (hasMultipleQueries(qqToList))
                                // Only the first two pieces are used, both trimmed. A repeated key
                                // overwrites the earlier value.
                                queriesNewMap[qqToList[0].trim()] = qqToList[1].trim()
                        }
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
                // Any out-of-range index during parsing leaves both segments and queries empty.
                Logger.d(e)
                segmentNew = emptyList<String>().toMutableList()
                queriesNewMap = emptyMap<String, String>().toMutableMap()
            }
        }
    }
    fun setInfoMessage(message:String) = putQuery("infoMessage", message)
    /**
     * Null or empty keys and values are ignored. An existing key is overwritten.
     */
    fun putQuery(key:String?, value:String?) {
        if (key.isNullOrEmpty() || value == null || value.isEmpty()) return
        queriesNewMap[key] = value
    }
    /**
     * The list starts with "link=true", then the property pair when allowed, then the given
     * queries with nulls removed. Values are not re-encoded.
     */
    fun buildQueryList(vararg queries: String?): MutableList<String?> {
        val result:MutableList<String?> = listOfNotNull("link=true", getPropertyQuery()).toMutableList()
        result.addAll(queries)
        return result.filterNotNull().toMutableList()
    }
    /**
     * Copies the map's pairs, keeping property only while the app is started, adds "link=true" and
     * then each RewardQueries string, and joins the result after the base link and a "/".
     */
    protected fun buildLink(baseLink: BaseDeepLinks, vararg queries: RewardQueries): String {
        val filteredQuery = queriesNewMap.filter {
            if(it.key == "property") {
                isFetcherEnabled
            } else {
                true
            }
        }
        val list = filteredQuery.map {
            "${it.key}=${it.value}"
        }.toMutableList()
        list.add("link=true")
        queries.forEach { list.add(it.query) }
        return "${baseLink.link}/${joinQueries(list)}"
    }
    open fun buildCallaroLink(): String {
        return "${BaseDeepLinks.Callaro.link}/${joinQueries(buildQueryList())}"
    }

    /**
     * Kotlin's toBoolean is true only for "true" in any case. A missing key gives the default, and
     * any other value gives false.
     */
    fun getBooleanQuery(name: String, defaultValue: Boolean): Boolean {
        return queriesNewMap[name]?.toBoolean() ?: defaultValue
    }
    fun needsLogin(): Boolean = getBooleanQuery("needLogin", false)

    fun isLink() = getBooleanQuery("link", false)
    fun isDeepLinkEvent() = _isDeepLinkEvent.getContentIfNotHandled() == true
    fun getPath() = segmentNew.joinToString("/", "crma://")
    val segmentCount get() = segmentNew.size
    fun getSecondSegment() = if (segmentNew.size >= 2) segmentNew[1] else null
    fun getThirdSegment() = if (segmentNew.size >= 3) segmentNew[2] else null
    /**
     * Returns "" when the index is out of range, which getSegmentOrNull turns into null.
     */
    fun getSegment(index:Int) = if (segmentNew.size >= index+1) segmentNew[index] else ""
    fun getSegmentOrNull(index:Int):String? = getSegment(index).ifEmpty { null }
    fun getQuery(name: String): String? = queriesNewMap[name]

    fun getPropertyQuery() = if (isFetcherEnabled && getPropertyValue() != null) {"property=${getPropertyValue()}"} else null
    fun getPropertyValue() = queriesNewMap.filterKeys {
        it == "property"
    }.values.firstOrNull()

    //region The getters above under the property names the link builders read
    @get:JvmName("secondSegmentValue")
    val secondSegment: String? get() = getSecondSegment()
    @get:JvmName("thirdSegmentValue")
    val thirdSegment: String? get() = getThirdSegment()
    @get:JvmName("pathValue")
    val path: String get() = getPath()
    @get:JvmName("propertyQueryValue")
    val propertyQuery: String? get() = getPropertyQuery()
    @get:JvmName("propertyValueOf")
    val propertyValue: String? get() = getPropertyValue()
    /**
     * Here the function is renamed instead, because the segmentCount getter already compiles to
     * getSegmentCount.
     */
    @JvmName("segmentCountOf")
    fun getSegmentCount() = segmentCount
    fun propertyLocation(): String? = getPropertyValue()
    //endregion

    fun buildQueryString() : String {
        // Adds link=true to the map for good, so isLink and getQuery("link") return true
        // afterwards. The property pair is dropped from the result unless the app is started.
        putQuery("link", "true")
       return joinQueries(queriesNewMap.filter {
            if (!isFetcherEnabled) {
                if (it.key != "property") {
                    true
                } else {
                    false
                }
            } else {
                true
            }
        }.map { "${it.key}=${it.value}" })
    }


}
