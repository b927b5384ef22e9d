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

    /** Number of launches routed in this process, i.e. by the coordinator made at its start. */
    var count: Int = 0
        private set

    /** The coordinator whose launches are counted; a new one (a new process) starts from 0. */
    private var counted: AppCoordinator? = null

    @JvmStatic
    fun begin() {
        if (counted !== AppCoordinator.shared) {
            counted = AppCoordinator.shared
            count = 0
        }
        startedAt = SystemClock.elapsedRealtime()
        count++
        Logger.info("Launch session $count begins")
        AppCoordinator.shared.cmsManager.fetchCmsData(force = count == 1)
    }
}
