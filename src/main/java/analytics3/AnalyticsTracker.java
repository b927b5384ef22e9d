package analytics3;

import au.com.belsato.crma.analytics.AnalyticsInfo;
import au.com.belsato.crma.analytics.EventName;
import au.com.belsato.crma.analytics.IScreenName;

public interface AnalyticsTracker {

    /**
     * Tracks a content selection on the current screen with the given info.
     */
    void trackContent(AnalyticsInfo analyticsInfo);

    void trackContentSelection(String itemName);

    /**
     * Returns the current screen that is being tracked.
     */
     IScreenName getCurrentScreen();

    /**
     * Sets the current screen that is being tracked.
     *
     * @param screenName The screen to be set as the current one
     */
     void setCurrentScreen(IScreenName screenName);

    void trackPopUpSelection(String itemName);

    void trackScreenPopUp(String fragmentTitle, AnalyticsInfo info);

    /**
     * Tracks a screen with the given additional info.
     *
     * @param additionalInfo Additional info to track, may be null
     */
    void trackScreen(AnalyticsInfo additionalInfo);

    /**
     * Tracks an event with the given additional info.
     *
     * @param category ScreenName of the event to track
     * @param name Name of the event to track
     * @param additionalInfo Additional info to track
     */
    void trackEvent(IScreenName category, EventName name, AnalyticsInfo additionalInfo);

    void trackNamedScreen(IScreenName screenName, AnalyticsInfo info);

    default void trackNamedScreen(IScreenName screenName) {
        trackNamedScreen(screenName, null);
    }

    default void trackScreen() {
        trackScreen((AnalyticsInfo) null);
    }

    default void trackScreen(IScreenName screenName, AnalyticsInfo info) {
        trackNamedScreen(screenName, info);
    }

    default void setScreen(IScreenName screenName) {
        setCurrentScreen(screenName);
    }

    /**
     * A tap on the current screen, tracked like trackContentSelection: a content selection named action.
     */
    default void trackAction(String action) {
        trackContentSelection(action);
    }

    default void trackClick(String label) {
        trackContentSelection(label);
    }

    default void screenEventButtonTap(String label) {
        trackContentSelection(label);
    }

    default void trackEvent(String name) {
        trackContentSelection(name);
    }

    default void trackEvent(AnalyticsInfo info) {
        trackContent(info);
    }

    /**
     * Helpers for calls that omit optional arguments. In $completed, bit n set means parameter n
     * was left out, so its default is used. A non-null $handler is always rejected.
     */
    abstract class TrackerDefaults {
        public static void trackScreen(AnalyticsTracker $this, AnalyticsInfo info, int $completed, Object $handler) {
            if ($handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackScreen");
            } else {
                // Bit value 1 is the first parameter, so an omitted info becomes null.
                if (($completed & 1) != 0) {
                    info = null;
                }
                $this.trackScreen(info);
            }
        }

        public static void trackNamedScreen(AnalyticsTracker $this, IScreenName screenName, AnalyticsInfo info, int $completed, Object $handler) {
            if ($handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackScreen");
            } else {

                // Bit value 2 is the second parameter, info. screenName has no default and is
                // always passed through.
                if (($completed & 2) != 0) {
                    info = null;
                }
                $this.trackNamedScreen(screenName, info);
            }
        }

        public static void trackScreenPopUp(AnalyticsTracker $this, String title, AnalyticsInfo info, int $completed, Object $handler) {
            if ($handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackScreenPopUp");
            } else {

                // Bit value 2 means info was omitted, so it becomes null. The title is always
                // passed through.
                if (($completed & 2) != 0) {
                    info = null;
                }
                $this.trackScreenPopUp(title, info);
            }
        }
    }
}
