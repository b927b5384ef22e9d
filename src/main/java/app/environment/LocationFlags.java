/*
 * Reads and writes two per-city on/off flags kept in a stored BannerState, choosing the city from
 * the current app environment's property location. Each getter loads the stored state, or a fresh
 * one built from two new CityStates if none is stored, and reports the flag as enabled when the
 * current city's entry is not collapsed. Each setter loads the state, sets the current city's
 * collapsed value to the opposite of the requested flag, builds a new BannerState with copy and
 * saves it. Writes are load-modify-save with no locking between the steps.
 */
package app.environment;

import environment.AppEnvironment;
import app.prefs.PreferenceKeys;
import app.util.AppPreferences;
import au.com.belsato.crma.data.api.models.PropertyEnvironment;

public final class LocationFlags {

    /**
     * The only instance, since the constructor is private.
     */
    public static final LocationFlags instance = new LocationFlags();

    private LocationFlags() {
    }

    public final boolean isPrimaryFlagEnabled() {
        // The primary flag is backed by the rewards states.
        return getLocationFlag(loadSettings().getRewards());
    }

    public final boolean isSecondaryFlagEnabled() {
        // The secondary flag is backed by the callaro states.
        return getLocationFlag(loadSettings().getCallaro());
    }

    public final void setPrimaryFlag(boolean isEnabled) {
        final BannerState settings = loadSettings();
        // Despite its name, trigger holds the updated rewards states.
        final CityStates trigger = withLocationFlag(settings.getRewards(), isEnabled);
        // Rewards states go in the second slot of copy here; callaro states go in the first, in
        // setSecondaryFlag.
        BannerState newSettings = settings.copy(settings.getCallaro(), trigger);
        saveSettings(newSettings);
    }

    public final void setSecondaryFlag(boolean isEnabled) {
        final BannerState settings = loadSettings();
        final CityStates callaro = withLocationFlag(settings.getCallaro(), isEnabled);
        BannerState newSettings = settings.copy(callaro, settings.getRewards());
        saveSettings(newSettings);
    }

    private final BannerState loadSettings() {
        BannerState settings = AppPreferences.companion.getBannerState(PreferenceKeys.Companion.getBannerStateModel());
        // With nothing stored, the defaults are returned but not saved until a setter runs.
        if (settings == null) {
            settings = new BannerState(new CityStates(), new CityStates());
        }
        return settings;
    }

    private final void saveSettings(BannerState settings) {
        AppPreferences.companion.setBannerState(PreferenceKeys.Companion.getBannerStateModel(), settings);
    }

    private final PropertyEnvironment.Location getLocation() {
        return AppEnvironment.companion.getCurrent().getPropertyEnvironment().getLocation();
    }

    private final boolean getLocationFlag(CityStates states) {
        // A location other than these three always reads as enabled. Example: in perth with the
        // perth entry collapsed, the flag is false.
        switch (getLocation()) {
            case melbourne:
                return !states.getMelbourne().isCollapsed();
            case perth:
                return !states.getPerth().isCollapsed();
            case sydney:
                return !states.getSydney().isCollapsed();
            default:
                return true;
        }
    }

    /**
     * Changes the passed states in place and returns the same object. For any other location
     * nothing is changed, so the setter saves the states as they were.
     */
    private final CityStates withLocationFlag(CityStates trigger, boolean enabled) {
        switch (getLocation()) {
            case melbourne:
                // enabled true stores collapsed false, which getLocationFlag reads back as true.
                trigger.getMelbourne().setCollapsed(!enabled);
                break;
            case perth:
                trigger.getPerth().setCollapsed(!enabled);
                break;
            case sydney:
                trigger.getSydney().setCollapsed(!enabled);
                break;
        }
        return trigger;
    }
    
}
