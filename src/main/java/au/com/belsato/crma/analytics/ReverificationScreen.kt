/*
 * Gives each member reverification analytics screen its screen name and builds its path with
 * AnalyticsPath.build from main, featureName, the screen name joined with modalName, and endPath.
 * Most subclasses are plain classes, so each instance holds its own main, endPath and modalName.
 * getAttemptCode turns the retry flag of the two IDV result screens into an attempt code.
 */
package au.com.belsato.crma.analytics

sealed class ReverificationScreen(override val screenName: String?) : IScreenName {
    override fun filterItemName(itemName: String): String? = null
    override var main: String? = null
    /**
     * Start is reported with no feature name, and every other screen falls under
     * member_reverification.
     */
    override val featureName: String? get() = when (this) {
        is Start -> null
        else -> "member_reverification"
    }

    override var endPath: String? = null

    // Appended to the screen name for the next path() call only
    var modalName: String = ""

    /**
     * IdvPassed(false) gives "1", IdvFailed(true) gives "2", and any other screen gives null.
     */
    fun getAttemptCode(): String? {
        val isAttemptSecond = when(this){
            is IdvPassed-> attemptSecond
            is IdvFailed -> attemptSecond
            else-> null
        }
        return when(isAttemptSecond){
            null-> null
            true-> "2"
            false-> "1"
        }
    }

    override fun path(): String {
        // The suffix is joined with no separator, so modalName "_help" on IdvFailed gives the
        // segment "failed_idv_help".
        return AnalyticsPath.build(main, featureName, screenName + modalName, endPath)
            .also { modalName = "" }
    }

    class Start : ReverificationScreen("rewards")

    class Steps : ReverificationScreen("steps")
    class StepOne : ReverificationScreen("step_one")
    class StepTwo : ReverificationScreen("step_two")

    class Privacy : ReverificationScreen("privacy_consent")

    class AcceptableIdType : ReverificationScreen("acceptable_id_types")

    data class IdvPassed(val attemptSecond: Boolean) : ReverificationScreen("idv_passed")
    data class IdvFailed(val attemptSecond: Boolean) : ReverificationScreen("failed_idv")
    class IdvProcessing : ReverificationScreen("idv_processing")

    class ScanIdFront : ReverificationScreen("id_front_capture")
    class ScanIdFrontReview : ReverificationScreen("id_front_review")
    class ScanIdBack : ReverificationScreen("id_back_capture")
    class ScanIdBackReview : ReverificationScreen("id_back_review")

    class SelfieInstructions : ReverificationScreen("selfie_capture_instructions")
    class SelfieCapture : ReverificationScreen("selfie_capture")
    class SelfieReview : ReverificationScreen("selfie_review")

    class ProfileCreationFailed : ReverificationScreen("profile_creation_failed")
    class SessionExpiredError : ReverificationScreen("session_expired")
}
