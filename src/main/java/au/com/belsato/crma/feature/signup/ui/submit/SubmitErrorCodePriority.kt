package au.com.belsato.crma.feature.signup.ui.submit

/**
 * Maps server error codes to UI-facing signup submit errors.
 * Order matters: when multiple codes are present, the first matching enum wins.
 */
enum class SubmitErrorCodePriority {
    /** Onboarding session has expired. */
    ONBOARDING_SESSION_EXPIRED,

    /** Onboarding session is already completed. */
    ONBOARDING_SESSION_COMPLETED,

    /** Unknown or unlisted error codes. */
    OTHER;

    val errorUi: SubmitMessage
        get() = when (this) {
            ONBOARDING_SESSION_EXPIRED -> SubmitMessage.SessionExpired.INSTANCE
            ONBOARDING_SESSION_COMPLETED -> SubmitMessage.AlreadyRegistered.INSTANCE
            OTHER -> SubmitMessage.GenericError.INSTANCE
        }

    companion object {
        fun fromErrorCodes(errorCodes: List<String?>?): SubmitErrorCodePriority {
            // A null list, or a list with no matching code, gives OTHER.
            val codes = errorCodes ?: return OTHER
            // Declaration order is the priority, so when both expired and completed codes are
            // present, EXPIRED wins.
            for (priority in entries) {
                if (codes.contains(priority.name)) {
                    return priority
                }
            }
            return OTHER
        }
    }
}
