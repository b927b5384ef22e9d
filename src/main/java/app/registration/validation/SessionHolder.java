/*
 * Exposes the login manager and member profile taken from the application component through one
 * shared instance. All four collaborators are fetched from AppCoordinator's component once, during
 * class initialization, so that component must be available before this class is first used.
 */
package app.registration.validation;

import au.com.belsato.crma.app.AppCoordinator;
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl;
import au.com.belsato.crma.login.LoginManager;
import au.com.belsato.crma.login.LoginProvider;
import app.member.profile.MemberProfile;

import org.jetbrains.annotations.NotNull;

public final class SessionHolder {

    public static final SessionHolder instance = new SessionHolder();

    private SessionHolder(){}

    public final LoginManager getLoginManager() {
        return loginManager;
    }

    public final MemberProfile getUserManager() {
        return userManager;
    }

    /**
     * Each field is read once. If the component later returns different objects, this class still
     * holds the first ones.
     */
    @NotNull
    private static final RemoteGatewayImpl remote = AppCoordinator.instance.getComponent().getRemoteGateway();
    @NotNull
    private static final LoginManager loginManager = AppCoordinator.instance.getComponent().getLoginManager();
    @NotNull
    private static final MemberProfile userManager = AppCoordinator.instance.getComponent().getUserManager();
    @NotNull
    private static final LoginProvider loginProvider = AppCoordinator.instance.getComponent().getLoginProvider();
    
}
