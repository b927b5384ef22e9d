/*
 * Builds navigation directions from the purchase confirm screen to the response screen, carrying a
 * BeltaZaConfirmDirection. toResponseAction returns an action with no stored response, and
 * setResponse adds one. getArguments packs the stored response into a Bundle, falling back to
 * GenericError when none was set. equals and hashCode compare the stored response and the action
 * id.
 */
package beltaza;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.belsato.crma.R;
import au.com.belsato.crma.wallet.domain.enums.BeltaZaConfirmDirection;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public abstract class PurchaseConfirmDirections {
    public static ResponseAction toResponseAction() {
        return new ResponseAction();
    }

    public static class ResponseAction implements NavDirections {
        /**
         * Keyed by argument name. Whether the "response" key is present, not only its value, feeds
         * equals and getArguments.
         */
        private final HashMap arguments = new HashMap();

        private ResponseAction() {
        }

        @Override
        public int getActionId() {
            return R.id.fromPurchaseConfirmToResponse;
        }

        public BeltaZaConfirmDirection getResponse() {
            return (BeltaZaConfirmDirection) this.arguments.get("response");
        }

        /**
         * Rejects null, so a stored response is never null. Returns this so calls can be chained.
         */
        public ResponseAction setResponse(BeltaZaConfirmDirection beltaZaConfirmDirection) {
            if (beltaZaConfirmDirection == null) {
                throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("response", beltaZaConfirmDirection);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ResponseAction fromPurchaseConfirmToResponse = (ResponseAction) object;
            // An action with a response set never equals one without, even though both produce a
            // bundle with a response.
            if (this.arguments.containsKey("response") != fromPurchaseConfirmToResponse.arguments.containsKey("response")) {
                return false;
            }
            boolean sameResponse = true;
            if (getResponse() != null) {
                sameResponse = getResponse().equals(fromPurchaseConfirmToResponse.getResponse());
            } else if (fromPurchaseConfirmToResponse.getResponse() != null) {
                sameResponse = false;
            }
            return sameResponse && getActionId() == fromPurchaseConfirmToResponse.getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("response")) {
                BeltaZaConfirmDirection beltaZaConfirmDirection = (BeltaZaConfirmDirection) this.arguments.get("response");
                // Chooses Parcelable or Serializable from the enum's declared type; otherwise it
                // throws.
                if (Parcelable.class.isAssignableFrom(BeltaZaConfirmDirection.class) || beltaZaConfirmDirection == null) {
                    bundle.putParcelable("response", Parcelable.class.cast(beltaZaConfirmDirection));
                } else {
                    if (!Serializable.class.isAssignableFrom(BeltaZaConfirmDirection.class)) {
                        throw new UnsupportedOperationException(BeltaZaConfirmDirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("response", Serializable.class.cast(beltaZaConfirmDirection));
                }
            } else {
                // Without setResponse, the bundle still carries GenericError, so the destination
                // always receives a response.
                bundle.putSerializable("response", BeltaZaConfirmDirection.GenericError);
            }
            return bundle;
        }

        public int hashCode() {
            // An unset response counts as 0, giving (0 + 31) * 31 + actionId = 961 + actionId.
            // Equal actions therefore hash alike.
            return ((getResponse() != null ? getResponse().hashCode() : 0) + 31) * 31 + getActionId();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("FromPurchaseConfirmToResponse(actionId=");
            builder.append(getActionId());
            builder.append("){response=");
            builder.append(getResponse());
            builder.append("}");
            return builder.toString();
        }
    }
}
