/*
 * Builds the NavDirections that leave the sign-up submit screen. Each public factory puts its
 * values into a Bundle under fixed keys, then wraps that Bundle with an action id in the private
 * Action class, which the NavController reads.
 */
package signup.submit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

/**
 * Actions out of the sign-up submit screen: the success screen (registration code, notice type,
 * whether the notice failed) and the error screen (error code).
 */
public abstract class SignupSubmitDirections {

    public static NavDirections toSignupSuccessFragment(String code, int verifyType, boolean notification) {
        Bundle arguments = new Bundle();
        // These key strings are the names the destination reads its arguments under, so changing
        // one here on its own leaves the success screen without that value.
        arguments.putString("code", code);
        arguments.putInt("verify_type", verifyType);
        arguments.putBoolean("notification", notification);
        return new Action(R.id.toSignupSuccessFragment, arguments);
    }

    public static NavDirections toSignupErrorFragment(String errorCode) {
        Bundle arguments = new Bundle();
        arguments.putString("error_code", errorCode);
        return new Action(R.id.toSignupErrorFragment, arguments);
    }

    private static final class Action implements NavDirections {
        private final int actionId;
        private final Bundle arguments;

        private Action(int actionId, Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Hands out a copy, so a caller that changes the returned Bundle leaves the stored
            // arguments as they were, and every later call sees the original values.
            return new Bundle(arguments);
        }
    }
}
