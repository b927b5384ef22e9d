package rewards.model

import app.model2.VipProgram
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import environment.AppEnvironment

/**
 * Names of the properties with an open program, or null when there are none
 * or the program is not a "Crown Rewards" one.
 */
fun VipProgram.getEnabledPropertyNames(): List<String>? {
    return if (loyaltyType == "Crown Rewards") {
        val propertyNames = programStatusList?.filter { it.hasOpenProgram }?.map { it.property }
        // Null names are dropped after the emptiness check, so a list holding only nulls yields an
        // empty list.
        if (!propertyNames.isNullOrEmpty()) propertyNames.filterNotNull().toMutableList() else null
    } else {
        null
    }
}

fun isVipAtCurrentLocation(): Boolean {

    val vipProgram = AppCoordinator.member.memberProfile().status
    val currentLocation = AppEnvironment.instance().currentProperty()
    return isVipAtLocation(vipProgram, currentLocation.location)
}

private fun isVipAtLocation(
    vip: VipProgram?,
    location: PropertyEnvironment.Location
): Boolean {

    // Only the first status whose property matches the location name, ignoring case, decides; no
    // match gives false.
    return vip?.programStatusList?.firstOrNull {
        it.property.equals(location.fullName, ignoreCase = true)
    }?.hasOpenProgram ?: false
}
