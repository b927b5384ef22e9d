package tb;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of this screen's navigation arguments (destination rewards_screen, the Rewards tab
 * root; deepLinkData is the rewards link being opened). The constructor is private and only
 * fromBundle fills the map; the "deepLinkData" argument is optional and null when absent.
 */
public class RewardsRootFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RewardsRootFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RewardsRootFragmentArgs fromBundle(Bundle bundle) {
    RewardsRootFragmentArgs __result = new RewardsRootFragmentArgs();
    bundle.setClassLoader(RewardsRootFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deepLinkData")) {
      String deepLinkData;
      deepLinkData = bundle.getString("deepLinkData");
      __result.arguments.put("deepLinkData", deepLinkData);
    } else {
      __result.arguments.put("deepLinkData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getDeepLinkData() {
    return (String) arguments.get("deepLinkData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("deepLinkData", (String) arguments.get("deepLinkData"));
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
    RewardsRootFragmentArgs that = (RewardsRootFragmentArgs) object;
    return getDeepLinkData() != null ? getDeepLinkData().equals(that.getDeepLinkData()) : that.getDeepLinkData() == null;
  }

  @Override
  public int hashCode() {
    return 31 + (getDeepLinkData() != null ? getDeepLinkData().hashCode() : 0);
  }

  @Override
  public String toString() {
    return "RewardsRootFragmentArgs{"
        + "deepLinkData=" + getDeepLinkData()
        + "}";
  }
}
