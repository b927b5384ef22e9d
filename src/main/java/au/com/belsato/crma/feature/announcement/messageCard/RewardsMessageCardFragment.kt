/*
 * Message card screen titled "Rewards" that reads its card from a RewardsMessageProvider created
 * along with the fragment. After the base setup fills the card or shows the error, it records the
 * Rewards announcement screen view.
 */
package au.com.belsato.crma.feature.announcement.messageCard

import android.os.Bundle
import android.view.View
import announcement2.MessageCardProvider
import announcement2.RewardsMessageProvider
import au.com.belsato.crma.analytics.RewardsScreen

class RewardsMessageCardFragment : AbsMessageCardFragment() {

    override val title = "Rewards"

    override val provider: MessageCardProvider = RewardsMessageProvider()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackNamedScreen(RewardsScreen.Announcement)
    }
}
