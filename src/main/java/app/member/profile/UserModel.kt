package app.member.profile

import app.model2.MemberName
import app.model2.VipProgram
import app.util.TimeUtils
import java.util.Date

/**
 * [UserModel] representing user information
 * @property showPas Whether PAS is shown for the user
 * @property accessToGaming Whether the user has access to gaming
 * @property unifiedPatronNumber The user's unified patron number
 * @property homeProperty The user's home property
 * @property memberClass The user's member class
 * @property currentTier The user's current tier
 * @property programStatus The user's program status
 * @property memberName The user's name
 * @property eCash The user's e-cash
 * @property updateInterval The user's update interval
 * @property coolingOffStatus The user's cooling off status
 * @property isLoggedIn Whether the user is logged in
 * @property account The user's account
 * @property birthday The user's birthday
 * @property joinDate The user's join date
 */
data class UserModel(
    val showPas: Boolean = false,
    val accessToGaming: Boolean = false,
    val unifiedPatronNumber: String? = null,
    val homeProperty: String? = null,
    val memberClass: String? = null,
    val currentTier: String? = null,
    val programStatus: VipProgram = VipProgram(),
    val memberName: MemberName? = null,
    val updateInterval: Long = TimeUtils.longMinutesToMillis(30),
    val coolingOffStatus: String? = null,
    val isLoggedIn: Boolean = false,
    val account: String? = null,
    val birthday: Date? = null,
    val joinDate: Date? = null,
    var eCash: ECashModel? = null
) {
    /**
     * Whole-list replacement: the mapper stores null rather than an empty list, so an ECashModel
     * it builds holds at least one item.
     */
    data class ECashModel(val accountList: List<ECashModelItem>) {
        /**
         * Both fields are non-null. Missing values arrive as empty strings, and isActive passes
         * them to isEligible unchanged.
         */
        data class ECashModelItem(val cardNo: String, val locationCode: String)
    }
}
