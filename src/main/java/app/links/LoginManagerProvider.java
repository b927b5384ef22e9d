package app.links;

import au.com.belsato.crma.login.LoginManager;

public abstract class LoginManagerProvider implements pj.a_2 {

    /**
     * Each call asks WalletModule again; the cast fails if c returns another type.
     */
    public static LoginManager getLoginManager(){
        Object provided = WalletModule.INSTANCE.getLoginManager();
        Object checked = ui.b_2.c(provided);
        return (LoginManager) checked;

    }
}
