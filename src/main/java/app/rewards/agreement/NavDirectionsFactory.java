package app.rewards.agreement;

import app.links.NavDirections;

import j4.j_2;

public abstract class NavDirectionsFactory {

  /**
   * Passes email through unchanged, with no null or format check here.
   */
  public static NavDirections.GoToCommonAgreeFragment createDirections(String email) {
    return NavDirections.toCommonAgree(email);
  }

  public static j_2 createDefaultDirections() {
    return NavDirections.toSignupToken();
  }
}
