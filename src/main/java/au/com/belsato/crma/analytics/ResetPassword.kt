/*
 * Gives each password reset analytics screen a fixed screen name as a singleton data object, and
 * hands path building to IScreenName.PathHelper.buildFullPath. Because each screen is a singleton,
 * any value written to main or endPath stays on it for every later use.
 */
package au.com.belsato.crma.analytics

sealed class ResetPassword(override val screenName: String?) : IScreenName {
    override var main: String? = null
    override var endPath: String? = null

    // Steps
    data object MemberDetail : ResetPassword("member_details")
    data object ChooseProperty : ResetPassword("property_password_reset")
    data object TempPassword : ResetPassword("enter_temporary_password")
    data object CreatePassword : ResetPassword("set_permanent_password")

    data object ChangePassword : ResetPassword("change_your_password")
    data object CancelDialog : ResetPassword("cancel_dialog")
    data object FailedFinally : ResetPassword("failed_password_reset")
    data object SuccessFinally : ResetPassword("successfull_password_reset")

    override val featureName: String? = null

    /**
     * No item name is ever reported for these screens.
     */
    override fun filterItemName(itemName: String): String? = null
    override fun path(): String  =IScreenName.PathHelper.buildFullPath(this)
}
