/*
 * Maps registration errors over the visible entries of RegistrationErrorType and supplies a
 * fallback ErrorResponse chosen by the caller, which may be null.
 */
package au.com.belsato.crma.feature.registration.error;

import app.model2.ErrorResponse;
import app.registration.errors.ErrorMapper;

import org.jetbrains.annotations.Nullable;

public final class RegistrationFirstError extends ErrorMapper {

    @Nullable
    private final ErrorResponse defaultError;

    public RegistrationFirstError(@Nullable ErrorResponse defaultError) {
        super(RegistrationErrorType.Companion.getVisibleEntries()); // the ID refresh: every type but ONBOARDING_SESSION_COMPLETED
        this.defaultError = defaultError;
    }

    @Nullable
    @Override
    public ErrorResponse getResponse() {
        // Hands back the constructor argument as it is; null means no fallback response.
        return defaultError;
    }
}
