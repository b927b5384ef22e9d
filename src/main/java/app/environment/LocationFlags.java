package app.environment;

import environment.AppEnvironment;
import app.prefs.PreferenceKeys;
import app.util.AppPreferences;
import au.com.belsato.crma.data.api.models.PropertyEnvironment;

/**
 * Reads and writes per-city flags in the stored banner state for the current property location.
 */
public final class LocationFlags {

    public static final LocationFlags instance = new LocationFlags();

    private LocationFlags() {
    }

    public final boolean isPrimaryFlagEnabled() {
        return getLocationFlag(loadSettings().getRewards());
    }

    public final boolean isSecondaryFlagEnabled() {
        return getLocationFlag(loadSettings().getCallaro());
    }

    public final void setPrimaryFlag(boolean isEnabled) {
        final BannerState settings = loadSettings();
        final CityStates trigger = withLocationFlag(settings.getRewards(), isEnabled);
        // Rewards states go in the second slot of copy here; callaro states go in the first, in
        // setSecondaryFlag.
        BannerState newSettings = BannerState.copy(settings, null, trigger, 1, null);
        saveSettings(newSettings);
    }

    public final void setSecondaryFlag(boolean isEnabled) {
        final BannerState settings = loadSettings();
        final CityStates callaro = withLocationFlag(settings.getCallaro(), isEnabled);
        BannerState newSettings = BannerState.copy(settings, callaro, null, 2, null);
        saveSettings(newSettings);
    }

    private final BannerState loadSettings() {
        BannerState settings = AppPreferences.companion.getBannerState(PreferenceKeys.Companion.getBannerStateModel());
        // With no stored state a fresh default is built, so callers never get null here.
        if (settings == null) {
            settings = new BannerState(null, null, 3, null);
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
        switch (getLocation()) {
            case melbourne:
                return states.getMelbourne().isEnabled();
            case perth:
                return states.getPerth().isEnabled();
            case sydney:
                return states.getSydney().isEnabled();
            // Locations other than the three cities always read as enabled.
            default:
                return true;
        }
    }

    /**
     * Mutates the passed states in place and returns that same object; other locations leave it
     * unchanged.
     */
    private final CityStates withLocationFlag(CityStates trigger, boolean enabled) {
        switch (getLocation()) {
            case melbourne:
                trigger.getMelbourne().setEnabled(enabled);
                break;
            case perth:
                trigger.getPerth().setEnabled(enabled);
                break;
            case sydney:
                trigger.getSydney().setEnabled(enabled);
                break;
        }
        return trigger;
    }
    
}
