/*
 * Turns pin-reset call errors into an optional message: HTTP error bodies are parsed as
 * PinResetError, and every branch hands the optional callback either a message or null.
 */
package app.pinreset.ui

import app.auth.pin.PinResetError
import au.com.belsato.crma.analytics.PinResetScreen
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.utility.JsonUtils
import retrofit2.HttpException

object ErrorHandler {

    fun parseHttpError(e: HttpException): PinResetError {
        // A missing response, missing body or bad JSON all fall back to the exception's own
        // message.
        return try {
            val errorBody = e.response()?.errorBody()!!
            val jsonBytes = errorBody.bytes()!!
            JsonUtils.fromJsonBytes(jsonBytes, PinResetError::class) as PinResetError
        } catch (ex: Exception) {
            PinResetError(message = e.message)
        }
    }

    fun handleError(
        error: Throwable,
        errorLocation: String? = null,
        screen: PinResetScreen,
        onError: ((String?) -> Unit)? = null
    ) {
        if (error is HttpException) {
            val errorMsg = parseHttpError(error).getFirstErrorMessage()
            // An HTTP error is reported only when its body yields a message.
            if (errorMsg != null) {
                ErrorAnalytics.reportError(error, screen, null, errorMsg)
                onError?.invoke(errorMsg)
            } else {
                onError?.invoke(null)
            }
        } else {
            ErrorAnalytics.reportError(error, screen, errorLocation, null)
            onError?.invoke(null)
        }
    }
}
