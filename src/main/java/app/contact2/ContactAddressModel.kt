/*
 * Contact address item that pairs two text lines with the registration address it stands for.
 */
package app.contact2

import app.registration.validation.RegistrationAddress

data class ContactAddressModel (
        val first: String,
        val second: String?,
        val model: RegistrationAddress
): ContactAddressBase()
