/*
 * Copies the four reset-activity arguments out of a navigation Bundle into a private map once, in
 * fromBundle, and serves them through getters; equality, hash and text form all come from that
 * map.
 */
package reset;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of ResetCredentialActivity (resetPasswordActivity / resetCredentialMainActivity of the
 * graphs): mainScreen (analytics main screen, "details" by default), queries, and memberNumber
 * with updateToken when a new password is to be set straight away.
 */
public class ResetCredentialActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ResetCredentialActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ResetCredentialActivityArgs fromBundle(Bundle bundle) {
    ResetCredentialActivityArgs __result = new ResetCredentialActivityArgs();
    bundle.setClassLoader(ResetCredentialActivityArgs.class.getClassLoader());
    // Every key is put even when it is absent from the bundle, so all instances share the same
    // four-key map and equals compares only values; a present key whose value is not a string
    // reads as null.
    __result.arguments.put("mainScreen", bundle.containsKey("mainScreen") ? bundle.getString("mainScreen") : "details");
    __result.arguments.put("queries", bundle.containsKey("queries") ? bundle.getString("queries") : null);
    __result.arguments.put("memberNumber", bundle.containsKey("memberNumber") ? bundle.getString("memberNumber") : null);
    __result.arguments.put("updateToken", bundle.containsKey("updateToken") ? bundle.getString("updateToken") : null);
    return __result;
  }

  public String getMainScreen() {
    return (String) arguments.get("mainScreen");
  }

  public String getQueries() {
    return (String) arguments.get("queries");
  }

  public String getMemberNumber() {
    return (String) arguments.get("memberNumber");
  }

  public String getUpdateToken() {
    return (String) arguments.get("updateToken");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    // Map equality makes two argument sets equal when all four values match, with null equal to
    // null.
    return arguments.equals(((ResetCredentialActivityArgs) object).arguments);
  }

  @Override
  public int hashCode() {
    // Agrees with equals, since both come from the same map.
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "ResetCredentialActivityArgs{" + arguments + "}";
  }
}
