package au.com.belsato.crma.rest

/**
 * HTTP status codes the app tells apart.
 */
enum class HTTPStatusCode(val code: Int) {
    unauthorized(401)
}
