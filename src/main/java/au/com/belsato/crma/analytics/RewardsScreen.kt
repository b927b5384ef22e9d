/*
 * Names each rewards analytics screen as a singleton in a sealed IScreenName hierarchy. Each
 * object has a fixed screenName, while featureName and main stay null. path() passes the object
 * itself to IScreenName.PathHelper.buildFullPath, and filterItemName decides per object whether an
 * item name is kept. Because every subtype is an object, endPath is one mutable value shared by
 * every user of that screen.
 */
package au.com.belsato.crma.analytics

sealed class RewardsScreen(
	override val screenName: String?
): IScreenName {
    override val featureName = null
    override val main = null
    override var endPath: String? = null

    override fun path() = IScreenName.PathHelper.buildFullPath(this)

    // Only the structured page reports the item name.
    override fun filterItemName(itemName: String): String?
    {
        // The check is on the object itself, so Dashboard and TierTeaser return null even though
        // they carry the same "rewards" screenName.
        return if (this == StructuredPage) itemName else null
    }

    data object Login : RewardsScreen(
        screenName = "rewards/login"
    )

    data object RewardsCard : RewardsScreen(
        screenName = "rewards/member_card"
    )

    data object DiningRewardItem : RewardsScreen(
        screenName = "rewards/diningreward"
    )

    data object ParkingRewardItem : RewardsScreen(
        screenName = "rewards/parkingreward"
    )

    data object Dashboard : RewardsScreen(
        screenName = "rewards"
    )

    data object Points : RewardsScreen(
        screenName = "rewards/points"
    )

    data object StatusCredit : RewardsScreen(
        screenName = "rewards/status_credits"
    )

    data object IncorrectPinPopup : RewardsScreen(
        screenName = "rewards/login/incorrect_pin_popup"
    )

    data object PinLockoutPopup : RewardsScreen(
        screenName = "rewards/login/pin_lockout_popup"
    )

    data object IncorrectPasswordPopup : RewardsScreen(
        screenName = "rewards/login/incorrect_password_popup"
    )

    data object PasswordLockoutPopup : RewardsScreen(
        screenName = "rewards/login/password_lockout_popup"
    )

    /**
     * This screen sits under the rewards/login prefix, like the other popups.
     */
    data object UnexpectedError : RewardsScreen(
        screenName = "rewards/login/unexpected_error_popup"
    )

    data object SetPassword : RewardsScreen(
        screenName = "rewards/login/set_password_popup"
    )

    data object GuestWithoutECashRewards : RewardsScreen(
        screenName = "rewards/login/guest_without_ecash"
    )

    /**
     * Unlike the other guest screen, this one is not under rewards/login.
     */
    data object GuestUnauthenticated : RewardsScreen(
        screenName = "rewards/unauthenticated"
    )

    data object TempPasswordPopup : RewardsScreen(
        screenName = "rewards/login/temp_password_popup"
    )

    data object ResetPasswordPopup : RewardsScreen(
        screenName = "rewards/login/reset_password_popup"
    )

    /**
     * Dashboard, TierTeaser and StructuredPage share the "rewards" screenName, and only object
     * identity tells them apart.
     */
    data object TierTeaser : RewardsScreen(
        screenName = "rewards"
    )

    data object StructuredPage : RewardsScreen(
        screenName = "rewards"
    )

    data object Announcement : RewardsScreen(screenName = "rewards/rewards_announcement_details_screen")
}
