package app.garmedex;

import au.com.belsato.crma.R;

import j4.j_2;

public abstract class GarmeDexErrorDirections {
  public static j_2 toStepOne() {
    // Each call returns a new directions object for actionToStepOne.
    return new j4.a_2(R.id.actionToStepOne);
  }
}
