/*
 * Static provider for the LoginManager: fetches it from WalletModule.INSTANCE, fails through
 * Dagger's Preconditions on null, then casts the result.
 */
package app.links;

import au.com.belsato.crma.login.LoginManager;

public abstract class LoginManagerProvider implements javax.inject.Provider {

    public static LoginManager getLoginManager(){
        Object provided = WalletModule.INSTANCE.getLoginManager();
        Object checked = dagger.internal.Preconditions.checkNotNullFromProvides(provided);
        return (LoginManager) checked;

    }
}
