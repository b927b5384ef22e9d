/*
 * Lists the PIN reset steps and choices as analytics names, each with a fixed string.
 */
package au.com.belsato.crma.analytics

import analytics3.AnalyticsName

enum class PinResetAction(private val rewValue: String) : AnalyticsName {

    InfoChangePin("change_your_pin"),
    SelectOPTEmail("select_otp_email"),
    SelectOPTPhone("select_otp_sms"),
    CannotRemember("i_can_not_remember"),
    ButtonNext("next"),
    NotMyDetails("these_are_not_my_details"),
    SubmitCode("submit_code"),
    PinReset("reset_pin"),
    SendNewCode("send_a_new_code"),
    /**
     * These three entries record which property was chosen, alongside the button actions.
     */
    PropertyPerth("crown_perth"),
    PropertyMelbourne("crown_melbourne"),
    PropertySydney("crown_sydney"),
    Back("back");

    /**
     * Returns the constructor string unchanged; for example, Back gives "back".
     */
    override fun getRewValue() = rewValue
}
