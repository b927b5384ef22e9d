/*
 * Builds navigation directions for two actions: one goes to step two with no arguments, the other
 * opens the submit-error destination with a required error code. SubmitErrorArgs keeps that code
 * in a private map, copies it into a fresh Bundle when navigation asks for arguments, and compares
 * by code and action id.
 */
package dralatix;

import android.os.Bundle;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class DralaTixDirections {
    public static NavDirections actionToStepTwo() {
        return new ActionOnlyNavDirections(R.id.actionToStepTwo);
    }

    /**
     * Goes through the private constructor, which throws IllegalArgumentException for a null code,
     * so no direction can be built without one.
     */
    public static SubmitErrorArgs actionToSubmitError(String errorCode) {
        return new SubmitErrorArgs(errorCode);
    }

    @SuppressWarnings("unchecked")
    public static class SubmitErrorArgs implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private SubmitErrorArgs(String errorCode) {
            if (errorCode == null) {
                throw new IllegalArgumentException("Argument \"error_code\" is marked as non-null but was passed a null value.");
            }
            // The map only ever holds this one key, set here and never removed.
            this.arguments.put("error_code", errorCode);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The key is always stored by the constructor, so each call returns a new Bundle
            // holding the code under error_code; callers never share one Bundle.
            if (arguments.containsKey("error_code")) {
                String errorCode = (String) arguments.get("error_code");
                result.putString("error_code", errorCode);
            }
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.actionToSubmitError;
        }

        @SuppressWarnings("unchecked")
        public String getErrorCode() {
            return (String) arguments.get("error_code");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(final Object o) {
            if (this == o){
                return true;
            }
            if (o == null || getClass() != o.getClass()){
                return false;
            }
            SubmitErrorArgs that = (SubmitErrorArgs) o;
            if (arguments.containsKey("error_code") != that.arguments.containsKey("error_code")) {
                return false;
            }
            if (getErrorCode() != null ? !getErrorCode().equals(that.getErrorCode()) : that.getErrorCode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            // Mixes the code hash and then the action id with factor 31, giving 31*(31 + codeHash)
            // + actionId in wrapping int arithmetic.
            int result = 1;
            result = 31 * result + (getErrorCode() != null ? getErrorCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            return "ActionToSubmitError(actionId=" + getActionId() + "){" +
                    "errorCode=" + getErrorCode() +
                    "}";
        }
    }
}
