/*
 * Reads the new-password screen's memberId and token from a navigation Bundle into a private map
 * in fromBundle, then exposes them through getters and bases equals and hashCode on that map.
 */
package resetflow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the new-password screen (resetCreatePasswordFragment of nav_reset_credential):
 * memberId and token (the password update token), both null in the in-app change of password.
 */
public class ResetCreatePasswordArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ResetCreatePasswordArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ResetCreatePasswordArgs fromBundle(Bundle bundle) {
    ResetCreatePasswordArgs __result = new ResetCreatePasswordArgs();
    bundle.setClassLoader(ResetCreatePasswordArgs.class.getClassLoader());
    // Both keys are always stored, null when absent, so a null getter result does not tell a
    // missing key from one set to null.
    __result.arguments.put("memberId", bundle.containsKey("memberId") ? bundle.getString("memberId") : null);
    __result.arguments.put("token", bundle.containsKey("token") ? bundle.getString("token") : null);
    return __result;
  }

  public String getMemberId() {
    return (String) arguments.get("memberId");
  }

  public String getToken() {
    return (String) arguments.get("token");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    return arguments.equals(((ResetCreatePasswordArgs) object).arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    // Unlike the map's own text, this lists memberId first and token second in a fixed order.
    return "ResetCreatePasswordArgs{memberId=" + getMemberId() + ", token=" + getToken() + "}";
  }
}
