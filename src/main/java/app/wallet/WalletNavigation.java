/*
 * Navigation directions for the wallet screens: an argument-free action to the chips sheet, and a
 * typed argument holder for the action dashboard. The dashboard direction stores its web URL under
 * the key web_url and rejects null at construction. It copies the URL into a Bundle when the
 * navigation component asks for arguments. equals, hashCode and toString are based on the URL and
 * the action id.
 */
package app.wallet;

import android.os.Bundle;

import au.com.belsato.crma.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class WalletNavigation {
    public static NavDirections goToWalletChipsSheet() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.goToWalletChipsSheetFragment);
    }

    public static WalletActionDashboardArgs goToWalletActionDashboard( String webUrl) {
        return new WalletActionDashboardArgs(webUrl);
    }

    public static class WalletActionDashboardArgs implements NavDirections {
        /**
         * A raw map keyed by argument name; the constructor is the only place that writes to it,
         * and it stores only web_url.
         */
        private final HashMap arguments = new HashMap();

        private WalletActionDashboardArgs(String webUrl) {
            if (webUrl == null) {
                throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("web_url", webUrl);
            }
        }

        public String getWebUrl() {
            return (String)this.arguments.get("web_url");
        }

        @Override
        public int getActionId() {
            return R.id.wallet_action_dashboard;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor either stores web_url or throws, so this branch always runs and the
            // Bundle always holds the URL.
            if (this.arguments.containsKey("web_url")) {
                String webUrl = (String)this.arguments.get("web_url");
                __result.putString("web_url", webUrl);
            }

            return __result;
        }

        @Override
        public boolean equals( Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                WalletActionDashboardArgs that = (WalletActionDashboardArgs)object;
                // Any two instances built by the constructor both contain the key, so in practice
                // equality comes down to the URL comparison and the action id.
                if (this.arguments.containsKey("web_url") != that.arguments.containsKey("web_url")) {
                    return false;
                } else {
                    if (this.getWebUrl() != null) {
                        if (!this.getWebUrl().equals(that.getWebUrl())) {
                            return false;
                        }
                    } else if (that.getWebUrl() != null) {
                        return false;
                    }
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Combines the URL hash and then the action id with the usual 31 multiplier, using the
            // same fields that equals compares.
            result = 31 * result + (this.getWebUrl() != null ? this.getWebUrl().hashCode() : 0);
            return 31 * result + this.getActionId();
        }

        @Override
        public String toString() {
            return "WalletActionDashboard(actionId=" + this.getActionId() + "){webUrl=" + this.getWebUrl() + "}";
        }
    }
}
