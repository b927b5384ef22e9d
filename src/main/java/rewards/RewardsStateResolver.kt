/*
 * Turns the rewards repository's status and due date into a header and message for one of four
 * states, and does so only for the Melbourne property. Each localized template has {date} replaced
 * by the due date. stateAnalytics exposes the prompt key of the last matched state and is updated
 * on each call that gets past the property and repository checks.
 */
package rewards

import app.rewards.model.RewardsMileRixModel
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.rewards.RewardsViewContract
import au.com.belsato.crma.rewards.redesign.main.domain.model.RewardsMileRixStates

class RewardsStateResolver(
    private val provider: RewardsViewContract
) {

    /**
     * Written only by resolveIdvState; stays null until a call reaches the status match.
     */
    private var _stateAnalytics: String? = null
    val stateAnalytics: String?
        get() = _stateAnalytics

    private fun formatDate(template: String, dateValue: String): String {
        // Replaces every {date} occurrence; a template without it is returned unchanged.
        return template.replace("{date}", dateValue)
    }

    fun resolveIdvState(property: PropertyEnvironment.Location): RewardsMileRixModel? {
        if (property != PropertyEnvironment.Location.melbourne) return null

        val idvStateInfo = provider.rewardsRepository ?: return null
        // Case-insensitive match against enum names, so a status of "normal_completed" finds
        // NORMAL_COMPLETED; an unknown or null status gives null.
        val state = RewardsMileRixStates.entries.firstOrNull {
            it.name.equals(
                idvStateInfo.status,
                true
            )
        }
        // Set before the due-date check, so a call that then returns null for a missing date still
        // updates this value, and sets it to null when no state matched.
        _stateAnalytics = state?.getPromptKey()

        // A due date is required even for CRITICAL_COMPLETED, whose text does not use it.
        val rawDate = idvStateInfo.dueDate ?: return null

        val (displayTitle, displayNotification) = when (state) {
            RewardsMileRixStates.NORMAL_NOT_COMPLETED -> Pair(
                ContentKey.IDVReVNormalNotCompletedHeader.getLocalizedContent(),
                formatDate(
                    ContentKey.IDVReVNormalNotCompletedContent.getLocalizedContent(),
                    rawDate
                )
            )

            RewardsMileRixStates.NORMAL_COMPLETED -> Pair(
                ContentKey.IDVReVNormalCompletedHeader.getLocalizedContent(),
                formatDate(
                    ContentKey.IDVReVNormalCompletedContent.getLocalizedContent(),
                    rawDate
                )
            )

            RewardsMileRixStates.CRITICAL_NOT_COMPLETED -> Pair(
                ContentKey.IDVReVCriticalNotCompletedHeader.getLocalizedContent(),
                formatDate(
                    ContentKey.IDVReVCriticalNotCompletedContent.getLocalizedContent(),
                    rawDate
                )
            )

            RewardsMileRixStates.CRITICAL_COMPLETED -> Pair(
                ContentKey.IDVReVCriticalCompletedHeader.getLocalizedContent(),
                ContentKey.IDVReVCriticalCompletedContent.getLocalizedContent()
            )

            // An unmatched status yields no model.
            null -> return null
        }

        return RewardsMileRixModel(
            state = state,
            header = displayTitle,
            text = displayNotification
        )
    }
}
