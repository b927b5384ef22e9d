package refresh;

import api.HttpApi;

import app.verify.endpoints.RefreshDataSource;
import app.verify.endpoints.VerificationUrls;

/**
 * Provides the RefreshDataSource binding of the ID refresh graph from
 * {@link RefreshModule#provideRefreshDataSource(HttpApi, VerificationUrls)}.
 */
public final class RefreshDataGatewayFactory {
    private RefreshDataGatewayFactory() {
    }

    public static RefreshDataSource create(RefreshModule module, HttpApi api, VerificationUrls url) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRefreshDataSource(api, url));
    }
}
