/*
 * Builds the NavDirections for each step of the password reset flow. Steps without arguments
 * return an ActionOnlyNavDirections bound to their action id. The temporary-password and
 * create-password steps return their own classes, whose getArguments builds a new Bundle on every
 * call from the values held at that moment. goToCreatePassword and goToCreatePasswordFragment
 * return the same kind of directions, so either name can be used.
 */
package app.links;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

/**
 * Directions of the password reset (graph nav_reset_credential, ResetCredentialActivity): the
 * property choice, the member details, the temporary password (member id and email) and the new
 * password (member id and update token, both absent in the in-app change of password).
 */
public abstract class AccountNavigation {

    @NonNull
    public static NavDirections goToResetPassPropertyFragment() {
        return new ActionOnlyNavDirections(R.id.goToResetPassPropertyFragment);
    }

    @NonNull
    public static NavDirections goToMemberDetailFragment() {
        return new ActionOnlyNavDirections(R.id.goToMemberDetailFragment);
    }

    @NonNull
    public static GoToTempPasswordAction goToTempPassword(@NonNull String email, @NonNull String memberId) {
        return new GoToTempPasswordAction(email, memberId);
    }

    @NonNull
    public static GoToCreatePasswordAction goToCreatePasswordFragment() {
        return new GoToCreatePasswordAction();
    }

    @NonNull
    public static GoToCreatePasswordAction goToCreatePassword() {
        // Delegates, so both names lead to the same action id with no arguments set.
        return goToCreatePasswordFragment();
    }

    /**
     * Immutable: email and memberId are fixed at construction. getArguments writes them under the
     * keys "memberId" and "email", which must match the argument names the destination reads.
     */
    public static class GoToTempPasswordAction implements NavDirections {
        @NonNull
        private final String email;
        @NonNull
        private final String memberId;

        private GoToTempPasswordAction(@NonNull String email, @NonNull String memberId) {
            this.email = email;
            this.memberId = memberId;
        }

        @NonNull
        public String getEmail() {
            return email;
        }

        @NonNull
        public String getMemberId() {
            return memberId;
        }

        @Override
        public int getActionId() {
            return R.id.goToTempPasswordFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putString("memberId", memberId);
            result.putString("email", email);
            return result;
        }
    }

    /**
     * Mutable: memberId and token start as null and may be set after the factory call, before the
     * directions are passed to navigate. Anything left unset is still written to the Bundle, as a
     * null string.
     */
    public static class GoToCreatePasswordAction implements NavDirections {
        private String memberId;
        private String token;

        private GoToCreatePasswordAction() {
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public int getActionId() {
            return R.id.goToCreatePasswordFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putString("memberId", memberId);
            result.putString("token", token);
            return result;
        }
    }
}
