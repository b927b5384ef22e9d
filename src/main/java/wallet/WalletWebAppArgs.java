package wallet;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the wallet web app screen (destination walletWebAppFragment): the page
 * to open, "web_url", as put by WalletNavigation and WalletChipsNavDirections.
 */
public class WalletWebAppArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WalletWebAppArgs() {
  }

  @SuppressWarnings("unchecked")
  public static WalletWebAppArgs fromBundle(Bundle bundle) {
    WalletWebAppArgs __result = new WalletWebAppArgs();
    bundle.setClassLoader(WalletWebAppArgs.class.getClassLoader());
    // The graph gives web_url a null default, so a missing key is stored as null.
    if (bundle.containsKey("web_url")) {
      __result.arguments.put("web_url", bundle.getString("web_url"));
    } else {
      __result.arguments.put("web_url", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getWebUrl() {
    return (String) arguments.get("web_url");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WalletWebAppArgs that = (WalletWebAppArgs) object;
    return getWebUrl() != null ? getWebUrl().equals(that.getWebUrl()) : that.getWebUrl() == null;
  }

  @Override
  public int hashCode() {
    return 31 + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
  }

  @Override
  public String toString() {
    return "WalletWebAppArgs{webUrl=" + getWebUrl() + "}";
  }
}
