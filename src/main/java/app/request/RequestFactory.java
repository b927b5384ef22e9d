/*
 * Builds the navigation action to the temporary-password screen by passing the email and member id
 * straight to AccountNavigation.
 */
package app.request;

import app.links.AccountNavigation;

public abstract class RequestFactory {

    public static AccountNavigation.GoToTempPasswordAction create(String email, String memberId) {
        return AccountNavigation.goToTempPassword(email, memberId);
    }
}
