/*
 * Describes one form field by key, with enabled and mandatory switches; the class is Serializable
 * and lists the supported keys as constants.
 */
package com.prinovo.sdk.types

import java.io.Serializable

class FormData(@FieldName val name: String, var enabled: Boolean, var mandatory: Boolean) : Serializable {

    companion object FormDataCompanion {
        /**
         * RUNTIME retention keeps this marker annotation on the name property readable by
         * reflection while the app runs.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class FieldName
        // Keys of the supported form fields.

        const val FULL_NAME = "fullName"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val DATE_OF_BIRTH = "dateOfBirth"
        const val DOCUMENT_NUMBER = "documentNumber"
        const val DATE_OF_EXPIRY = "dateOfExpiry"
        const val DATE_OF_ISSUE = "dateOfIssue"
        const val COUNTRY = "country"
        const val ADDRESS = "address"
        const val PERSONAL_NUMBER = "personalNumber"

    }
}
