/*
 * Exposes the current onboarding status and user login status to callers.
 */
package app.startup;

import au.com.belsato.crma.torrerex.state.OnboardingStatus;
import au.com.belsato.crma.torrerex.state.UserLoggedStatus;

public interface StartupStatusProvider {
  OnboardingStatus getOnboardingStatus();

  UserLoggedStatus getUserLoggedStatus();
}
