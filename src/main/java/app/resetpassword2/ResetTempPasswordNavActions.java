/*
 * Returns the create-password action from AccountNavigation.goToCreatePassword unchanged.
 */
package app.resetpassword2;

import app.links.AccountNavigation;

public abstract class ResetTempPasswordNavActions {
    public static AccountNavigation.GoToCreatePasswordAction newBuilder() {
        return AccountNavigation.goToCreatePassword();
    }
}
