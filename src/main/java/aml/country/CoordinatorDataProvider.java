/*
 * Supplies the AML country and occupation lists by reading them from the AML config of the
 * localized content held by the app-wide AppCoordinator. Every getter goes back through the
 * coordinator on each call, so results follow whatever content it holds at that moment and nothing
 * is cached here. Callers share the single INSTANCE.
 */
package aml.country;

import au.com.belsato.crma.app.AppCoordinator;

import app.welreno.VenueApi;

import java.util.List;

/**
 * Provider backed by the content exposed through {@link AppCoordinator}.
 */
public final class CoordinatorDataProvider implements ListProvider {

    public static final CoordinatorDataProvider INSTANCE =
            new CoordinatorDataProvider();

    /**
     * Looked up on every call rather than stored, so a content swap in the coordinator is picked
     * up by the next getter call.
     */
    private final VenueApi getVenueApi() {
        return AppCoordinator.Companion.getInstance().getLocalizedContent();
    }

    @Override
    public List getSuggestedCountries() {
        return getVenueApi().getAmlConfig().getSuggestedCountries();
    }

    @Override
    public List getCobRevokedCountries() {
        return getVenueApi().getAmlConfig().getCobRevokedCountries();
    }

    @Override
    public List getSuggestedOccupations() {
        return getVenueApi().getAmlConfig().getSuggestedOccupations();
    }

    @Override
    public List getRevokedOccupations() {
        // The interface's plural getter is served by the config's getRevokedOccupation list.
        return getVenueApi().getAmlConfig().getRevokedOccupation();
    }

    @Override
    public List getCitizenshipRevokedCountries() {
        return getVenueApi().getAmlConfig().getCitizenshipRevokedCountries();
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private CoordinatorDataProvider() {}

}
