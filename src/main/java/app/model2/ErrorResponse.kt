/*
 * Read-only view over a parsed error model. Every accessor yields null when the model or its list
 * is null.
 */
package app.model2

class ErrorResponse(private val error: DefaultErrorModel?) {
        val firstErrorCode: String? get() = error?.errors?.firstOrNull()?.errorCode

        /**
         * Null codes appear as the text "null", so codes A and null join to "A,null".
         */
        fun getJoinedErrorCodes(): String? = error?.errors?.map { it.errorCode }?.joinToString(",")

        val firstErrorDescription: String? get() = error?.errors?.firstOrNull()?.errorDescription

        fun getError(): DefaultErrorModel? = error

        fun getErrorCodes(): List<String>? = error?.errors?.mapNotNull { it.errorCode }

        fun getErrors(): List<DefaultErrorModel.ErrorDetail>? = error?.errors

}
