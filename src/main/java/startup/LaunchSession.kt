package startup

import android.os.SystemClock
import au.com.belsato.crma.app.AppCoordinator
import logging.Logger

/**
 * One run of the start-up routing: begun when the launcher hands its intent to the coordinator,
 * before the pre-fetch starts. A session loads the CMS content it shows: all of it on the first
 * launch of the process, the property's own content on later ones.
 */
object LaunchSession {
    /** Elapsed real time at which the latest launch began; 0 before the first one. */
    var startedAt: Long = 0L
        private set

    /** Number of launches routed in this process. */
    var count: Int = 0
        private set

    @JvmStatic
    fun begin() {
        startedAt = SystemClock.elapsedRealtime()
        count++
        Logger.info("Launch session $count begins")
        AppCoordinator.shared.cmsManager.fetchCmsData(force = count == 1)
    }
}
