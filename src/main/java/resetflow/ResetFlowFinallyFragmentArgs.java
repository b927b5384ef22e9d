/*
 * Navigation arguments for the final reset-flow screen, carrying one required string, resetState.
 * fromBundle is the only way to build an instance, and it throws IllegalArgumentException when the
 * key is missing or its value is null. As a result, every instance holds a non-null resetState,
 * and getResetState never returns null.
 */
package resetflow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ResetFlowFinallyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ResetFlowFinallyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ResetFlowFinallyFragmentArgs fromBundle(Bundle bundle) {
    ResetFlowFinallyFragmentArgs __result = new ResetFlowFinallyFragmentArgs();
    bundle.setClassLoader(ResetFlowFinallyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("resetState")) {
      String resetState;
      resetState = bundle.getString("resetState");
      // getString returns null both for an explicit null and for a value of another type under
      // this key, and this check rejects either case.
      if (resetState == null) {
        throw new IllegalArgumentException("Argument \"resetState\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resetState", resetState);
    } else {
      throw new IllegalArgumentException("Required argument \"resetState\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getResetState() {
    return (String) arguments.get("resetState");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ResetFlowFinallyFragmentArgs that = (ResetFlowFinallyFragmentArgs) object;
    // Both sides always contain the key, since fromBundle rejects any bundle without it.
    if (arguments.containsKey("resetState") != that.arguments.containsKey("resetState")) {
      return false;
    }
    if (getResetState() != null ? !getResetState().equals(that.getResetState()) : that.getResetState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Because resetState is never null, this is always 31 plus its hash.
    result = 31 * result + (getResetState() != null ? getResetState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResetFlowFinallyFragmentArgs{"
        + "resetState=" + getResetState()
        + "}";
  }
}
