/*
 * Joins the non-empty address parts and the looked-up country name with single spaces.
 */
package address

import app.config.ConfigStore
import app.registration.validation.RegistrationAddress

fun formatAddress(address: RegistrationAddress, provider: ConfigStore): String? {
    // A country code with no config entry contributes an empty string, which the filter drops.
    val country = provider.findEntry(address.country)?.name ?: ""
    val formatted = listOf(address.streetOne, address.streetTwo, address.suburb, address.state, address.postCode, country)
        .filter { !it.isNullOrEmpty() }
        .joinToString(" ")

    // If every part is null, empty or blank, the result is null.
    return if (formatted.isBlank()) null else formatted
}
