/*
 * Wraps two direction builders: one carrying an email to the common agreement screen, and one to
 * the signup token screen.
 */
package app.rewards.agreement;

import app.links.NavDirections;


public abstract class NavDirectionsFactory {

  public static NavDirections.GoToCommonAgreeFragment createDirections(String email) {
    return NavDirections.toCommonAgree(email);
  }

  public static androidx.navigation.NavDirections createDefaultDirections() {
    return NavDirections.toSignupToken();
  }
}
