/*
 * Combines urgency and completion into four states; getPromptKey returns a prompt key only for the
 * not-completed ones, otherwise null.
 */
package au.com.belsato.crma.rewards.redesign.main.domain.model

enum class RewardsMileRixStates {
    NORMAL_NOT_COMPLETED,
    NORMAL_COMPLETED,
    CRITICAL_NOT_COMPLETED,
    CRITICAL_COMPLETED;

    fun getPromptKey(): String? {
        return when (this) {
            NORMAL_NOT_COMPLETED -> "prompt_due"
            CRITICAL_NOT_COMPLETED -> "prompt_overdue"
            else -> null
        }
    }
}
