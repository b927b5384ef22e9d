package au.com.belsato.crma.feature.milerix.ui.upload.submit.error

enum class RefreshErrorSubmitPriority {

    /**
     * The onboarding session has expired.
     */
    ONBOARDING_SESSION_EXPIRED,

    /**
     * Catch-all when the error is not recognised
     */
    OTHER;

    /**
     * Returns the [SubmitErrorContent] for this priority.
     */
    fun group(): SubmitErrorContent = when (this) {
        // Every priority other than the expired session shares the generic error content.
        ONBOARDING_SESSION_EXPIRED -> SubmitErrorContent.ExpiredState
        else -> SubmitErrorContent.OtherState
    }

    companion object {
        /**
         * Returns the first priority whose name is in the given list, or [OTHER] if none matches.
         */
        fun fromNames(list: List<String>?): RefreshErrorSubmitPriority {
            // A null list gives OTHER. Matches follow declaration order, not list order: ["OTHER",
            // "ONBOARDING_SESSION_EXPIRED"] returns ONBOARDING_SESSION_EXPIRED.
            return list?.let { names ->
                entries.find { names.contains(it.name) }
            } ?: OTHER
        }
    }
}
