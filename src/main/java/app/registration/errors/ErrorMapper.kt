/*
 * Converts error codes from a subclass-supplied ErrorResponse into known RegistrationErrorType
 * values by case-insensitive name match, dropping unknown codes. mapErrors also records the
 * matching error numbers, so getErrorNumbers stays null until mapErrors runs and afterwards
 * reflects the last call.
 */
package app.registration.errors

import app.model2.ErrorResponse
import au.com.belsato.crma.feature.registration.error.RegistrationErrorType

abstract class ErrorMapper(private val listEnums: List<RegistrationErrorType>) {

    private var errorNumbers: List<String>? = null

    fun getErrorNumbers(): List<String>? {
        return errorNumbers
    }

    fun mapErrors(): List<RegistrationErrorType> {
        val codeErrors = (getResponse()?.getErrorCodes() ?: emptyList())
        val listOfErrorsFound = codeErrors
            .mapNotNull { code ->
                listEnums.firstOrNull {
                    it.name.equals(code, ignoreCase = true)
                }
            }
            .toMutableList()

        // A completed onboarding session replaces all other errors
        if (RegistrationErrorType.ONBOARDING_SESSION_COMPLETED in listOfErrorsFound) {
            // This number is fixed here rather than read from the response.
            errorNumbers = listOf("31005")
            return listOf(RegistrationErrorType.ONBOARDING_SESSION_COMPLETED)
        } else {

            // Duplicates are dropped while first-seen order is kept, and a number is taken from
            // every response error whose code matches a kept type.
            val filteredErrors = listOfErrorsFound.toSet().toList()
            val mappedCodes = filteredErrors.map{ it.name }
            errorNumbers = getResponse()?.getErrors()?.mapNotNull {error->
                if (mappedCodes.any { it.equals(error.errorCode, ignoreCase = true) }){
                    return@mapNotNull error.errorNumber
                }else{
                    return@mapNotNull null
                }
            }

            return filteredErrors
        }
    }

    abstract fun getResponse(): ErrorResponse?
}
