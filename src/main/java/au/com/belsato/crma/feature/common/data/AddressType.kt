/*
 * Names the two kinds of address, and label gives each one its localized toolbar title from
 * ContentKey.
 */
package au.com.belsato.crma.feature.common.data

import au.com.belsato.crma.data.api.ContentKey

enum class AddressType {
    Residential, Postal;

    val label: String get() {
         return when(this) {
            Residential -> ContentKey.AddressEditAddressToolbarHomeAddress.getLocalizedContent()
            Postal -> ContentKey.AddressEditAddressToolbarPostalAddress.getLocalizedContent()
        }
    }

    companion object Companion
}
