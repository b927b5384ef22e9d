/*
 * Turns a failed HTTP call into an ErrorResponse. Only HttpException is handled: its error body is
 * read as text without being consumed and is then handed to ResponseErrorParser.
 */
package app.model2

import java.nio.charset.StandardCharsets

import okhttp3.internal.readBomAsCharset
import retrofit2.Response

import retrofit2.HttpException

abstract class HttpErrorMapper {
    companion object {
        @JvmStatic
        fun fromThrowable(e: Throwable): ErrorResponse? {
            return when (e) {
                is HttpException -> fromHttpException(e)
                else -> null
            }
        }

        @JvmStatic
        fun fromHttpException(error: HttpException): ErrorResponse {
            var errorBody = ""
            // Any failure while reading leaves errorBody empty, so parse still runs and a result
            // is always returned.
            try {
                val response = error.response()
                if (response != null) {
                    errorBody = response.readErrorBody() ?: ""
                }
            } catch (e1: Exception) {
                // Ignore
            }

            return ResponseErrorParser().parse(errorBody)
        }

        // Reads the error body from a peeked source so the original body stays unconsumed
        @JvmStatic
        fun Response<*>.readErrorBody(): String? {
            val source = errorBody()?.source()?.peek()
            var text: String? = null
            if (source != null) {
                // Uses the charset from the Content-Type header and falls back to UTF-8 when none
                // is given. A byte order mark in the body overrides either choice.
                val charset =
                    errorBody()?.contentType()
                        ?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                text = source.readString(source.readBomAsCharset(charset))
            }
            return text
        }
    }
}
