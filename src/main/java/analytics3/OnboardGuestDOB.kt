/*
 * Holds one tap event string with a fixed default value.
 */
package analytics3

data class OnboardGuestDOB(
    val tapped: String = "date_of_birth_tapped"
)
