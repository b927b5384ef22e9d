/*
 * Pairs each registration outcome with the string reported for it, e.g. Cancelled →
 * cancelled_by_the_user.
 */
package au.com.belsato.crma.feature.registration.domain

import androidx.annotation.Keep

@Keep
enum class RegistrationOutcomeResult(val reportingValue: String) {
        Success("success"),

        Failure("failure"),

        Cancelled("cancelled_by_the_user"),

        Closed("application_closed")
}
