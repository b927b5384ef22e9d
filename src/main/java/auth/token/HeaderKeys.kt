package auth.token

/**
 * Names of the request headers the app sets itself.
 */
object HeaderKeys {
    const val contentType = "Content-Type"
    const val apiKey = "Ocp-Apim-Subscription-Key"
    const val authorization = "Authorization"
    const val cacheControl = "Cache-Control"

    fun contentTypeHeader(): String = contentType

    // The APIM subscription key, sent with the value of AppEnvironment settings().apiKey().
    fun apiKeyHeader(): String = apiKey

    fun authorizationHeader(): String = authorization

    fun cacheControlHeader(): String = cacheControl
}
