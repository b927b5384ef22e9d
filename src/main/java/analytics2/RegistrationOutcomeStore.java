package analytics2;

import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult;

/**
 * Only the outcome can be written through this interface. Phase, reference and timestamp are
 * read-only.
 */
public interface RegistrationOutcomeStore {
    RegistrationOutcomeResult getOutcome();
    String getPhase();
    String getReference();
    long getTimestamp();

    void setOutcome(RegistrationOutcomeResult outcome);
}
