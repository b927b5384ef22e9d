package refresh;

import api.HttpApi;

/**
 * Provides the HttpApi binding of the ID refresh graph from {@link RefreshModule#provideRefreshApi()}.
 */
public final class RefreshRestApiFactory {
    private RefreshRestApiFactory() {
    }

    public static HttpApi create(RefreshModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRefreshApi());
    }
}
