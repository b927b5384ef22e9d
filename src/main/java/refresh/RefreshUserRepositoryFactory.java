package refresh;

import app.timer2.UserRepository;

/**
 * Provides the UserRepository binding of the ID refresh graph from {@link RefreshModule#provideRefreshUserRepository()}.
 */
public final class RefreshUserRepositoryFactory {
    private RefreshUserRepositoryFactory() {
    }

    public static UserRepository create(RefreshModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRefreshUserRepository());
    }
}
