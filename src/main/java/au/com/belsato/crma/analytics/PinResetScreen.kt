/*
 * Names the PIN reset flow's screens for analytics as singleton objects, each giving only its
 * screen segment, and builds each path through IScreenName.PathHelper.buildFullPath. Because every
 * screen is a data object, the mutable main and endPath belong to that one object and are shared
 * by every use of that screen.
 */
package au.com.belsato.crma.analytics

sealed class PinResetScreen(override val screenName: String? = null) : IScreenName {
    override var main: String? = null
    override val featureName: String? = null
    override var endPath: String? = null
    /**
     * Returns the same object, typed as the sealed base.
     */
    val instance: PinResetScreen get() = this
    override fun filterItemName(itemName: String): String? = null

    data object MemberNumber : PinResetScreen("member_number")
    data object EnterOTP : PinResetScreen("enter_otp")
    data object ConfirmPIN : PinResetScreen("confirm_pin")
    data object CreateNewPIN : PinResetScreen("create_a_new_pin")
    data object TroubleLogging : PinResetScreen("trouble_logging")
    data object ChooseProperty : PinResetScreen("choose_property")
    data object AuthChooseOtpMethod : PinResetScreen("choose_contact_type")
    data object OnlyOneOtpMethodAvailable : PinResetScreen("only_one_otp_method_available")
    data object ChooseOtpMethodBoth : PinResetScreen("choose_otp_method_both")
    data object Failure : PinResetScreen("something_went_wrong")
    data object Success : PinResetScreen("reset_your_pin_success")
    override fun path(): String {
        return IScreenName.PathHelper.buildFullPath(this)
    }
}
