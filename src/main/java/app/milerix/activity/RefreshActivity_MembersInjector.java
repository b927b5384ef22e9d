/*
 * Dagger members injector for RefreshActivity. create wraps a UserRepository provider, and
 * injectMembers asks that provider for an instance on each call. It hands that instance to the
 * static injectWireUserRepository, which assigns the activity's userRepository field directly, so
 * that field must be accessible from this package.
 */
package app.milerix.activity;

import app.timer2.UserRepository;

import au.com.belsato.crma.feature.milerix.ui.RefreshActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of RefreshActivity.
 */
public final class RefreshActivity_MembersInjector implements MembersInjector<RefreshActivity> {
    private final Provider<UserRepository> userRepositoryProvider;

    public RefreshActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<RefreshActivity> create(Provider<UserRepository> userRepositoryProvider) {
        return new RefreshActivity_MembersInjector(userRepositoryProvider);
    }

    @Override
    public void injectMembers(RefreshActivity instance) {
        injectWireUserRepository(instance, userRepositoryProvider.get());
    }

    public static void injectWireUserRepository(RefreshActivity instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
