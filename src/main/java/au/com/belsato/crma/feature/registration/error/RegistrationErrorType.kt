/*
 * Lists the registration failure kinds and gives two views of them: every entry, or all but the
 * completed-session case.
 */
package au.com.belsato.crma.feature.registration.error

import kotlin.enums.EnumEntries

enum class RegistrationErrorType {
        ID_VERIFICATION_UNDERAGE,
        ID_VERIFICATION_EXPIRED,
        BLOCKED_ID_TYPE,
        FACE_LIVENESS_FAILED,
        FACE_COMPARISON_FAILED,
        ID_PAGE_MISSING,
        LOW_QUALITY,
        ID_VERIFICATION_INCONCLUSIVE,
        ID_VERIFICATION_FORGERY,
        ID_TYPE_NOT_RECOGNIZED,
        VERIFICATION_FAILED,
        ONBOARDING_SESSION_COMPLETED,
        ONBOARDING_SESSION_EXPIRED,
        SYSTEM_ERROR;

        companion object {
                /**
                 * Rebuilt on each read; yields 13 of the 14 entries in declaration order, dropping
                 * only ONBOARDING_SESSION_COMPLETED.
                 */
                val visibleEntries: List<RegistrationErrorType>
                        get() = entries.filter { it != ONBOARDING_SESSION_COMPLETED }

                val allEntries: EnumEntries<RegistrationErrorType>
                        get() = entries
        }
}
