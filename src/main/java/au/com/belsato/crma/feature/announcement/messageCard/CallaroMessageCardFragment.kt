/*
 * Message card screen titled "What’s On" that reads its card from a CallaroMessageProvider created
 * along with the fragment. After the base setup fills the card or shows the error, it records the
 * Callaro announcement screen view.
 */
package au.com.belsato.crma.feature.announcement.messageCard

import android.os.Bundle
import android.view.View
import announcement2.MessageCardProvider
import announcement2.CallaroMessageProvider
import au.com.belsato.crma.analytics.CallaroScreen

class CallaroMessageCardFragment: AbsMessageCardFragment() {

    override val title = "What’s On"

    override val provider: MessageCardProvider = CallaroMessageProvider()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackNamedScreen(CallaroScreen.Announcement)
    }


}
