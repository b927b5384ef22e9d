package listener

import au.com.belsato.crma.rewards.redesign.structured.view.StructuredAction
import feature.rewards.StructuredRewardsBinder

/**
 * The join screen's listener for the actions of its rows (the structured content's calls to
 * action and the sign-up button), under the binder the rows report to.
 */
interface ContentListener : StructuredRewardsBinder {

    fun onAction(action: StructuredAction)

    override fun bind(action: StructuredAction) = onAction(action)
}
