package app.navigation4;

import au.com.belsato.crma.R;

import j4.a_2;
import j4.j_2;

public abstract class IntroDirections {
  /**
   * Each call builds a new action carrying R.id.actionToIdIntro.
   */
  public static j_2 actionToIntro() {
    return new a_2(R.id.actionToIdIntro);
  }
}
