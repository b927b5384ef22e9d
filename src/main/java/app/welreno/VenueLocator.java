package app.welreno;

import announcement.AnnouncementData;

import environment.AppEnvironment;
import app.remoteconfig.MainCategories;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.RewardsConfig;
import app.remoteconfig.CallaRoCollection;

import au.com.belsato.crma.app.AppCoordinator;
import au.com.belsato.crma.data.api.models.PropertyEnvironment;

/**
 * Process-wide singleton. Every getter reads the current location again, so results follow a
 * location change without any cached state.
 */
public final class VenueLocator {
    public static final VenueLocator instance = new VenueLocator();

    private VenueLocator() {
    }

    private final PropertyEnvironment getEnvironment() {
        return AppEnvironment.instance.getCurrent().getPropertyEnvironment();
    }

    private final VenueApi getCoordinator() {
        return AppCoordinator.instance.getComponent().getVenueApi();
    }

    /**
     * The config returned is whatever the API holds for the current location, including the
     * unknown location.
     */
    public final MainCategories getVenueConfig() {
        return getCoordinator().getConfigFor(getEnvironment().getLocation());
    }

    /**
     * Returns null for the unknown location. Each known city maps to its own collection.
     */
    public final CallaRoCollection getLocalVenue() {
        CallaRoCollection data;
        switch (getEnvironment().getLocation()) {
            case unknown:
                data = null;
                break;
            case perth:
                data = getCoordinator().getPerthVenue();
                break;
            case melbourne:
                data = getCoordinator().getMelbourneVenue();
                break;
            case sydney:
                data = getCoordinator().getSydneyVenue();
                break;
            default:
                // Reached only if the location enum gains a value that no case lists here, so a
                // new location must be added to every switch in this class.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return data;
    }

    /**
     * Perth and Melbourne share one flag. Sydney uses the logged-in state instead. An unknown
     * location is always closed.
     */
    public final boolean isLocationOpen() {
        boolean b = false;
        switch (getEnvironment().getLocation()) {
            case unknown:
                b = false;
                break;
            case perth:
            case melbourne:
                b = getCoordinator().isMelbournePerthOpen();
                break;
            case sydney:
                b = getCoordinator().isLoggedIn();
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return b;
    }

    /**
     * True for every location except Sydney, where it follows the Sydney tier-benefits setting
     * from the locations data.
     */
    public final boolean isFeatureEnabled() {
        boolean b = true;
        if (getEnvironment().getLocation().isSydney()) {
            b &= getCoordinator().getLocationsData().getShowTierBenefitsSydney();
        }
        return b;
    }

    /**
     * False when the location is unknown, because no tier benefits exist then.
     */
    public final boolean isPrimaryEnabled() {
        boolean b = false;
        RewardsConfig.TierSettings.TierBenefits locationOption = getLocationOption();
        if (locationOption != null) b = locationOption.getShowDiningRewards();
        return b;
    }

    /**
     * Same null rule as isPrimaryEnabled, but reads the parking setting.
     */
    public final boolean isSecondaryEnabled() {
        boolean b = false;
        RewardsConfig.TierSettings.TierBenefits locationOption = getLocationOption();
        if (locationOption != null) b = locationOption.getShowParkingRewards();
        return b;
    }

    /**
     * Only Melbourne can return true, and only when the Melbourne flag is also set, so the bonus
     * setting is ignored while the flag is off.
     */
    public final boolean isMelbourneBonusEnabled() {
        boolean b = false;
        if (isMelbourneFlagSet()) {
            switch (getEnvironment().getLocation()) {
                case unknown:
                    b = false;
                    break;
                case perth:
                    b = false;
                    break;
                case melbourne:
                    b = getCoordinator().getNavigationState().getMelbourne().isBonusEnabled();
                    break;
                case sydney:
                    b = false;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return b;
    }

    /**
     * Only Melbourne reads its navigation-state setting. Every other location is false.
     */
    public final boolean isMelbourneFlagSet() {
        boolean b = false;
        switch (getEnvironment().getLocation()) {
            case unknown:
                b = false;
                break;
            case perth:
                b = false;
                break;
            case melbourne:
                b = getCoordinator().getNavigationState().getMelbourne().isEnabled();
                break;
            case sydney:
                b = false;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return b;
    }

    /**
     * Returns the announcement link from the current location's tier benefits. Null when the
     * location is unknown or no announcement data exists.
     */
    public final String getPropertyName() {
        String str = null;
        RewardsConfig.TierSettings.TierBenefits locationOption = getLocationOption();
        if (locationOption != null) {
            AnnouncementData announcementData = locationOption.getAnnouncementData();
            if (announcementData != null) str = announcementData.getLink();
        }
        return str;
    }

    /**
     * Null only for the unknown location. The locations data and its settings are used without
     * null checks.
     */
    public final RewardsConfig.TierSettings.TierBenefits getLocationOption() {
        RewardsConfig.TierSettings.TierBenefits data;
        switch (getEnvironment().getLocation()) {
            case unknown:
                data = null;
                break;
            case perth:
                data = getCoordinator().getLocationsData().getSettings().getPerth();
                break;
            case melbourne:
                data = getCoordinator().getLocationsData().getSettings().getMelbourne();
                break;
            case sydney:
                data = getCoordinator().getLocationsData().getSettings().getSydney();
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return data;
    }

    /**
     * Localized content and its settings may each be null. Any missing level, or the unknown
     * location, yields null.
     */
    public final RemoteConfig.Properties getLocationDetails() {
        RemoteConfig.Properties data;
        switch (getEnvironment().getLocation()) {
            case unknown:
                data = null;
                break;
            case perth:
                RemoteConfig localizedContent = getCoordinator().getLocalizedContent();
                RemoteConfig.Settings settings = localizedContent != null ? localizedContent.getSettings() : null;
                data = settings != null ? settings.getPerth() : null;
                break;
            case melbourne:
                RemoteConfig localizedContent2 = getCoordinator().getLocalizedContent();
                RemoteConfig.Settings settings2 = localizedContent2 != null ? localizedContent2.getSettings() : null;
                data = settings2 != null ? settings2.getMelbourne() : null;
                break;
            case sydney:
                RemoteConfig localizedContent3 = getCoordinator().getLocalizedContent();
                RemoteConfig.Settings settings3 = localizedContent3 != null ? localizedContent3.getSettings() : null;
                data = settings3 != null ? settings3.getSydney() : null;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return data;
    }
}
