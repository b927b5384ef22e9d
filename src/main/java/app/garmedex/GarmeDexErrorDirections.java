/*
 * Supplies the navigation action to step one, which carries no arguments.
 */
package app.garmedex;

import au.com.belsato.crma.R;

import androidx.navigation.NavDirections;

public abstract class GarmeDexErrorDirections {
  public static NavDirections toStepOne() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.actionToStepOne);
  }
}
