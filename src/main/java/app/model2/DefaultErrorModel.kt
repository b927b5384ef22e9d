/*
 * Gson shape of an error payload: an Errors list of entries holding a number, a code and a
 * description, and each entry can be turned into an UpdateDetailsErrors constant. Equality of the
 * wrapper compares the lists element by element through ErrorDetail.equals.
 */
package app.model2

import au.com.belsato.crma.data.api.models.UpdateDetailsErrors

import com.google.gson.annotations.SerializedName

class DefaultErrorModel(@SerializedName("Errors") val errors: List<ErrorDetail>?) {
    class ErrorDetail(
        @SerializedName("ErrorNumber") val errorNumber: String?,
        @SerializedName("ErrorCode") val errorCode: String?,
        @SerializedName("ErrorDescription") val errorDescription: String?
    ){
        /**
         * Matches errorCode against each constant name, ignoring letter case, and takes the first
         * hit. A null or unmatched code gives UNKNOWN, so the result is never null.
         */
        fun toUpdateDetailsError(): UpdateDetailsErrors {
            return UpdateDetailsErrors.values().find { it.name.equals(errorCode, true) }
                ?: UpdateDetailsErrors.UNKNOWN
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorDetail) return false

            if (errorNumber != other.errorNumber) return false
            if (errorCode != other.errorCode) return false
            if (errorDescription != other.errorDescription) return false

            return true
        }

        override fun hashCode(): Int {
            var result = errorNumber?.hashCode() ?: 0
            result = 31 * result + (errorCode?.hashCode() ?: 0)
            result = 31 * result + (errorDescription?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Error(errorNumber=$errorNumber, errorCode=$errorCode, errorDescription=$errorDescription)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultErrorModel) return false

        if (errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, while an empty list hashes to 1, so the two are told apart.
        return errors?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DefaultErrorModel(errors=$errors)"
    }
}
