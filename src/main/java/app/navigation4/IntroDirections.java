/*
 * Gives argument-free navigation directions for the intro action by wrapping its fixed id.
 */
package app.navigation4;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class IntroDirections {
  public static NavDirections actionToIntro() {
    return new ActionOnlyNavDirections(R.id.actionToIdIntro);
  }
}
