/*
 * Resolves the current city's settings. It combines the location from the app environment with the
 * VenueApi held by the app component. Each method reads the location and looks up the API again on
 * every call, so nothing is cached and results follow any change of environment. Methods that
 * switch on the location return null or false for unknown. A location outside the four cases
 * throws NoWhenBranchMatchedException. The singleton holds no state of its own.
 */
package app.welreno;

import announcement.AnnouncementData;

import environment.AppEnvironment;
import app.remoteconfig.MainCategories;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.RewardsConfig;
import app.remoteconfig.CallaRoCollection;

import au.com.belsato.crma.app.AppCoordinator;
import au.com.belsato.crma.data.api.models.PropertyEnvironment;

public final class VenueLocator {
    /**
     * Eager singleton. The private constructor prevents any other instance.
     */
    public static final VenueLocator instance = new VenueLocator();

    private VenueLocator() {
    }

    private final PropertyEnvironment getEnvironment() {
        return AppEnvironment.instance.getCurrent().getPropertyEnvironment();
    }

    /**
     * Looked up through AppCoordinator on each call rather than stored, so it reflects whichever
     * component is current.
     */
    private final VenueApi getCoordinator() {
        return AppCoordinator.instance.getComponent().getVenueApi();
    }

    public final MainCategories getVenueConfig() {
        // Hands the raw location, including unknown, to VenueApi.getConfigFor, which decides what
        // to return.
        return getCoordinator().getConfigFor(getEnvironment().getLocation());
    }

    public final CallaRoCollection getLocalVenue() {
        CallaRoCollection data;
        // Unknown gives null, so callers must handle a missing venue.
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
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return data;
    }

    /**
     * Perth and Melbourne share one flag. Sydney has a flag of its own. An unknown
     * location is always closed.
     */
    public final boolean isPinResetOptionShown() {
        boolean open = false;
        switch (getEnvironment().getLocation()) {
            case unknown:
                open = false;
                break;
            case perth:
            case melbourne:
                open = getCoordinator().isShowPinResetOption();
                break;
            case sydney:
                open = getCoordinator().isShowPinResetSydney();
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return open;
    }

    public final boolean isFeatureEnabled() {
        // Starts true, and only Sydney can turn it off. For example, Perth or unknown returns true
        // without reading any config. Sydney with showTierBenefitsSydney false returns false.
        boolean enabled = true;
        if (getEnvironment().getLocation().isSydney()) {
            enabled &= getCoordinator().getRewardsConfig().getShowTierBenefitsSydney();
        }
        return enabled;
    }

    public final boolean isPrimaryEnabled() {
        boolean enabled = false;
        // Returns false whenever getLocationOption gives null, which covers unknown and any city
        // whose entry is null. Otherwise it returns the dining flag.
        RewardsConfig.TierSettings.TierBenefits locationOption = getLocationOption();
        if (locationOption != null) enabled = locationOption.getShowDiningRewards();
        return enabled;
    }

    public final boolean isSecondaryEnabled() {
        boolean enabled = false;
        // Same fallback as isPrimaryEnabled, but reads the parking flag.
        RewardsConfig.TierSettings.TierBenefits locationOption = getLocationOption();
        if (locationOption != null) enabled = locationOption.getShowParkingRewards();
        return enabled;
    }

    public final boolean isMelbourneBonusEnabled() {
        boolean enabled = false;
        // Both Melbourne flags must be set. isMelbourneFlagSet is only true in Melbourne, so the
        // bonus flag is read only there. For example, enabled true with bonus false returns false.
        if (isMelbourneFlagSet()) {
            switch (getEnvironment().getLocation()) {
                case unknown:
                    enabled = false;
                    break;
                case perth:
                    enabled = false;
                    break;
                case melbourne:
                    enabled = getCoordinator().getPasConfig().getMelbourne().isBonusEnabled();
                    break;
                case sydney:
                    enabled = false;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return enabled;
    }

    public final boolean isMelbourneFlagSet() {
        boolean flagSet = false;
        // Perth, Sydney and unknown always return false. Only Melbourne reads the PAS enabled
        // flag.
        switch (getEnvironment().getLocation()) {
            case unknown:
                flagSet = false;
                break;
            case perth:
                flagSet = false;
                break;
            case melbourne:
                flagSet = getCoordinator().getPasConfig().getMelbourne().isEnabled();
                break;
            case sydney:
                flagSet = false;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return flagSet;
    }

    public final String getAnnouncementLink() {
        String link = null;
        // Null when there is no location option or no announcement data. Otherwise it returns
        // whatever getLink gives, which may itself be null.
        RewardsConfig.TierSettings.TierBenefits locationOption = getLocationOption();
        if (locationOption != null) {
            AnnouncementData announcementData = locationOption.getAnnouncementData();
            if (announcementData != null) link = announcementData.getLink();
        }
        return link;
    }

    public final RewardsConfig.TierSettings.TierBenefits getLocationOption() {
        RewardsConfig.TierSettings.TierBenefits data;
        // Unknown returns null. For the three cities, the rewards config and its settings are read
        // in a chain, with no fallback.
        switch (getEnvironment().getLocation()) {
            case unknown:
                data = null;
                break;
            case perth:
                data = getCoordinator().getRewardsConfig().getSettings().getPerth();
                break;
            case melbourne:
                data = getCoordinator().getRewardsConfig().getSettings().getMelbourne();
                break;
            case sydney:
                data = getCoordinator().getRewardsConfig().getSettings().getSydney();
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return data;
    }

    public final RemoteConfig.Properties getLocationDetails() {
        RemoteConfig.Properties data;
        switch (getEnvironment().getLocation()) {
            case unknown:
                data = null;
                break;
            case perth:
                // Each step falls back to null when localized content or its settings are missing,
                // so a city with no content returns null instead of throwing.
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
