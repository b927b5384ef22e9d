/*
 * Sends screen-scoped analytics through the coordinator's analytics manager, naming the screen
 * this helper holds. That screen comes from the constructor or from setScreen, which also logs a
 * view. Without a screen, the tracking calls send nothing and only warn through
 * ActivityUtils.runIfDebug.
 */
package au.com.belsato.crma.analytics

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.utility.ActivityUtils
import au.com.belsato.crma.utility.CrownLogger

class AnalyticsHelper(iScreenName: IScreenName? = null) {
    var iScreenName: IScreenName? = iScreenName
        private set
    private val tag = "AnalyticsHelper"

    fun trackContent(analyticsInfo: AnalyticsInfo?) {
        iScreenName?.let {
            AppCoordinator.getInstance().let { appCoordinator ->
                (appCoordinator.getAnalyticsManager()).logContentSelection(it, analyticsInfo)
            }
        } ?: {
            // With no screen, the lambda after the elvis is built and invoked at once by the
            // trailing parentheses, so only this warning runs.
            ActivityUtils.runIfDebug {
                CrownLogger.logWarning(
                    tag,
                    message = "",
                    throwable = Throwable("iScreenName must not be null")
                )
            }
        }()
    }

    /**
     * For example, "Join now" goes out as a content selection with itemName "Join now".
     */
    fun trackContentName(contentName: String?) {

        val analyticsInfo = AnalyticsInfo(
            itemName = contentName
        )

        trackContent(
            analyticsInfo)
    }
    fun trackPullToRefresh(itemName: String?) = iScreenName?.let {
        // A null itemName sends the event with no params, while "offers" gives listMap
        // {"item_name": "offers"}. The screenName = it below is the screen, because the itemName
        // let closes first.
        AppCoordinator.getInstance().let { appCoordinator ->
            val info = itemName?.let {
                AnalyticsInfo(listMap = mutableMapOf("item_name" to itemName))
            }
            (appCoordinator.getAnalyticsManager()).logScreenEvent(
                screenName = it,
                eventName = EventName.pullToRefresh,
                params = info
            )
        }
    } ?: {
        ActivityUtils.runIfDebug {
            CrownLogger.logWarning(
                tag,
                message = "",
                throwable = Throwable("iScreenName must not be null")
            )
        }
    }()

    fun trackScreen(analyticsInfo: AnalyticsInfo?) {
        iScreenName?.let {
            AppCoordinator.getInstance().let { appCoordinator ->
                (appCoordinator.getAnalyticsManager()).logViewItem(it, analyticsInfo)
            }
        } ?: {
            ActivityUtils.runIfDebug {
                CrownLogger.logWarning(
                    tag,
                    message = "",
                    throwable = Throwable("iScreenName must not be null")
                )
            }
        }()
    }

    fun setScreen(screen: IScreenName, sourceToken: AnalyticsInfo? = null) {
        // The setter is private, so setScreen is the only way to change the screen after
        // construction.
        this.iScreenName = screen
        AppCoordinator.getInstance().let { appCoordinator ->
            (appCoordinator.getAnalyticsManager()).logViewItem(screen, sourceToken)
        }
    }
}
