package statuscredit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of this screen's navigation arguments (destination statusCreditFragment; the link the
 * screen was opened with travels as "queries"). The constructor is private and only fromBundle
 * fills the map; the "queries" argument is optional and null when absent.
 */
public class StatusCreditsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private StatusCreditsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static StatusCreditsFragmentArgs fromBundle(Bundle bundle) {
    StatusCreditsFragmentArgs __result = new StatusCreditsFragmentArgs();
    bundle.setClassLoader(StatusCreditsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("queries")) {
      String deepLink;
      deepLink = bundle.getString("queries");
      __result.arguments.put("queries", deepLink);
    } else {
      __result.arguments.put("queries", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getDeepLink() {
    return (String) arguments.get("queries");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("queries", (String) arguments.get("queries"));
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StatusCreditsFragmentArgs that = (StatusCreditsFragmentArgs) object;
    return getDeepLink() != null ? getDeepLink().equals(that.getDeepLink()) : that.getDeepLink() == null;
  }

  @Override
  public int hashCode() {
    return 31 + (getDeepLink() != null ? getDeepLink().hashCode() : 0);
  }

  @Override
  public String toString() {
    return "StatusCreditsFragmentArgs{"
        + "deepLink=" + getDeepLink()
        + "}";
  }
}
