/*
 * Exposes remotely supplied settings per city, plus an entry point that registers a completion
 * callback. fetch has no callback of its own. It goes through DefaultArgs, which follows the
 * Kotlin default-argument bridge shape, where bit 1 of mask means "use the default". The other
 * members are plain getters for each city's registration, venue, rewards and feature settings.
 */
package app.welreno;

import app.remoteconfig.AmlConfig;
import app.remoteconfig.CashlessSydneyConfig;
import app.remoteconfig.Geofencing;
import app.remoteconfig.MainCategories;
import app.remoteconfig.PasConfig;
import app.remoteconfig.PrimerSettings;
import app.remoteconfig.RegistrationConfig;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.ReverificationConfig;
import app.remoteconfig.RewardsConfig;
import app.remoteconfig.CallaRoCollection;

import au.com.belsato.crma.data.api.models.PropertyEnvironment;

import kotlin.jvm.functions.Function0;

public interface VenueApi {
    // Bridge for calling setCallback with its default (null) callback.
    abstract class DefaultArgs {
        public static void setCallback(VenueApi function, Function0<kotlin.Unit> callback, int mask, Object marker) {
            // A non-null marker throws, so every caller must pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetch");
            }
            // When bit 1 of mask is set, the given callback is replaced by the default null. For
            // example, mask 1 always ends with null, while mask 0 keeps the callback passed in.
            if ((mask & 1) != 0) {
                callback = null;
            }
            function.setCallback(callback);
        }
    }

    void setCallback(Function0<kotlin.Unit> callback);

    /**
     * Passes mask 1, so setCallback always receives null from this path.
     */
    default void fetch() { DefaultArgs.setCallback(this, null, 1, null); }

    RegistrationConfig getRegistrationSydney();

    RegistrationConfig getRegistrationMelbourne();

    RemoteConfig getLocalizedContent();

    Geofencing getGeofencing();

    PrimerSettings getAnalytics();

    boolean isShowPinResetSydney();

    boolean isShowPinResetOption();

    RewardsConfig getRewardsConfig();

    PasConfig getPasConfig();

    CallaRoCollection getSydneyVenue();

    CallaRoCollection getMelbourneVenue();

    CallaRoCollection getPerthVenue();

    AmlConfig getAmlConfig();

    ReverificationConfig getReverificationMelbourne();

    /**
     * Takes the location itself, so the implementation picks the categories for any city,
     * including unknown.
     */
    MainCategories getConfigFor(PropertyEnvironment.Location location);

    CashlessSydneyConfig getCashlessSydney();

    /** The cashless settings, under the name the patron update reads them by. */
    default CashlessSydneyConfig settings() { return getCashlessSydney(); }
}
