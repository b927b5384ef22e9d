package app.network

import retrofit2.Response

/**
 * Object face of the header and response helpers in RequestUtils.kt.
 */
object RequestUtils {
    fun jsonHeaders(): Map<String, String> = app.network.jsonHeaders()

    fun defaultHeaders(): Map<String, String> = app.network.defaultHeaders()

    fun authHeaders(accessToken: String): Map<String, String> = app.network.authHeaders(accessToken)

    fun noCacheHeaders(accessToken: String): Map<String, String> = app.network.noCacheHeaders(accessToken)

    /**
     * Same as Response.toResult, typed as the callers' Result<T>; a success without a body still
     * holds null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> toResult(response: Response<T>): Result<T> = response.toResult() as Result<T>

    fun <T> unwrapOrThrow(response: Response<T>): T = response.unwrapOrThrow()
}

/**
 * Call form of Response.unwrapOrThrow, for callers that pass the response in.
 */
fun <T> unwrapOrThrow(response: Response<T>): T = response.unwrapOrThrow()
