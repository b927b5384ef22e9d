package analytics2;

import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult;

/**
 * Only the outcome can be written through this interface. Session id, attempt count and
 * timestamp are read-only.
 */
public interface RegistrationOutcomeStore {
    RegistrationOutcomeResult getOutcome();
    String getFlowSessionId();
    String getFlowAttemptCount();
    long getTimestamp();

    void setOutcome(RegistrationOutcomeResult outcome);
}
