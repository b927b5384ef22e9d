/*
 * Creates navigation actions leaving the wallet chips screen. One action carries a required web
 * URL, and another carries an optional error response with a default. Both of these keep their
 * arguments in a private map and copy them into a fresh Bundle under the same keys in
 * getArguments. Their equals, hashCode and toString look at the argument values and the action id.
 */
package app.wallet.chip;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.belsato.crma.R;
import au.com.belsato.crma.wallet.domain.enums.BeltaZaConfirmDirection;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Factories for actions leaving the wallet chips screen. Actions without arguments use
 * ActionOnlyNavDirections with only an action id.
 */
abstract public class WalletChipsNavDirections {
    /**
     * Passes the URL straight to the constructor, which rejects null.
     */
    public static FromWalletChipsToWebAction fromWalletChipsToWeb(String webUrl) {
        return new FromWalletChipsToWebAction(webUrl);
    }

    public static NavDirections fromWalletChipsToQrScan() {
        return new ActionOnlyNavDirections(R.id.fromWalletChipsToQrScan);
    }

    /**
     * Returns an action with no response set, so its bundle gets the default response.
     */
    public static FromWalletChipsToWalletErrorAction fromWalletChipsToWalletError() {
        return new FromWalletChipsToWalletErrorAction();
    }

    public static NavDirections fromWalletChipsToConfirmFragment() {
        return new ActionOnlyNavDirections(R.id.fromWalletChipsToConfirmFragment);
    }

    public static class FromWalletChipsToWebAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private FromWalletChipsToWebAction(String webUrl) {
            // Rejecting null here keeps web_url always present with a non-null value, so getWebUrl
            // never returns null for an instance.
            if (webUrl == null) {
                throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
            }
            arguments.put("web_url", webUrl);
        }

        @Override
        public int getActionId() {
            return R.id.fromWalletChipsToWeb;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always puts the key, so the bundle always carries web_url.
            if (arguments.containsKey("web_url")) {
                String webUrl = (String) arguments.get("web_url");
                __result.putString("web_url", webUrl);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getWebUrl() {
            return (String) arguments.get("web_url");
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

            FromWalletChipsToWebAction that = (FromWalletChipsToWebAction) object;
            // Since every instance has web_url, equality comes down to equal URLs and equal action
            // ids.
            if (arguments.containsKey("web_url") != that.arguments.containsKey("web_url")) {
                return false;
            }
            if (getWebUrl() != null ? !getWebUrl().equals(that.getWebUrl()) : that.getWebUrl() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With URL hash h, the result is 31 times (31 plus h) plus the action id, built from
            // the same values equals compares.
            result = 31 * result + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "FromWalletChipsToWeb(actionId=" + getActionId() + "){" +
                    "webUrl=" + getWebUrl() +
                    "}";
        }
    }

    public static class FromWalletChipsToWalletErrorAction implements NavDirections {
        /**
         * Nothing in the class puts into this map, so getResponse returns null and getArguments
         * takes the default branch.
         */
        private final HashMap arguments = new HashMap();

        private FromWalletChipsToWalletErrorAction() {
        }

        @Override
        public int getActionId() {
            return R.id.fromWalletChipsToWalletError;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Only an entry put under response reaches this branch.
            if (arguments.containsKey("response")) {
                BeltaZaConfirmDirection response = (BeltaZaConfirmDirection) arguments.get("response");
                // The type checks use the declared class, not the value, so the branch is fixed
                // for BeltaZaConfirmDirection. Null always goes through putParcelable,
                // since casting null succeeds.
                if (Parcelable.class.isAssignableFrom(BeltaZaConfirmDirection.class) || response == null) {
                    __result.putParcelable("response", Parcelable.class.cast(response));
                } else if (Serializable.class.isAssignableFrom(BeltaZaConfirmDirection.class)) {
                    __result.putSerializable("response", Serializable.class.cast(response));
                } else {
                    throw new UnsupportedOperationException(BeltaZaConfirmDirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // putSerializable takes a Serializable, so BeltaZaConfirmDirection must be
                // Serializable for this default to compile.
                __result.putSerializable("response", BeltaZaConfirmDirection.GenericError);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public BeltaZaConfirmDirection getResponse() {
            // Returns the map value, not the default written into the bundle.
            return (BeltaZaConfirmDirection) arguments.get("response");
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

            FromWalletChipsToWalletErrorAction that = (FromWalletChipsToWalletErrorAction) object;
            // With an empty map on both sides, every instance compares equal, as both responses
            // are null and the action id is a constant.
            if (arguments.containsKey("response") != that.arguments.containsKey("response")) {
                return false;
            }
            if (getResponse() != null ? !getResponse().equals(that.getResponse()) : that.getResponse() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null response hashes as 0, so every instance here hashes to 961 plus the action
            // id.
            result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the map's response, which prints as null even though the bundle carries
            // GenericError.
            return "FromWalletChipsToWalletError(actionId=" + getActionId() + "){" +
                    "response=" + getResponse() +
                    "}";
        }
    }
}
