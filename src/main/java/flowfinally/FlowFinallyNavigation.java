package flowfinally;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

/**
 * The last screen of the password reset (resetFlowFinallyFragment of nav_reset_credential), with
 * the outcome as its resetState argument (the name of a ResetPasswordState).
 */
public abstract class FlowFinallyNavigation {

    @NonNull
    public static NavDirections goToFlowFinallyFragment(@NonNull String resetState) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.goToFlowFinallyFragment;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                Bundle result = new Bundle();
                result.putString("resetState", resetState);
                return result;
            }
        };
    }
}
