/*
 * Parses error JSON into an ErrorResponse. If parsing throws, the raw text becomes the description
 * of a single error.
 */
package app.model2

import au.com.belsato.crma.utility.JsonUtils

class ResponseErrorParser {
    fun parse(data: String): ErrorResponse {
        return try {
            ErrorResponse(JsonUtils.fromJson(data, DefaultErrorModel::class))
        } catch (e: Exception) {
            ErrorResponse(DefaultErrorModel(listOf(DefaultErrorModel.ErrorDetail("", "", data))))
        }
    }
}
