/*
 * Implements AnalyticsTracker by keeping a mutable current screen and sending each event through
 * the coordinator's analytics manager under that screen. A separate popup state, set by
 * trackScreenPopUp, pairs a snapshot of the current screen with a suffix, and popup selections are
 * logged under that suffixed name. trackEvent and trackNamedScreen replace the current screen as a
 * side effect, so later calls reuse it. Most calls with no screen send nothing and only warn
 * through ActivityUtils.runIfDebug.
 */
package au.com.belsato.crma.analytics

import analytics3.AnalyticsTracker
import analytics3.appendSuffix
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.utility.ActivityUtils
import au.com.belsato.crma.utility.CrownLogger

open class AnalyticsHelperBase(iScreenName: IScreenName? = null) : AnalyticsTracker {

    /**
     * Snapshot of the current screen, taken only by trackScreenPopUp and never cleared here. Popup
     * selections keep using it even after the current screen changes.
     */
    private var analyticsScreenPopup: IScreenName? = null
    /**
     * Suffix for popup names, replaced on each trackScreenPopUp call.
     */
    private var modalName = "modal"

    private var iScreenName: IScreenName? = iScreenName
    protected val tag = "AnalyticsHelperBase"

    override fun trackContent(analyticsInfo: AnalyticsInfo?) {
        getCurrentScreen()?.let {
            AppCoordinator.getInstance().let { appCoordinator ->
                (appCoordinator.getAnalyticsManager())
                    .logContentSelection(it, analyticsInfo)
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

    /**
     * Logs a switch tap as a content selection named after the state the tap asks for.
     */
    fun trackToggle(toggleState: String?) {
        trackContent(AnalyticsInfo(itemName = toggleState))
    }

    /**
     * Logs under the popup snapshot with modalName appended by appendSuffix. Before any
     * trackScreenPopUp that found a current screen, it only warns.
     */
    open fun trackContentPopUp(analyticsInfo: AnalyticsInfo?) {
        analyticsScreenPopup?.let {
            AppCoordinator.getInstance().let { appCoordinator ->
                (appCoordinator.getAnalyticsManager())
                    .logContentSelection(it.appendSuffix(modalName), analyticsInfo)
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

    /**
     * The item name goes out as a popup content selection. It is therefore only logged after a
     * popup screen has been tracked, and otherwise it just warns.
     */
    override fun trackPopUpSelection(itemName: String?) {
        val analyticsInfo = AnalyticsInfo(itemName = itemName)

        trackContentPopUp(
            analyticsInfo)
    }

    override fun getCurrentScreen(): IScreenName? = iScreenName

    override fun setCurrentScreen(iScreenName: IScreenName?) {
        this.iScreenName = iScreenName
    }

    /**
     * The screen code is sent as the item name of a content selection under the current screen; it
     * does not change the screen.
     */
    override fun trackContentSelection(screenCode: String?) {
        val analyticsInfo = AnalyticsInfo(itemName = screenCode)

        trackContent(
            analyticsInfo)
    }

    override fun trackScreen(analyticsInfo: AnalyticsInfo?) {
        getCurrentScreen()?.let {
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

    /**
     * Example: with current screen S, trackScreenPopUp("filter", null) logs a view of
     * S.appendSuffix("filter"), and a later trackPopUpSelection("Apply") logs "Apply" under that
     * same name.
     */
    override fun trackScreenPopUp(suffix: String, analyticsInfo: AnalyticsInfo?) {
        // The suffix is stored before the null check, so even a call with no current screen
        // changes it, although nothing is logged and no warning is given.
        this.modalName = suffix

        getCurrentScreen()?.let {
            analyticsScreenPopup = it

            AppCoordinator.getInstance().let { appCoordinator ->
                (appCoordinator.getAnalyticsManager())
                    .logViewItem(analyticsScreenPopup?.appendSuffix(this.modalName), analyticsInfo)
            }
        }
    }

    override fun trackEvent(iScreenName: IScreenName?, eventName: EventName, info: AnalyticsInfo?) {
        // A non-null screen replaces the current one for all later calls, while null keeps the
        // previous screen.
        iScreenName?.let { setCurrentScreen(it) }

        getCurrentScreen()?.let {
            AppCoordinator.getInstance().let { appCoordinator ->
                (appCoordinator.getAnalyticsManager())
                    .logScreenEvent(it, eventName, info)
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

    /**
     * Unlike trackScreen, this always logs because the screen is given, and that screen becomes
     * the current one.
     */
    override fun trackNamedScreen(screen: IScreenName, info: AnalyticsInfo?) {
        setCurrentScreen(screen)

        AppCoordinator.getInstance().let { appCoordinator ->
            (appCoordinator.getAnalyticsManager()).logViewItem(screen, info)
        }
    }
}
