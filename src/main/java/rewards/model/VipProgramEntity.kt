/*
 * Turns a VIP program and an optional location into the VIP cell's text, yielding null when there
 * is no program or no property with an open program.
 */
package rewards.model

import app.model2.VipProgram
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.PropertyEnvironment

data class VipProgramEntity(
    val location: PropertyEnvironment.Location?,
    val vip: VipProgram?
) {
    fun toViewModel(): VipMemberViewCellViewModel? {
        vip ?: return null
        val propertyNames = vip.getEnabledPropertyNames() ?: return null

        // One name, e.g. ["X"], replaces the placeholder with X; two or more names drop the whole
        // " in {ProgramProperties}" phrase.
        var subtext = if (propertyNames.size == 1) {
            ContentKey.VIPOnProgramBody.content.replace(
                "{ProgramProperties}",
                propertyNames.joinToString(" and ")
            )
        } else {
            ContentKey.VIPOnProgramBody.content.replace(
                " in {ProgramProperties}",
                ""
            )
        }
        // The list can still be empty once null names are filtered out, and then no cell is built.
        return if (propertyNames.size > 0) {
            VipMemberViewCellViewModel(
                title = ContentKey.VIPOnProgramHeading.content,
                subtitle = subtext,
                isProgram = propertyNames.any { it.equals(this.location?.fullName, ignoreCase = true) }
            )
        } else {
            null
        }
    }
}
