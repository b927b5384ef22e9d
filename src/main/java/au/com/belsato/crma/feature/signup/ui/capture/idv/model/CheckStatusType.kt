/*
 * Lists four check statuses and looks one up by name ignoring case, giving null for a null or
 * unmatched name.
 */
package au.com.belsato.crma.feature.signup.ui.capture.idv.model

enum class CheckStatusType {
    Passed,
    InvalidForJourney,
    Pending,
    Failed;


    companion object {

        fun findByName(name: String?): CheckStatusType? {
            return CheckStatusType.values().firstOrNull {
                it.name.equals(name, true)
            }
        }
    }
}
