package rewards.model

/**
 * The VIP check of VipPropertyHelper.kt in the call form its callers use
 * (`VipPropertyHelper.isVipAtCurrentLocation()`).
 */
object VipPropertyHelper {

    fun isVipAtCurrentLocation(): Boolean = rewards.model.isVipAtCurrentLocation()
}
