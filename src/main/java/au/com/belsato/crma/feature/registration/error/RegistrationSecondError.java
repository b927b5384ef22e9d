/*
 * Maps sign-up errors over every RegistrationErrorType entry and supplies a fallback ErrorResponse
 * chosen by the caller, which may be null.
 */
package au.com.belsato.crma.feature.registration.error;

import app.model2.ErrorResponse;
import app.registration.errors.ErrorMapper;

import org.jetbrains.annotations.Nullable;

public final class RegistrationSecondError extends ErrorMapper {

    @Nullable
    private final ErrorResponse defaultError;

    public RegistrationSecondError(@Nullable ErrorResponse defaultError) {
        super(RegistrationErrorType.Companion.getAllEntries()); // sign-up: ONBOARDING_SESSION_COMPLETED included
        this.defaultError = defaultError;
    }

    @Nullable
    @Override
    public ErrorResponse getResponse() {
        // Hands back the constructor argument unchanged, including null.
        return defaultError;
    }
}
