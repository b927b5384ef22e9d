/*
 * Builds login bodies and layered header maps, and turns suspend Response results into Result
 * values or plain values.
 */
package app.network

import auth.token.HeaderKeys
import environment.AppEnvironment
import retrofit2.HttpException
import retrofit2.Response

fun loginRequest(usePin: Boolean, encryptedPin: String, forPi: Boolean = false): LoginRequest {
    return if (usePin) LoginRequest("PIN", encryptedPin, forPi) else LoginRequest("Password", encryptedPin, forPi)
}

fun refreshTokenBody(token: String) = mapOf("RefreshToken" to token)

fun jsonHeaders(): Map<String, String> = mapOf(
    HeaderKeys.contentTypeHeader() to "application/json",
    "accept" to "application/json",
)

/**
 * Each layer adds to the previous map, and on a duplicate key the right-hand pair wins.
 */
fun defaultHeaders() = jsonHeaders() + (HeaderKeys.apiKeyHeader() to AppEnvironment.current().settings().apiKey())

fun authHeaders(accessToken: String) = defaultHeaders() + (HeaderKeys.authorizationHeader() to "Bearer $accessToken")

fun noCacheHeaders(accessToken: String) = authHeaders(accessToken) + (HeaderKeys.cacheControlHeader() to "no-cache")

/**
 * A 2xx with no body, such as 204, yields success(null); any other status yields failure with
 * HttpException.
 */
fun <T> Response<T>.toResult(): Result<T?> = if (isSuccessful) Result.success(body()) else Result.failure(HttpException(this))

/**
 * A 2xx without a body throws NullPointerException from the !! operator.
 */
fun <T> Response<T>.unwrapOrThrow(): T = if (isSuccessful) body()!! else throw HttpException(this)
