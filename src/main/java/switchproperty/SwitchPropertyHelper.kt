package switchproperty

import au.com.belsato.crma.data.api.models.PropertyEnvironment
import environment.AppEnvironment

/**
 * The properties the user can switch between, and which of them is the current one.
 */
class SwitchPropertyHelper {

    /**
     * The configured properties, in the order the switch-property list shows them.
     */
    val properties: List<PropertyEnvironment>
        get() = AppEnvironment.getInstance().settings.properties

    /**
     * True when the property at [position] has the location of the current property.
     */
    fun isSelected(position: Int): Boolean =
        properties[position].location == AppEnvironment.getInstance().propertyEnvironment.location
}
