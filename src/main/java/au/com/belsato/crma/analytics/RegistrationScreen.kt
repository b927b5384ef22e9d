/*
 * Names each registration screen for analytics, from ID scanning and identity checks through the
 * questionnaire to submission, and builds each path with ScreenPathBuilder.build. Every screen is
 * its own class, so each instance keeps its own endPath and modalName. A caller sets modalName
 * just before calling path() to tag a modal shown over the screen. path() appends it to the screen
 * segment and then resets it, so the tag lasts for a single path.
 */
package au.com.belsato.crma.analytics

sealed class RegistrationScreen(override val screenName: String? = null) : IScreenName {

    override val main: String? = null

    override var endPath: String? = null

    /**
     * Appended as is, with no separator, to the screen segment; the empty default adds nothing.
     */
    var modalName: String = ""

    override fun path(): String {
        // the modal name is only used for one path and then cleared
        val path = ScreenPathBuilder.build(main, featureName, screenName + modalName, endPath)
        modalName = ""
        return path
    }

    override fun filterItemName(itemName: String): String? {
        return null
    }

    // the sign-up screen is tracked without the registration feature name
    override val featureName: String?
    get() = if (this is SignUpInJoinScreen) null else "member_registration"

    class Introduction : RegistrationScreen("introduction")

    // Secondary Nav
    class Steps : RegistrationScreen("steps")
    class AcceptableIdType : RegistrationScreen("acceptable_id_types")
    class ScanIdFrontCapture : RegistrationScreen("id_front_capture")
    class ScanIdFront : RegistrationScreen("id_front")
    class ScanIdBack : RegistrationScreen("id_back")
    class ScanIdBackCapture : RegistrationScreen("id_back_capture")
    class SelfieCaptureConfirm : RegistrationScreen("selfie_capture")
    class SelfieConfirm : RegistrationScreen("selfie")
    class SelfieIntro : RegistrationScreen("selfie_capture_instructions")
    /**
     * The segment here is step_one, which does not follow the class name; MoreAbout likewise uses
     * step_two.
     */
    class VerifyIdentity : RegistrationScreen("step_one")
    class IdvProcessing : RegistrationScreen("idv_processing")
    class IdvPassed1 : RegistrationScreen("idv_passed_attempt_1")
    class IdvFailedAttempt1 : RegistrationScreen("idv_failed_attempt_1")
    class IdvPassed2 : RegistrationScreen("idv_passed_attempt_2")
    class IdvFailedAttempt2 : RegistrationScreen("idv_failed_attempt_2")
    class MoreAbout : RegistrationScreen("step_two")


    // Questionnaire
    class Privacy : RegistrationScreen("privacy_consent")
    class UserTitle : RegistrationScreen("title")
    class UserGender : RegistrationScreen("gender")
    class Occupation : RegistrationScreen("occupation")
    class Citizenship : RegistrationScreen("citizenship")
    class CitizenshipPrimary : RegistrationScreen("primary_citizenship")
    class CitizenshipSecondary : RegistrationScreen("secondary_citizenship")
    class CitizenshipTertiary : RegistrationScreen("tertiary_citizenship")

    class ResidentialAddress : RegistrationScreen("residential_address")
    /**
     * This screen segment holds a slash, with manual_entry after residential_address; the postal
     * pair follows the same pattern.
     */
    class ResidentialManualAddress : RegistrationScreen("residential_address/manual_entry")
    class PostalAddress : RegistrationScreen("postal_address")
    class PostalManualAddress : RegistrationScreen("postal_address/manual_entry")
    class ContactPreference : RegistrationScreen("contact_preference")

    class AgreementLoyalty : RegistrationScreen("egm_loyalty_scheme_preference")
    class AgreementMarketingPreference : RegistrationScreen("marketing_preference")
    class AgreementCasinoGame : RegistrationScreen("casino_games_preference")

    class DuplicateProfile : RegistrationScreen("duplicate_profile_found")
    class ReviewPersonalInfo : RegistrationScreen("review_personal_information")
    class SessionExpiredError : RegistrationScreen("session_expired")
    class StepThreeFinal : RegistrationScreen("step_three_final")
    class SubmissionScreen : RegistrationScreen("submission")

    /**
     * The only screen whose featureName is null; its segment is rewards.
     */
    class SignUpInJoinScreen : RegistrationScreen("rewards")

}
