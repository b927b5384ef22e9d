package refresh;

import app.verify.endpoints.VerificationUrls;

/**
 * Provides the VerificationUrls binding of the ID refresh graph from {@link RefreshModule#provideRefreshUrl()}.
 */
public final class RefreshUrlFactory {
    private RefreshUrlFactory() {
    }

    public static VerificationUrls create(RefreshModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRefreshUrl());
    }
}
