/*
 * Enumerates two states, not onboarded and onboarded, with no data or behaviour.
 */
package au.com.belsato.crma.torrerex.state

enum class OnboardingStatus {
    NotOnboarded,
    Onboarded
}
