/*
 * Turns the navigation Bundle of the member-number screen into a typed, read-only holder:
 * fromBundle is the only way to build one, since the constructor is private, and getIsDeepLink
 * then reads the stored text.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the member-number screen of the PIN reset (memberUnauthenticatedFragment of
 * nav_pin_reset): isDeepLink, "true" or "false" as text, "false" when absent.
 */
public class EnterMemberIdArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EnterMemberIdArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EnterMemberIdArgs fromBundle(Bundle bundle) {
    EnterMemberIdArgs __result = new EnterMemberIdArgs();
    bundle.setClassLoader(EnterMemberIdArgs.class.getClassLoader());
    // A present key keeps whatever getString returns, so a key mapped to null or to a non-string
    // value yields null here rather than the "false" default.
    if (bundle.containsKey("isDeepLink")) {
      __result.arguments.put("isDeepLink", bundle.getString("isDeepLink"));
    } else {
      __result.arguments.put("isDeepLink", "false");
    }
    return __result;
  }

  public String getIsDeepLink() {
    return (String) arguments.get("isDeepLink");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EnterMemberIdArgs that = (EnterMemberIdArgs) object;
    // Two instances match when both isDeepLink values are null or equal as strings.
    return getIsDeepLink() != null ? getIsDeepLink().equals(that.getIsDeepLink()) : that.getIsDeepLink() == null;
  }

  @Override
  public int hashCode() {
    return 31 + (getIsDeepLink() != null ? getIsDeepLink().hashCode() : 0);
  }

  @Override
  public String toString() {
    return "EnterMemberIdArgs{isDeepLink=" + getIsDeepLink() + "}";
  }
}
